package app.ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.analytics.AnalyticsTracker;

import com.norvotro.dartsscoreboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import interstitial.AdCallback;
import interstitial.AdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide singleton that gates ad requests behind a one-time initialisation flag.
 */
public final class AdsManager {

    public static final AdsManager instance = new AdsManager();

    /**
     * Flips to true when initialise starts, not when its callback fires, so isInitialized can
     * report true before the status is logged.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private AdsManager() {}

    private static void logInitStatus(o2.b_2 initialisationStatus) {
        Log.d("Admob", "Admob Status " + initialisationStatus);
    }

    private boolean isInitialized() {
        Log.d("Admob", "Check if admob initialized " + initialized.get());
        return initialized.get();
    }

    public void initialize(Application context) {
        // getAndSet lets only the first caller proceed, even across threads; later calls return
        // early.
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(context, (initializationStatus) -> logInitStatus(initializationStatus));
        MobileAds.b(0.1f);
    }

    /**
     * Consent state is logged on both paths; without initialisation no ad is requested and
     * callback is never invoked.
     */
    public void showAd(Activity context, AdLoadCallback callback) {
        if (isInitialized()) {
            AnalyticsTracker.instance.logConsentState(ConsentManager.instance.hasConsent(context), ConsentManager.instance.isPrivacyOptionsRequired());
            // Create the next ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            AdCallback.b(context, context.getString(R.string.adCode), adRequest, callback);
        } else {
            AnalyticsTracker.instance.logConsentState(ConsentManager.instance.hasConsent(context), ConsentManager.instance.isPrivacyOptionsRequired());
        }
    }
}
