package app.scoreview;

import android.app.Activity;

import interstitial.AdCallback;

/**
 * Runnable posted by DialogHelper to show an ad after a delay.
 */
class DelayedCallback implements Runnable {
    final AdCallback adCallback;
    final Activity activity;
    final DialogHelper dialogHelper;

    DelayedCallback(DialogHelper helper, AdCallback callback, Activity activity) {
        this.dialogHelper = helper;
        this.adCallback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        // adCallback must be non-null, which the poster checks before scheduling.
        adCallback.show(activity);
    }
}
