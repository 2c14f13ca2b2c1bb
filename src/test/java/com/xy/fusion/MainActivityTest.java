/*
 * Robolectric tests that drive MainActivity the way the game's Unity side would, then check what
 * it passes to the SDK and what comes back. Each test builds the activity, calls its public SDK
 * methods and reads the results from ShadowLog. Lines tagged Unity are the messages the game would
 * receive. Lines tagged xysdk are what the SDK layer logged, and the praise callbacks log under
 * their own tags. Toasts and dialogs are read through Robolectric's shadows.
 */
package com.xy.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.okio.Okio$$ExternalSyntheticApiModelOutline0;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns only the message text of every line logged under the tag, oldest first, so tests can
     * compare whole sequences with List.of or take the newest with last.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * UnityPlayer.UnitySendMessage logs each message under tag Unity as UnitySendMessage
     * Object.Method("payload"), so this list is the ordered record of everything sent to the game;
     * its size proves that a refused call sent nothing.
     */
    private static List<String> unity() {
        return logs("Unity");
    }

    /**
     * XyConfig's fields are static and outlive a test, and some tests set these to "0" to block
     * login or pay; putting "1" back after every test, even a failed one, keeps the next test from
     * starting blocked.
     */
    @After
    public void allowLoginAndPay() {
        XyConfig.is_login = "1";
        XyConfig.is_pay = "1";
    }

    /**
     * setup() runs create, start, postCreate and resume and makes the activity visible, so the
     * SDK's init has already answered Unity when this returns.
     */
    private static MainActivity started() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, so callers use it only after a call that
     * is expected to log.
     */
    private static String last(List<String> lines) {
        return lines.get(lines.size() - 1);
    }

    /**
     * Starts no activity: the test expects these static config values and the SDK's
     * attachBaseContext and initApplication lines to exist already once Robolectric has started
     * the application.
     */
    @Test
    public void appStartCopiesBuildValuesAndReachesSdk() {
        assertEquals("3003game_pid3game_adId26", ChannelConfig.game_channel);
        assertEquals("1123", XyConfig.gameId);
        assertEquals("10313330", ChannelConfig.xyChannelId);
        assertEquals("Game", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertTrue(logs("xysdk").contains("attachBaseContext"));
        assertTrue(logs("xysdk").contains("initApplication gameId=1123"));
    }

    @Test
    public void activityStartInitsSdk() {
        MainActivity activity = started();
        assertTrue(activity.isInited());
        assertEquals(List.of("UnitySendMessage EventSystem.OnInitFinished(\"\")"), unity());
    }

    @Test
    public void failedInitSendsOnInitFail() {
        XyConfig.gameId = null;
        MainActivity activity = started();
        assertFalse(activity.isInited());
        assertEquals(List.of("UnitySendMessage EventSystem.OnInitFail(\"1:initApplication has not run with XyConfig.gameId\")"), unity());
    }

    @Test
    public void lifecycleReachesSdk() {
        // Drives every host callback once after setup, including an activity result and a
        // permission answer that Robolectric would not produce on its own, and expects each to be
        // forwarded to the SDK in order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A copy of the current configuration with the orientation set to portrait, so
        // configurationChange has a real difference to deliver.
        Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.pause().saveInstanceState(new Bundle()).stop().restart().resume()
                .newIntent(new Intent(Intent.ACTION_VIEW)).configurationChange(rotated).windowFocusChanged(true);
        shadowOf(controller.get()).callOnActivityResult(1, 0, null);
        controller.get().onRequestPermissionsResult(2, new String[]{"p"}, new int[]{0});
        controller.pause().stop().destroy();
        // The compared window starts at the first onStart to skip the app-start, init and onCreate
        // lines, and stops one short of the end so the final xysdk line, logged after onDestroy,
        // is left out; Intent.toString and Arrays.toString produce the onNewIntent and permission
        // texts.
        assertEquals(List.of("onStart", "onResume", "onPause", "onSaveInstanceState", "onStop", "onRestart", "onStart",
                "onResume", "onNewIntent Intent { act=android.intent.action.VIEW }", "onConfigurationChanged MainActivity",
                "onWindowFocusChanged true", "onActivityResult 1 0", "onRequestPermissionsResult 2 [p] [0]",
                "onPause", "onStop", "onDestroy"), logs("xysdk").subList(logs("xysdk").indexOf("onStart"), logs("xysdk").size() - 1));
    }

    @Test
    public void apiOutlinesSetWhatTheyName() {
        NotificationChannel channel = Okio$$ExternalSyntheticApiModelOutline0.m("id", "name", 3);
        assertEquals("id", channel.getId());
        assertEquals("name", channel.getName());
        assertEquals(3, channel.getImportance());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Okio$$ExternalSyntheticApiModelOutline0.m(params, 7);
        Okio$$ExternalSyntheticApiModelOutline0.m$1(params, 1);
        assertEquals(7, params.preferredDisplayModeId);
        assertEquals(1, params.layoutInDisplayCutoutMode);
    }

    /** Signs in and returns the payload of the OnAuthFinished that follows. */
    private static JSONObject login(MainActivity activity) throws JSONException {
        activity.SDKLogin();
        String auth = last(unity());
        assertTrue(auth.startsWith("UnitySendMessage EventSystem.OnAuthFinished(\""));
        // The payload is the text from the first '{' to the last '}', because UnitySendMessage
        // logs it inside quotes without escaping; for OnAuthFinished("{"uid":...}") this yields
        // the bare JSON object.
        return new JSONObject(auth.substring(auth.indexOf('{'), auth.lastIndexOf('}') + 1));
    }

    @Test
    public void loginAndLogoutAnswerUnity() throws Exception {
        MainActivity activity = started();
        // The test expects uid and token to be non-empty, since XYSdk supplies a hex guest id and
        // a random UUID token, and time to be a positive sign-in time in milliseconds; pid is
        // expected to be empty, and channel and gid to carry the configured values.
        JSONObject json = login(activity);
        assertFalse(json.getString("uid").isEmpty());
        assertFalse(json.getString("token").isEmpty());
        assertTrue(json.getLong("time") > 0);
        assertEquals("", json.getString("pid"));
        assertEquals("3003", json.getString("channel"));
        assertEquals("1123", json.getString("gid"));
        activity.SDKLogout();
        assertEquals("UnitySendMessage EventSystem.OnDeauthFinished(\"\")", last(unity()));
    }

    @Test
    public void loginIsRefusedBeforeInitAndWhenBlocked() {
        // A null gameId makes init fail, so the first SDKLogin reaches XYSdk.login with inited
        // false and gets loginFail(2, ...), which the test expects as OnAuthFail "2:SDK not
        // initialised".
        XyConfig.gameId = null;
        MainActivity activity = started();
        activity.SDKLogin();
        assertEquals("UnitySendMessage EventSystem.OnAuthFail(\"2:SDK not initialised\")", last(unity()));
        // With is_login set to "0", the second call is expected to stop before reaching the SDK.
        // Unity still holds only OnInitFail and OnAuthFail, which are two lines, and a toast is
        // shown instead.
        XyConfig.is_login = "0";
        activity.SDKLogin();
        assertEquals(2, unity().size());
        assertEquals("该游戏已限制登陆了，谢谢！", ShadowToast.getTextOfLatestToast());
    }

    private static void pay(MainActivity activity, String extra1) {
        // Argument order, as the recharge log in payAnswersUnity traces it: money 6, gameUid u1,
        // roleName hero, productId p1, productName gems, roleId r1, serverId s1, orderId o1,
        // callbackUrl, extra1, extra2 x2, serverName "server 1", roleLevel 9.
        activity.SDKPay("6", "u1", "hero", "p1", "gems", "r1", "s1", "o1", "http://cb", extra1, "x2", "server 1", "9");
    }

    @Test
    public void payAnswersUnity() {
        MainActivity activity = started();
        activity.SDKLogin();
        // The user is signed in, but XYSdk answers unpaid with onFail(4, "unpaid"), which becomes
        // Unity's third line; the text "null" passed as extra1 is expected to arrive at the SDK as
        // an empty extra1.
        pay(activity, "null");
        assertEquals("UnitySendMessage EventSystem.OnPayFail(\"4:unpaid\")", last(unity()));
        assertTrue(last(logs("xysdk")).endsWith("callbackUrl=http://cb extra1= extra2=x2"));
        // A pay repeated at once is expected to send nothing to Unity, so the count stays at
        // three; later pays are made only after SystemClock.sleep has moved Robolectric's clock on
        // by 1000 ms.
        pay(activity, "e1");
        assertEquals(3, unity().size());
        SystemClock.sleep(1000);
        // Only after answerPaidForTest(true) does recharge call onSuccess, which the test expects
        // as OnPayFinished with an empty payload.
        XYSdk.answerPaidForTest(true);
        pay(activity, "e1");
        assertEquals("UnitySendMessage EventSystem.OnPayFinished(\"\")", last(unity()));
        assertTrue(last(logs("xysdk")).contains("money=6 productId=p1 productName=gems gameUid=u1 orderId=o1 serverId=s1"
                + " serverName=server 1 roleId=r1 roleName=hero roleLevel=9 callbackUrl=http://cb extra1=e1"));
        SystemClock.sleep(1000);
        // With is_pay set to "0", the pay is refused before reaching Unity. The count stays at
        // four (init, auth, pay fail, pay finished) and a toast is shown instead.
        XyConfig.is_pay = "0";
        pay(activity, "e1");
        assertEquals(4, unity().size());
        assertEquals("该游戏已限制支付，谢谢！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleReportsReachSdk() {
        MainActivity activity = started();
        // Arguments map by position, as the gameTutorial call traces them: uid, serverId, roleId,
        // roleName, serverName, level, gameMoney, a value no report prints ("guild"),
        // gameVipLevel, powerNum, createRoleTime, then another unprinted value. Empty strings are
        // expected to reach RoleInfo as null, hence powerNum=null.
        activity.SDKLoginGame("u1", "s1", "r1", "hero", "server 1", "5", "", "", "", "", "1700", "");
        assertEquals("enterGame uid=u1 serverId=s1 serverName=server 1 roleId=r1 roleName=hero level=5 createRoleTime=1700"
                + " powerNum=null gameVipLevel=null gameMoney=null", last(logs("xysdk")));
        activity.SDKCreateRole("u1", "s1", "r1", "hero", "server 1", "1", "", "", "", "", "1700", "");
        assertTrue(last(logs("xysdk")).startsWith("createRole uid=u1 serverId=s1 serverName=server 1 roleId=r1 roleName=hero level=1"));
        activity.gameTutorial("u1", "s1", "r1", "hero", "server 1", "6", "300", "guild", "2", "9000", "1700", "");
        assertTrue(last(logs("xysdk")).startsWith("gameTutorial uid=u1 "));
        assertTrue(last(logs("xysdk")).endsWith("level=6 createRoleTime=1700 powerNum=9000 gameVipLevel=2 gameMoney=300"));
        activity.SDKPlayerInfo("u1", "s1", "r1", "hero", "server 1", "7", "", "guild", "", "", "1700", "");
        assertTrue(last(logs("xysdk")).startsWith("upgradeRole uid=u1 serverId=s1 serverName=server 1 roleId=r1 roleName=hero level=7"));
    }

    @Test
    public void confirmedCancelAccountSignsOut() {
        MainActivity activity = started();
        activity.SDKLogin();
        activity.SDKShowCancelAccount();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button runs XYSdk.logout, which clears the user and calls
        // UserListener.logout; idleMainLooper runs the click's posted work so that
        // OnDeauthFinished is logged before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("UnitySendMessage EventSystem.OnDeauthFinished(\"\")", last(unity()));
    }

    @Test
    public void backKeyShowsExitDialog() {
        MainActivity activity = started();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, down));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle());
        // The negative button runs UserListener.resume; the test expects this to add exactly one
        // onResume line to the SDK log, so the lines are counted before and after the click.
        int resumes = Collections.frequency(logs("xysdk"), "onResume");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(resumes + 1, Collections.frequency(logs("xysdk"), "onResume"));
        // The SDK's onKeyDown consumes only Back, so false is expected for any other key.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, down);
        // The positive button on a second exit dialog calls activity.finish, which the test checks
        // through isFinishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /**
     * Throws NullPointerException if no dialog has been shown in this test.
     */
    private static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void agreementAndHelpServiceShowDialogs() {
        MainActivity activity = started();
        activity.showUserAgrement();
        // Each expected text is exactly what XYSdk passes to show: the base sentence, then " Type:
        // " plus the type, and for help the uid, server and role lines in that order.
        assertEquals("The terms of use and the privacy policy.", latestDialogMessage());
        activity.showUserAgrement("2");
        assertEquals("The terms of use and the privacy policy. Type: 2", latestDialogMessage());
        activity.helpService("u1", "s1", "Hero", "r1");
        assertEquals("uid: u1\nserver: s1\nrole: Hero (r1)", latestDialogMessage());
    }

    @Test
    public void praiseGiftFollowsTheImage() throws Exception {
        MainActivity activity = started();
        // The uid from login is passed on because getPraiseStatus reads the signed-in user's id,
        // while submit and gift use the uid argument; a different uid would leave the status read
        // here at "0".
        String uid = login(activity).getString("uid");
        // Before any image is submitted, getPraiseGift answers onFail(5, ...), which is expected
        // to log {"succ":false} and show no toast.
        activity.getPraiseGift(uid, "s1", "Server 1", "r1", "Hero", "5", "0");
        assertEquals("{\"succ\":false}", last(logs("onSDKGetPraiseGift")));
        assertNull(ShadowToast.getLatestToast());
        activity.getPraiseStatus("com.xy.txgx.aligames");
        assertEquals("{\"isSubmitImage\":false,\"isGetGift\":false,\"status\":\"0\"}", last(logs("onSDKGetPraiseStatus")));
        // Submitting sets FLAG_IS_SUBMIT_IMAGE and moves the status to "1"; the expected JSON keys
        // isSubmitImage, isGetGift and status mirror FLAG_IS_SUBMIT_IMAGE, FLAG_IS_GET_GIFT and
        // FLAG_STATUS.
        activity.submitPraiseImage(uid, "s1", "Server 1", "r1", "Hero", "5", "0");
        assertEquals("上传截图成功", ShadowToast.getTextOfLatestToast());
        activity.getPraiseStatus("com.xy.txgx.aligames");
        assertEquals("{\"isSubmitImage\":true,\"isGetGift\":false,\"status\":\"1\"}", last(logs("onSDKGetPraiseStatus")));
        // The first gift after an image moves the status to "2"; a second request answers
        // onFail(6, ...) and logs {"succ":false} again.
        activity.getPraiseGift(uid, "s1", "Server 1", "r1", "Hero", "5", "0");
        assertEquals("领取奖励成功", ShadowToast.getTextOfLatestToast());
        activity.getPraiseStatus("com.xy.txgx.aligames");
        assertEquals("{\"isSubmitImage\":true,\"isGetGift\":true,\"status\":\"2\"}", last(logs("onSDKGetPraiseStatus")));
        activity.getPraiseGift(uid, "s1", "Server 1", "r1", "Hero", "5", "0");
        assertEquals("{\"succ\":false}", last(logs("onSDKGetPraiseGift")));
    }

    @Test
    public void praiseLinkOpensStorePageChooser() {
        MainActivity activity = started();
        activity.getPraiseLinkUrl();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.xy.txgx.aligames", view.getDataString());
    }
}
