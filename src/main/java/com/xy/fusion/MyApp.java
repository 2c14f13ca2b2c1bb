/*
 * Fills the SDK's static XyConfig and ChannelConfig from build-time flavor values, then starts
 * Soul and initializes XYSdk at application start. It also forwards attachBaseContext and
 * configuration changes to the SDK. The config must be filled before initApplication runs, and
 * MainActivity later reads XyConfig.gameId for its login JSON.
 */
package com.xy.fusion;

import android.content.Context;
import android.content.res.Configuration;

import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.CommonApplication;
import com.ys.soul.Soul;

public class MyApp extends CommonApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        XyConfig.gameId = BuildConfig.gameId;
        XyConfig.gameFlag = BuildConfig.gameFlag;
        XyConfig.isInit = BuildConfig.isInit;
        XyConfig.isFaInit = BuildConfig.isFaInit;
        XyConfig.payPackageName = BuildConfig.payPackageName;

        ChannelConfig.appChannel = BuildConfig.appChannel;
        ChannelConfig.cAppId = BuildConfig.cAppId;
        ChannelConfig.cAppKey = BuildConfig.cAppKey;
        ChannelConfig.cAppSecret = BuildConfig.cAppSecret;
        ChannelConfig.cAppPublKey = BuildConfig.cAppPublKey;
        ChannelConfig.xyChannelId = BuildConfig.channelId;
        ChannelConfig.productUnit = BuildConfig.product_unit;
        ChannelConfig.huawei_fenbao = BuildConfig.fenbao;
        ChannelConfig.isHWNewGame = BuildConfig.isHWNewGame;
        // The string packs three ids with literal labels, so "3003", "3" and "26" give
        // "3003game_pid3game_adId26".
        ChannelConfig.game_channel = BuildConfig.game_channel + "game_pid" + BuildConfig.game_pid + "game_adId" + BuildConfig.game_adId;

        ChannelConfig.isYYBNewKey = BuildConfig.isYYBNewKey;
        ChannelConfig.exchangeRate = BuildConfig.exchangeRate;
        ChannelConfig.screenOrientation = 0;
        //口袋统计
        Soul.litBonfire(this, BuildConfig.DEBUG);
        // This runs last, after every static config field is set and Soul.litBonfire has been
        // called.
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // super runs first, so the base context is attached before the SDK receives it.
        XYSdk.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }
}
