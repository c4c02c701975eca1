/*
 * Wraps a Mobile Ads interstitial so that it is requested at construction and again after every
 * close, and shows it only when it is loaded and the shared flag in MyApplication is false.
 */
package com.solvaren.application;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial loaded. Once a shown ad closes, none shows again until
 * MyApplication.interstitialCanceled is cleared.
 */
public class InterstitialAdMobModel {
    /**
     * Package-private, so code in this package, such as the test, can replace its listener.
     */
    InterstitialAd interstitialAd;

    public InterstitialAdMobModel(Context context) {
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        this.interstitialAd.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                // The flag is set before the reload, so even an ad that loads at once cannot be
                // shown until something clears the flag.
                MyApplication.interstitialCanceled = true;
                loadInterstitialAd();
            }
        });
        // The first request goes out at construction, so an ad can be ready before the first show
        // call.
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        // Both conditions must hold; a call made while the ad is loading or blocked does nothing
        // and is not queued for later.
        if (!MyApplication.interstitialCanceled && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
