package com.xy.fusion;

/**
 * Resource IDs.
 */
public final class R {

    // cannot be instantiated
    private R() { }

    public static final class string {
        private string() { }
        public static int app_name = 2131361851;
        public static int game_view_content_description = 2131361862;
        
    }

    public static final class drawable {
        private drawable() { }
        public static int xyapp_icon = 2131099751;
        
    }
}
