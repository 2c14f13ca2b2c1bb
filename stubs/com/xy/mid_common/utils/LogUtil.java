package com.xy.mid_common.utils;

import android.util.Log;

/**
 * Stand-in for the publisher's SDK logger (served by no registry): Log.e under one tag.
 */
public class LogUtil {
    public static final String TAG = "xysdk";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
