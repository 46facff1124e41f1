/* Stand-in for the mobile ads SDK's load error (see interstitial.InterstitialAd). */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
