/*
 * Keeps one process-wide instance that starts the Mobile Ads SDK at most once and loads
 * interstitial ads through it. initialize sets a static flag before starting the SDK, and showAd
 * sends a load request only after that flag is set. Both branches of showAd record the current
 * consent state for analytics.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.analytics.AnalyticsTracker;

import com.norvotro.dartsscoreboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsManager {

    public static final AdsManager instance = new AdsManager();

    /**
     * Becomes true as soon as the first initialize call begins, before the SDK reports its status,
     * so it records that a start was requested, not that it finished.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private AdsManager() {}

    private static void logInitStatus(InitializationStatus initialisationStatus) {
        Log.d("Admob", "Admob Status " + initialisationStatus);
    }

    private boolean isInitialized() {
        Log.d("Admob", "Check if admob initialized " + initialized.get());
        return initialized.get();
    }

    public void initialize(Application context) {
        // getAndSet returns the old value, so only the first caller sees false and goes on;
        // concurrent or repeated calls return here.
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(context, (initializationStatus) -> logInitStatus(initializationStatus));
        // setAppVolume takes a value from 0 to 1, so ad audio plays at a tenth of the app volume.
        MobileAds.setAppVolume(0.1f);
    }

    public void showAd(Activity context, InterstitialAdLoadCallback callback) {
        // Before initialize has run, no request is made and the callback is never invoked.
        if (isInitialized()) {
            AnalyticsTracker.instance.logConsentState(ConsentManager.instance.hasConsent(context), ConsentManager.instance.isPrivacyOptionsRequired());
            // Create the next ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id comes from a string resource, and the caller's callback receives
            // either the loaded ad or the load failure.
            InterstitialAd.load(context, context.getString(R.string.adCode), adRequest, callback);
        } else {
            AnalyticsTracker.instance.logConsentState(ConsentManager.instance.hasConsent(context), ConsentManager.instance.isPrivacyOptionsRequired());
        }
    }
}
