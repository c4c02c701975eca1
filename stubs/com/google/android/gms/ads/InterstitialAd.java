// Stand-in for Google Mobile Ads' interstitial, which is not rebuilt here: a request loads at once,
// and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls onAdClosed before returning; real ads close only when the user dismisses them.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
