/*
 * One process-wide instance keeps all the state. initApplication clears the user and the paid
 * flag, and init sets inited only when initApplication has run and XyConfig.gameId is non-empty.
 * login needs inited and reuses one guest id saved in SharedPreferences; recharge and
 * getPraiseStatus answer code 3 until someone is signed in. login, logout and the exit dialog's
 * negative button call the UserListener with no null check, so setUserListener must come first.
 * Praise state is kept per uid, and its status moves from "0" to "1" to "2".
 */
package com.xy.mid_common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.okio.Okio$$ExternalSyntheticApiModelOutline0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the publisher's SDK (com.xy.mid_common, served by no registry) and its servers.
 * Sign-in signs in a guest, billing answers unpaid, role reports are only logged, and the SDK's
 * screens are plain AlertDialogs.
 */
public class XYSdk {
    private static final XYSdk INSTANCE = new XYSdk();

    private Application application;
    private boolean inited;
    private boolean paid;
    private UserListener userListener;
    private XYUserInfo user;
    /** The praise campaign's state per uid. */
    private final Map<String, Bundle> praise = new HashMap<>();

    public static XYSdk getInstance() {
        return INSTANCE;
    }

    /** Billing answers paid only after a test calls this with true. */
    public static void answerPaidForTest(boolean answerPaid) {
        INSTANCE.paid = answerPaid;
    }

    public void initApplication(Application app) {
        // A new process: nobody is signed in and billing answers unpaid.
        application = app;
        inited = false;
        paid = false;
        user = null;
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Okio$$ExternalSyntheticApiModelOutline0.m(params, activity.getWindowManager().getDefaultDisplay().getMode().getModeId());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Okio$$ExternalSyntheticApiModelOutline0.m$1(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        activity.getWindow().setAttributes(params);
        LogUtil.e("onCreate displayMode=" + params.preferredDisplayModeId + " cutoutMode=" + params.layoutInDisplayCutoutMode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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

    /** Signs in a guest whose id is kept in SharedPreferences. */
    public void login(Activity activity) {
        if (!inited) {
            userListener.loginFail(2, "SDK not initialised");
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences("xysdk", Context.MODE_PRIVATE);
        String id = prefs.getString("guest_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("guest_id", id).apply();
        }
        user = new XYUserInfo();
        user.id = id;
        user.token = UUID.randomUUID().toString();
        user.loginTime = System.currentTimeMillis();
        LogUtil.e("login guest " + id);
        userListener.loginSuccess(user);
    }

    public void logout(Activity activity) {
        user = null;
        userListener.logout();
    }

    /** Billing is not rebuilt: it answers unpaid unless a test set it to answer paid. */
    public void recharge(Activity activity, PayInfo payInfo, MidCallback callback) {
        LogUtil.e("recharge money=" + payInfo.money + " productId=" + payInfo.productId + " productName=" + payInfo.productName
                + " gameUid=" + payInfo.gameUid + " orderId=" + payInfo.orderId + " serverId=" + payInfo.serverId
                + " serverName=" + payInfo.serverName + " roleId=" + payInfo.roleId + " roleName=" + payInfo.roleName
                + " roleLevel=" + payInfo.roleLevel + " callbackUrl=" + payInfo.callbackUrl
                + " extra1=" + payInfo.extra1 + " extra2=" + payInfo.extra2);
        if (user == null) {
            callback.onFail(3, "not signed in");
        } else if (paid) {
            callback.onSuccess(new Bundle());
        } else {
            callback.onFail(4, "unpaid");
        }
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) {
        report("enterGame", roleInfo);
    }

    public void createRoleInfo(Activity activity, RoleInfo roleInfo) {
        report("createRole", roleInfo);
    }

    public void gameTutorial(Activity activity, RoleInfo roleInfo) {
        report("gameTutorial", roleInfo);
    }

    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) {
        report("upgradeRole", roleInfo);
    }

    /** The publisher's server is not rebuilt: a report is only logged. */
    private void report(String event, RoleInfo r) {
        LogUtil.e(event + " uid=" + r.uid + " serverId=" + r.serverId + " serverName=" + r.serverName
                + " roleId=" + r.roleId + " roleName=" + r.roleName + " level=" + r.level
                + " createRoleTime=" + r.createRoleTime + " powerNum=" + r.powerNum
                + " gameVipLevel=" + r.gameVipLevel + " gameMoney=" + r.gameMoney);
    }

    public void showUserAgrement(Activity activity) {
        show(activity, "User agreement", "The terms of use and the privacy policy.", null, null);
    }

    public void showUserAgrement(Activity activity, String type) {
        show(activity, "User agreement", "The terms of use and the privacy policy. Type: " + type, null, null);
    }

    public void showHelpService(String uid, String serverId, String roleName, String roleId, Activity activity) {
        show(activity, "Help service", "uid: " + uid + "\nserver: " + serverId + "\nrole: " + roleName + " (" + roleId + ")", null, null);
    }

    public void SDKShowCancelAccount(Activity activity) {
        show(activity, "Cancel account", "Cancel this account and sign out?", (dialog, which) -> logout(activity),
                (dialog, which) -> { });
    }

    /** Back shows the exit dialog and is consumed; other keys are not. */
    public boolean onKeyDown(final Activity activity, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        show(activity, "Exit", "Quit the game?", (dialog, which) -> activity.finish(),
                (dialog, which) -> userListener.resume());
        return true;
    }

    private static void show(Activity activity, String title, String message,
                             DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton("OK", confirm);
        if (cancel != null) {
            builder.setNegativeButton("Cancel", cancel);
        }
        builder.show();
    }

    private Bundle praiseOf(String uid) {
        Bundle state = praise.get(uid);
        if (state == null) {
            state = new Bundle();
            state.putString("FLAG_STATUS", "0");
            praise.put(uid, state);
        }
        return state;
    }

    public void getPraiseStatus(Activity activity, String packageName, XYCallback callback) {
        if (user == null) {
            callback.onFail(3, "not signed in");
        } else {
            callback.onSuccess(new Bundle(praiseOf(user.id)));
        }
    }

    public void getPraiseLinkUrl(Activity activity, String channel, XYCallback callback) {
        Bundle data = new Bundle();
        data.putString("FLAG_CHANNEL_LINK", "market://details?id=" + activity.getPackageName());
        callback.onSuccess(data);
    }

    public void submitPraiseImage(Activity activity, String uid, String serverId, String serverName, String roleId, String roleName,
                                  String roleLevel, String roleVipLevel, String channel, XYCallback callback) {
        Bundle state = praiseOf(uid);
        state.putBoolean("FLAG_IS_SUBMIT_IMAGE", true);
        if (!state.getBoolean("FLAG_IS_GET_GIFT")) {
            state.putString("FLAG_STATUS", "1");
        }
        callback.onSuccess(new Bundle());
    }

    public void getPraiseGift(Activity activity, String uid, String serverId, String serverName, String roleId, String roleName,
                              String roleLevel, String roleVipLevel, String channel, XYCallback callback) {
        Bundle state = praiseOf(uid);
        if (!state.getBoolean("FLAG_IS_SUBMIT_IMAGE")) {
            callback.onFail(5, "no image submitted");
        } else if (state.getBoolean("FLAG_IS_GET_GIFT")) {
            callback.onFail(6, "gift already taken");
        } else {
            state.putBoolean("FLAG_IS_GET_GIFT", true);
            state.putString("FLAG_STATUS", "2");
            callback.onSuccess(new Bundle());
        }
    }
}
