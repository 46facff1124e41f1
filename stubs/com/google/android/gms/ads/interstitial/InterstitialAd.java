/*
 * Stand-in for a loaded interstitial ad of the mobile ads SDK (com.google.android.gms:play-services-ads
 * is not served here, and there is no ad server). Loading always gives an ad; showing it logs a line
 * and reports its dismissal to the full-screen content callback at once.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads an ad for the unit and hands it to the callback. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.i("Ads", "interstitial loaded for " + adUnitId);
        // The callback runs before load returns and onAdFailedToLoad is never called, whereas the
        // SDK answers later on the main thread.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown");
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
