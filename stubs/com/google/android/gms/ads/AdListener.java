/* Stand-in for the legacy mobile ads SDK's ad listener (see InterstitialAd). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
