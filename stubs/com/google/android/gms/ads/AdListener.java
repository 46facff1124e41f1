/* Stand-in for the legacy mobile ads SDK's ad listener (see InterstitialAd); a is called when the ad closes. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }
}
