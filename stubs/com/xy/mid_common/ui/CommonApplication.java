package com.xy.mid_common.ui;

import android.app.Application;

/**
 * Stand-in for the publisher's SDK base Application (com.xy.mid_common, served by no registry):
 * a plain Application.
 */
public class CommonApplication extends Application {
}
