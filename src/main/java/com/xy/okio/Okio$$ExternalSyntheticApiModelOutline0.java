/*
 * Static helpers that build a NotificationChannel or set one WindowManager.LayoutParams field in
 * place, plus two methods that do nothing.
 */
package com.xy.okio;

import android.app.NotificationChannel;
import android.view.WindowManager;

public final /* synthetic */ class Okio$$ExternalSyntheticApiModelOutline0 {
    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level first.
     */
    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ void m() {
    }

    /**
     * Mutates the caller's params; the field exists from API 23.
     */
    public static /* synthetic */ void m(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.preferredDisplayModeId = i;
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * This field exists only from API 28.
     */
    public static /* synthetic */ void m$1(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
