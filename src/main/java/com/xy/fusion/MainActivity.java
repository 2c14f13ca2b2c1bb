/*
 * Hosts the Unity player and bridges the game's script calls to the XYSdk singleton, which handles
 * SDK init, login, payment, role reporting, agreements, help and the praise feature. The game
 * calls the public methods here, and each one packs its string arguments into a PayInfo or
 * RoleInfo or passes them straight on. Asynchronous outcomes come back through MidCallback,
 * XYCallback or the shared mUserListener, and init, login, logout and payment results are passed
 * to Unity by callUnityFunction, which names a method on the "EventSystem" object. The activity's
 * lifecycle and system callbacks are each forwarded to XYSdk. onCreate registers the user listener
 * before starting init, and mInited records whether init has succeeded.
 */
package com.xy.fusion;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.callback.XYCallback;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.LogUtil;
import com.xy.mid_common.utils.XyUtil;
import com.ys.soul.Soul;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Becomes true only in the init success callback and is never set back to false, so isInited
     * lets the game check readiness before calling login or pay.
     */
    private boolean mInited = false;
    /**
     * Kept so that XYSdk.onCreate, called after init has started, gets the same bundle the
     * activity was created with.
     */
    private Bundle mSavedInstanceState;

    public boolean isInited() {
        return mInited;
    }

    /**
     * These getters return build-time ids to the game. SDKChannelId's value ("3003") is also
     * written into the login JSON as "channel".
     */
    public String SDKGameId() {
        return BuildConfig.gameId;
    }

    public String SDKChannelId() {
        return BuildConfig.game_channel;
    }

    public String SDKAdId() {
        return BuildConfig.game_adId;
    }

    public String SDKPlatformId() {
        return BuildConfig.game_pid;
    }

    private static final String TAG = "SDK";


    /**
     * These are method names on Unity's "EventSystem" object. Each failure event carries
     * "code:message", so onFail(5, "timeout") sends "5:timeout", while the finish events send an
     * empty string, except OnAuthFinished, which sends the login JSON.
     */
    private static final String kInitFinish = "OnInitFinished";
    private static final String kInitFail = "OnInitFail";

    private static final String kAuthFinish = "OnAuthFinished";
    private static final String kAuthFail = "OnAuthFail";

    private static final String kPayFinish = "OnPayFinished";
    private static final String kPayFail = "OnPayFail";

    private static final String kDeauthFinish = "OnDeauthFinished";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.e("SDKOnCreate");
        // Stored before super.onCreate so the later XYSdk.onCreate call reuses this exact bundle.
        mSavedInstanceState = savedInstanceState;
        // call UnityPlayerActivity.onCreate()
        super.onCreate(savedInstanceState);
        // Sets a fixed literal on each create, separate from XyConfig.gameId, which MyApp fills
        // from BuildConfig.gameId ("1123").
        XyConfig.fgameId="1031";
        // 设置监听
        XYSdk.getInstance().setUserListener(mUserListener);
        Soul.getUserAgent(getApplication());
        // The init result arrives asynchronously. Success sets mInited and sends OnInitFinished,
        // while failure sends OnInitFail with "code:error" and leaves mInited false.
        XYSdk.getInstance().init(this, new MidCallback() {
            @Override
            public void onSuccess(Bundle data) {
                LogUtil.e("SDKOnCreate" + " Suss");
                mInited = true;
                callUnityFunction(kInitFinish, "");
            }

            @Override
            public void onFail(int result, String error) {
                callUnityFunction(kInitFail, result + ":" + error);
            }
        });
        // Runs right after init is requested, without waiting for its callback.
        XYSdk.getInstance().onCreate(this, mSavedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        XYSdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        XYSdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause() {
        // The SDK is notified before super here and in onDestroy, but after super in the start and
        // resume callbacks.
        XYSdk.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        XYSdk.getInstance().onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        XYSdk.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        XYSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        XYSdk.getInstance().onDestroy(this);
        LogUtil.e("SDKOnDestroy");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XYSdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        XYSdk.getInstance().onWindowFocusChanged(this, hasFocus);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        XYSdk.getInstance().onSaveInstanceState(this, outState);
    }

    @Override
    public void onBackPressed() {
        // The body does not call super, so a back press does not finish the activity. Back
        // key-downs reach the SDK through onKeyDown instead.
        Log.e("Main", "onBackPressed");
        //加上这个就不会回到android的界面了

    }

    public void SDKLogin() {
        Log.e("Main", "SDKLogin");
        // Only the exact string "0" blocks login with a toast. Any other value starts SDK login,
        // whose result reaches Unity through mUserListener, not through this method.
        if (XyConfig.is_login.equals("0")) {
            Toast.makeText(this, "该游戏已限制登陆了，谢谢！", Toast.LENGTH_LONG).show();
        } else {
            XYSdk.getInstance().login(this);
        }
    }

    //渠道login 之后，游戏发出登出消息，调用渠道sdk的logout
    public void SDKLogout() {
        Log.e("Main", "SDKLogout");
        // Completion is reported by mUserListener.logout, which sends OnDeauthFinished.
        XYSdk.getInstance().logout(this);
    }

    /**
     * 游戏支付
     *
     * @param money       钱数
     * @param gameUid     游戏uid
     * @param roleName    角色名称
     * @param productId   支付商品id
     * @param productName 支付商品名称
     * @param roleId      角色id
     * @param serverId    服务器id
     * @param orderId     订单号
     * @param callbackUrl 回调地址
     * @param extra1      扩展参数
     * @param extra2      扩展参数2
     * @param serverName  服务器名称
     * @param roleLevel   角色等级
     */
    public void SDKPay(String money, final String gameUid, final String roleName, String productId, String productName, String roleId,
                       String serverId, String orderId, String callbackUrl, String extra1, String extra2, String serverName, String roleLevel) {
        Log.e("Main", "SDKPay");
        Log.v("SDKPay rmb: ", money + "");
        Log.v("SDKPay SDKUid: ", gameUid + "");
        Log.v("SDKPay roleName: ", roleName + "");
        Log.v("SDKPay itemId: ", productId + "");
        Log.v("SDKPay serverId: ", serverId + "");
        Log.v("SDKPay orderId: ", orderId + "");
        Log.v("SDKPay callbackUrl: ", callbackUrl + "");
        Log.v("SDKPay extra1: ", extra1 + "");
        Log.v("SDKPay extra2: ", extra2 + "");
        // A tap judged too fast returns silently, before the pay switch is checked, and no pay
        // event is sent to Unity.
        if (XyUtil.isFastClick()) {
            return;
        }
        // 禁止使用游戏支付
        if (XyConfig.is_pay.equals("0")) {
            Toast.makeText(this, "该游戏已限制支付，谢谢！", Toast.LENGTH_LONG).show();
        } else {
            // Each argument is copied into PayInfo unchanged except extra1. The money string is
            // passed as given, with no conversion here.
            PayInfo payInfo = new PayInfo();
            payInfo.money = money;
            payInfo.productId = productId;
            payInfo.productName = productName;
            payInfo.gameUid = gameUid;
            payInfo.orderId = orderId;
            payInfo.serverId = serverId;
            payInfo.serverName = serverName;
            payInfo.roleId = roleId;
            payInfo.roleName = roleName;
            payInfo.roleLevel = roleLevel;
            payInfo.callbackUrl = callbackUrl;
            // A null, empty or literal "null" extra1 becomes "", so "null" never reaches the SDK
            // as text. extra2 is passed unchanged and may be null.
            if (TextUtils.isEmpty(extra1) || extra1.equals("null")) {
                payInfo.extra1 = "";
            } else {
                payInfo.extra1 = extra1;
            }
            payInfo.extra2 = extra2;

            // The recharge outcome maps to OnPayFinished with an empty message or OnPayFail with
            // "code:error".
            XYSdk.getInstance().recharge(this, payInfo, new MidCallback() {
                @Override
                public void onSuccess(Bundle data) {
                    callUnityFunction(kPayFinish, "");
                }

                @Override
                public void onFail(int result, String error) {
                    callUnityFunction(kPayFail, result + ":" + error);
                }
            });
        }
    }

    /**
     * Reports the role entering the game. Of the twelve arguments, only uid, server id and name,
     * role id and name, level and createRoleTime are copied into the RoleInfo.
     */
    public void SDKLoginGame(String uid, String serverId, String roleId, String roleName, String serverName, String level, String extra1, String extra2, String extra3, String extra4, String createRoleTime, String extra5) {
        Log.e("Main", "SDKLoginGame");

        Log.e("SDKLoginGame", "uid=" + uid);
        Log.e("SDKLoginGame", "sid=" + serverId);
        Log.e("SDKLoginGame", "roleId=" + roleId);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = level;
        roleInfo.createRoleTime = createRoleTime;
        // No callback is given, so Unity gets no event for this report.
        XYSdk.getInstance().loadGameInfo(this, roleInfo);
    }

    /**
     * 创建角色
     */
    public void SDKCreateRole(String uid, String serverId, String roleId, String roleName, String serverName, String level, String extra1, String extra2, String extra3, String extra4, String createRoleTime, String extra5) {
        Log.e("Main", "SDKCreateRole");
        Log.e("SDKCreateRole", "uid=" + uid);
        Log.e("SDKCreateRole", "sid=" + serverId);
        Log.e("SDKCreateRole", "roleId=" + roleId);
        Log.e("SDKCreateRole", "roleName=" + roleName);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = level;
        roleInfo.createRoleTime = createRoleTime;
        // This uses the same RoleInfo fields as SDKLoginGame but calls createRoleInfo instead.
        XYSdk.getInstance().createRoleInfo(this, roleInfo);

    }

    public void gameTutorial(String uid, String serverId, String roleId, String roleName, String serverName, String level, String gameMoney, String sociaty, String gameVipLevel, String powerNum, String createRoleTime, String extra1) {
        Log.e("Main", "SDKGameTutorial");
        Log.e("SDKGameTutorial", "serverId=" + serverId);
        Log.e("SDKGameTutorial", "area=" + serverName);
        Log.e("SDKGameTutorial", "role=" + roleName);
        Log.e("SDKGameTutorial", "rank=" + level);
        Log.e("SDKGameTutorial", "sociaty=" + sociaty);
        // Along with the shared role fields, this RoleInfo also carries powerNum, gameVipLevel and
        // gameMoney.
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = level;
        roleInfo.createRoleTime = createRoleTime;
        roleInfo.powerNum=powerNum;
        roleInfo.gameVipLevel=gameVipLevel;
        roleInfo.gameMoney=gameMoney;
        XYSdk.getInstance().gameTutorial(this, roleInfo);
    }

    /**
     * 用户信息升级
     */
    public void SDKPlayerInfo(String uid, String serverId, String roleId, String roleName, String serverName, String level, String extra1, String sociaty, String extra2, String extra3, String createRoleTime, String extra4) {
        Log.e("Main", "SDKPlayerInfo");
        Log.e("SDKPlayerInfo", "serverId=" + serverId);
        Log.e("SDKPlayerInfo", "area=" + serverName);
        Log.e("SDKPlayerInfo", "role=" + roleName);
        Log.e("SDKPlayerInfo", "rank=" + level);
        Log.e("SDKPlayerInfo", "sociaty=" + sociaty);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.uid = uid;
        roleInfo.serverId = serverId;
        roleInfo.serverName = serverName;
        roleInfo.roleId = roleId;
        roleInfo.roleName = roleName;
        roleInfo.level = level;
        roleInfo.createRoleTime = createRoleTime;
        // Sends the same RoleInfo fields as SDKLoginGame through upgradeRoleInfo, and no event
        // comes back to Unity.
        XYSdk.getInstance().upgradeRoleInfo(this, roleInfo);

    }

    public void showUserAgrement() {
        XYSdk.getInstance().showUserAgrement(this);
        Log.e("xysdk", "SDKCallUserAgreement");
    }

    /**
     * This overload passes type through to the SDK, while the no-argument version calls the SDK's
     * own no-type overload.
     */
    public void showUserAgrement(String type) {
        LogUtil.e("xysdk   SDKCallUserAgreement type" + type);
        XYSdk.getInstance().showUserAgrement(this, type);
    }

    public void helpService(String uid, String serverId, String roleName, String roleId) {
        Log.e("XYSDK", "helpService SDKUid:" + uid + "||sid:" + serverId + "||roleName:" + roleName + "||roleId:" + roleId);
        // The SDK takes the activity as its last argument, after the four strings in the game's
        // order.
        XYSdk.getInstance().showHelpService(uid, serverId, roleName, roleId, this);
    }

    public void SDKShowCancelAccount() {
        XYSdk.getInstance().SDKShowCancelAccount(this);
        LogUtil.e("xysdk   SDKShowCancelAccount");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only back-key down events go to the SDK, and its return value decides whether the key is
        // consumed. Every other key returns false without calling super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return XYSdk.getInstance().onKeyDown(this, keyCode, event);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XYSdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    void callUnityFunction(String func, String msg) {
        // UnitySendMessage calls the method named func on the GameObject "EventSystem" with msg as
        // its one string argument, so renaming a k* constant breaks the matching script method.
        UnityPlayer.UnitySendMessage("EventSystem", func, msg);
        // showMessage has an empty body, so this call has no visible effect.
        showMessage(msg);
    }

    /**
     * Shared by every login and logout flow after onCreate registers it. A successful login sends
     * JSON such as {"uid":"…","token":"…","time":…,"pid":"","channel":"3003","gid":"1123"}, where
     * gid is XyConfig.gameId as MyApp set it.
     */
    private UserListener mUserListener = new UserListener() {
        @Override
        public void loginSuccess(XYUserInfo xyUserInfo) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", xyUserInfo.id);
                jsonObject.put("token", xyUserInfo.token);
                jsonObject.put("time", xyUserInfo.loginTime);
                jsonObject.put("pid", "");
                jsonObject.put("channel", SDKChannelId());
                jsonObject.put("gid", XyConfig.gameId);

            } catch (Exception e) {
            }
            String result = jsonObject.toString();
            LogUtil.e("loginSuccess uid = " + xyUserInfo.id);
            callUnityFunction(kAuthFinish, result);
        }

        @Override
        public void loginFail(int result, String error) {
            callUnityFunction(kAuthFail, result + ":" + error);
        }

        @Override
        public void logout() {
            LogUtil.e("logout = ");
            callUnityFunction(kDeauthFinish, "");
        }

        @Override
        public void resume() {
            // Calls the activity's own onResume directly, which runs super.onResume and forwards
            // onResume to XYSdk again.
            onResume();
        }
    };


    //发游戏好评
    //获取评价状态接口
    public void getPraiseStatus(String packageName) {
        XYSdk.getInstance().getPraiseStatus(this, packageName, new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                // A null bundle gives false, false and "0". A bundle without "FLAG_STATUS" also
                // gives status "0".
                boolean isSubmitImage = null != data && data.getBoolean("FLAG_IS_SUBMIT_IMAGE");
                boolean isGetGift = null != data && data.getBoolean("FLAG_IS_GET_GIFT");
                String status = null != data ? data.getString("FLAG_STATUS", "0") : "0";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isSubmitImage", isSubmitImage);
                    jsonObject.put("isGetGift", isGetGift);
                    jsonObject.put("status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The status JSON is only logged and is not sent to Unity.
                Log.i("onSDKGetPraiseStatus", jsonObject.toString());
            }

            @Override
            public void onFail(int result, String errorMsg) {
                Toast.makeText(MainActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseStatus", "获取状态失败");

            }
        });
    }

    //获取评论地址接口
    public void getPraiseLinkUrl() {
        XYSdk.getInstance().getPraiseLinkUrl(this, "xy", new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                // A missing bundle or link makes the callback return with no toast and no log.
                final String url = null != data ? data.getString("FLAG_CHANNEL_LINK") : "";
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // The chooser lets the user pick a browser. If no app can handle the URL, the
                    // exception is caught and only printed.
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    Log.i("onSDKGetPraiseLinkUrl", "打开评论页面");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(int result, String errorMsg) {
                Toast.makeText(MainActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseLinkUrl", "打开评论页面失败");
            }
        });
    }

    //提交截图接口
    public void submitPraiseImage(String uid, String serverId, String serverName, String roleId, String roleName, String roleLevel, String roleVipLevel) {
        Log.i("submitPraiseImage", "start");
        // "xy" is the same fixed string that getPraiseLinkUrl passes. On success the user sees a
        // toast, but on failure the {"succ":false} JSON is only logged, with no toast.
        XYSdk.getInstance().submitPraiseImage(this, uid, serverId, serverName, roleId, roleName, roleLevel, roleVipLevel, "xy", new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("succ", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivity.this, "上传截图成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKSubmitPraiseImage", jsonObject.toString());
            }

            @Override
            public void onFail(int result, String errorMsg) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("succ", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("onSDKSubmitPraiseImage", jsonObject.toString());
            }
        });
    }

    //领取奖励接口
    public void getPraiseGift(String uid, String serverId, String serverName, String roleId, String roleName, String roleLevel, String roleVipLevel) {
        Log.i("getPraiseGift", "start");
        // This follows the submitPraiseImage pattern: a toast on success, and only a log of
        // {"succ":false} on failure, with nothing sent to Unity either way.
        XYSdk.getInstance().getPraiseGift(this, uid, serverId, serverName, roleId, roleName, roleLevel, roleVipLevel, "xy", new XYCallback() {
            @Override
            public void onSuccess(Bundle data) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("succ", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivity.this, "领取奖励成功", Toast.LENGTH_SHORT).show();
                Log.i("onSDKGetPraiseGift", jsonObject.toString());
            }

            @Override
            public void onFail(int result, String errorMsg) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("succ", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("onSDKGetPraiseGift", jsonObject.toString());
            }
        });
    }


    void showMessage(String text) {
    }


}
