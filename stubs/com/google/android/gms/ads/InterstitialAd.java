/*
 * Stand-in for the legacy mobile ads SDK's interstitial (see MobileAds), as CricketActivity calls
 * it: loadAd loads an ad at once, and showing it closes it at once and tells the listener. It is an
 * interstitial.InterstitialAd, so it can be handed to DialogHelper.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored and no listener call is made, whereas the SDK loads over the network
     * and reports the result to the listener later.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial loaded for " + adUnitId);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        show(null);
    }

    @Override
    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown");
        loaded = false;
        if (adListener != null) adListener.onAdClosed();
    }
}
