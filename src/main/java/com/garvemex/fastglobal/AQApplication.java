/*
 * Sets up app-wide services at process start and keeps a static reference to the running
 * Application. MMKV storage, the two stores, the utility helpers and swipe-back support are
 * initialized in every process. The VPN, OneSignal push and the two ad SDKs start only in the main
 * process.
 */
package com.garvemex.fastglobal;

import android.app.Application;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ProcessUtils;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.garvemex.fastglobal.common.CommConfig;
import com.garvemex.fastglobal.manager.AppStorage;
import com.garvemex.fastglobal.manager.UserStore;
import com.onesignal.OneSignal;
import com.tencent.mmkv.MMKV;
import com.rensavel.turtle.TurVpn;

import java.util.ArrayList;

public class AQApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before onCreate has run.
     */
    private static AQApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialized before any MMKV instance is opened, so this call stays ahead of
        // the two store init calls.
        MMKV.initialize(this);
        AppStorage.getInstance().init();
        UserStore.getInstance().init();
        Utils.init(this);
        BGASwipeBackHelper.init(this, new ArrayList<>());
        // VPN, push and ad setup run only when ProcessUtils.isMainProcess() returns true.
        if (ProcessUtils.isMainProcess()) {
            TurVpn.getInstance().init(this);
            initOneSignal();
            initAds();
        }
    }

    private void initAds() {
        // The completion listener is empty, so nothing here reacts when the ads SDK finishes
        // initializing.
        MobileAds.initialize(this, initializationStatus -> {

        });
        AudienceNetworkAds.initialize(this);
    }

    private void initOneSignal() {
        // Enable verbose OneSignal logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal Initialization
        OneSignal.setAppId(CommConfig.ONESIGNAL_APP_ID);
        OneSignal.initWithContext(this);
    }

    public static AQApplication getInstance() {
        return instance;
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
