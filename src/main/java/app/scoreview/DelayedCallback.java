/*
 * Runnable that shows an interstitial ad on the given activity when run. DialogHelper's
 * openMainWithAd posts it with a 1000 ms delay and then starts the main screen, so the ad appears
 * after that launch.
 */
package app.scoreview;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

class DelayedCallback implements Runnable {
    final InterstitialAd interstitialAd;
    final Activity activity;
    final DialogHelper dialogHelper;

    DelayedCallback(DialogHelper helper, InterstitialAd interstitialAd, Activity activity) {
        this.dialogHelper = helper;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }

    @Override
    public void run() {
        // interstitialAd must be non-null, which the poster checks before scheduling.
        interstitialAd.show(activity);
    }
}
