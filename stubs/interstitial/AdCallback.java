/*
 * Stand-in for a loaded interstitial ad of the mobile ads SDK (com.google.android.gms:play-services-ads
 * is not served here, and there is no ad server). Loading always gives an ad; showing it logs a line
 * and reports its dismissal to the full-screen callback at once.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ads.FullScreenCallback;

import com.google.android.gms.ads.AdRequest;

public class AdCallback {
    private FullScreenCallback fullScreenCallback;

    /** Loads an ad for the unit and hands it to the callback. */
    public static void b(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        Log.i("Ads", "interstitial loaded for " + adUnitId);
        callback.onAdLoaded(new AdCallback());
    }

    public void setFullScreenCallback(FullScreenCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown");
        if (fullScreenCallback != null) fullScreenCallback.onAdDismissed();
    }
}
