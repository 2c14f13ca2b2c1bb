package com.xy.mid_common.utils;

import android.os.SystemClock;

/**
 * Stand-in for the publisher's SDK helpers (served by no registry).
 */
public class XyUtil {
    private static long lastClickTime = -1;

    /** True when called again less than a second after its last call. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime >= 0 && now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }
}
