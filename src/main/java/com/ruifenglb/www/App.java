/*
 * Application entry point. During onCreate it publishes itself as the static instance, then builds
 * and initialises the one AdUtils ad facade.
 */
package com.ruifenglb.www;

import android.app.Application;

import androidx.core.app.AdUtils;

/**
 * 应用入口：保存实例并创建广告门面。
 */
public class App extends Application {
    private static App instance;
    private AdUtils adClient;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs. That is why the instance is set before
        // the facade is created.
        instance = this;
        adClient = new AdUtils(this);
        adClient.initAD();
    }

    public AdUtils getAdClient() {
        return adClient;
    }
}
