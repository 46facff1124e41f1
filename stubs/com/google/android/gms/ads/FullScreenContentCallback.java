/* Stand-in for the mobile ads SDK's full-screen content callback (see interstitial.InterstitialAd). */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Abstract in this stub, so every subclass must implement it, whereas the SDK's class gives it
     * an empty body.
     */
    public abstract void onAdDismissedFullScreenContent();
}
