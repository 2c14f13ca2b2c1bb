package com.ys.soul;

import android.app.Application;
import android.util.Log;
import android.webkit.WebSettings;

/**
 * Stand-in for the analytics SDK com.ys.soul, which no registry serves: it only logs its start
 * and reads the device's user agent.
 */
public class Soul {
    private static final String TAG = "Soul";

    public static void litBonfire(Application application, boolean debug) {
        Log.i(TAG, "litBonfire " + application.getPackageName() + " debug=" + debug);
    }

    public static String getUserAgent(Application application) {
        String userAgent = WebSettings.getDefaultUserAgent(application);
        Log.i(TAG, "getUserAgent " + userAgent);
        return userAgent;
    }
}
