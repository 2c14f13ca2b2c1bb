package com.xy.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.okio.Okio$$ExternalSyntheticApiModelOutline0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> unity() {
        return logs("Unity");
    }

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isInited());
        assertEquals(List.of("UnitySendMessage EventSystem.OnInitFinished(\"\")"), unity());
    }

    @Test
    public void failedInitSendsOnInitFail() {
        XyConfig.gameId = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isInited());
        assertEquals(List.of("UnitySendMessage EventSystem.OnInitFail(\"1:initApplication has not run with XyConfig.gameId\")"), unity());
    }

    @Test
    public void lifecycleReachesSdk() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.pause().saveInstanceState(new Bundle()).stop().restart().resume()
                .newIntent(new Intent(Intent.ACTION_VIEW)).configurationChange(rotated).windowFocusChanged(true);
        shadowOf(controller.get()).callOnActivityResult(1, 0, null);
        controller.get().onRequestPermissionsResult(2, new String[]{"p"}, new int[]{0});
        controller.pause().stop().destroy();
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
}
