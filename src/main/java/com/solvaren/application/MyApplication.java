/*
 * Application subclass that, at process start, records itself as a static singleton, initialises
 * the image loader and creates the one interstitial model that screens reach through
 * getInstance().
 */
package com.solvaren.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    private static MyApplication instance;
    /**
     * Static and false at process start, so one value is shared by every screen until code changes
     * it.
     */
    public static boolean interstitialCanceled;
    public InterstitialAdMobModel interstitialAdMobModel;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Constant.imageLoader and the screens use the library's singleton, which throws until it
        // is initialised.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Built once per process, so a loaded ad survives moving between screens.
        this.interstitialAdMobModel = new InterstitialAdMobModel(this);
    }
}
