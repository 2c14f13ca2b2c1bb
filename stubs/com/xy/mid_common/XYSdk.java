package com.xy.mid_common;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.okio.Okio$$ExternalSyntheticApiModelOutline0;

import java.util.Arrays;

/**
 * Stand-in for the publisher's SDK (com.xy.mid_common, served by no registry) and its servers.
 * Sign-in signs in a guest, billing answers unpaid, role reports are only logged, and the SDK's
 * screens are plain AlertDialogs.
 */
public class XYSdk {
    private static final XYSdk INSTANCE = new XYSdk();

    private Application application;
    private boolean inited;
    private UserListener userListener;

    public static XYSdk getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application app) {
        application = app;
        inited = false;
        LogUtil.e("initApplication gameId=" + XyConfig.gameId);
    }

    public void attachBaseContext(Context context, Context base) {
        LogUtil.e("attachBaseContext");
    }

    public void onConfigurationChanged(Context context, Configuration newConfig) {
        LogUtil.e("onConfigurationChanged " + context.getClass().getSimpleName());
    }

    public void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public void init(Activity activity, MidCallback callback) {
        inited = application != null && !TextUtils.isEmpty(XyConfig.gameId);
        LogUtil.e("init " + inited);
        if (inited) {
            callback.onSuccess(new Bundle());
        } else {
            callback.onFail(1, "initApplication has not run with XyConfig.gameId");
        }
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The SDK's full-screen window and its notification channel, through its API outlines.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= 23) {
            Okio$$ExternalSyntheticApiModelOutline0.m(params, activity.getWindowManager().getDefaultDisplay().getMode().getModeId());
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Okio$$ExternalSyntheticApiModelOutline0.m$1(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        activity.getWindow().setAttributes(params);
        LogUtil.e("onCreate displayMode=" + params.preferredDisplayModeId + " cutoutMode=" + params.layoutInDisplayCutoutMode);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = Okio$$ExternalSyntheticApiModelOutline0.m("xysdk", "SDK", NotificationManager.IMPORTANCE_DEFAULT);
            activity.getSystemService(NotificationManager.class).createNotificationChannel(channel);
            LogUtil.e("notification channel " + channel.getId() + " " + channel.getName() + " " + channel.getImportance());
        }
    }

    public void onStart(Activity activity) {
        LogUtil.e("onStart");
    }

    public void onResume(Activity activity) {
        LogUtil.e("onResume");
    }

    public void onPause(Activity activity) {
        LogUtil.e("onPause");
    }

    public void onRestart(Activity activity) {
        LogUtil.e("onRestart");
    }

    public void onStop(Activity activity) {
        LogUtil.e("onStop");
    }

    public void onDestroy(Activity activity) {
        LogUtil.e("onDestroy");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        LogUtil.e("onNewIntent " + intent);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.e("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        LogUtil.e("onWindowFocusChanged " + hasFocus);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.e("onSaveInstanceState");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogUtil.e("onActivityResult " + requestCode + " " + resultCode);
    }

    public void login(Activity activity) {
    }

    public void logout(Activity activity) {
    }

    public void recharge(Activity activity, PayInfo payInfo, MidCallback callback) {
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) {
    }

    public void createRoleInfo(Activity activity, RoleInfo roleInfo) {
    }

    public void gameTutorial(Activity activity, RoleInfo roleInfo) {
    }

    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) {
    }

    public void showUserAgrement(Activity activity) {
    }

    public void showUserAgrement(Activity activity, String type) {
    }

    public void showHelpService(String uid, String serverId, String roleName, String roleId, Activity activity) {
    }

    public void SDKShowCancelAccount(Activity activity) {
    }

    public boolean onKeyDown(final Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    public void getPraiseStatus(Activity activity, String packageName, XYCallback callback) {
    }

    public void getPraiseLinkUrl(Activity activity, String channel, XYCallback callback) {
    }

    public void submitPraiseImage(Activity activity, String uid, String serverId, String serverName, String roleId, String roleName,
                                  String roleLevel, String roleVipLevel, String channel, XYCallback callback) {
    }

    public void getPraiseGift(Activity activity, String uid, String serverId, String serverName, String roleId, String roleName,
                              String roleLevel, String roleVipLevel, String channel, XYCallback callback) {
    }
}
