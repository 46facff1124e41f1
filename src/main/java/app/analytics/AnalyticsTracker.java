/*
 * Turns consent, privacy-options and error reports into Firebase Analytics events through one
 * shared instance. Each log method builds a fresh Bundle of named parameters and logs it under a
 * fixed event name, so nothing is kept between calls.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records the consent and ads events as analytics events.
 */
public final class AnalyticsTracker {

    public static final AnalyticsTracker instance = new AnalyticsTracker();

    /**
     * Null until init runs, so every log method throws NullPointerException if it is called before
     * init; calling init again only replaces this reference.
     */
    private FirebaseAnalytics analytics;

    private AnalyticsTracker() {}

    /**
     * Called once by the application before any screen logs.
     */
    public void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logConsentState(boolean hasConsent, boolean privacyOptionsRequired) {
        Bundle params = new Bundle();
        params.putBoolean("HAS_CONSENT", hasConsent);
        params.putBoolean("PRIVACY_OPTIONS_REQUIRED", privacyOptionsRequired);
        analytics.logEvent("CONSENT_STATE", params);
    }

    public void logConsentStatus(String status, boolean hasConsent) {
        Bundle params = new Bundle();
        params.putString("STATUS", status);
        params.putBoolean("HAS_CONSENT", hasConsent);
        analytics.logEvent("CONSENT_STATUS", params);
    }

    public void logPrivacyOptionsShown(boolean hasConsent) {
        Bundle params = new Bundle();
        params.putBoolean("HAS_CONSENT", hasConsent);
        analytics.logEvent("PRIVACY_OPTIONS_SHOWN", params);
    }

    public void logError(String message) {
        Bundle params = new Bundle();
        params.putString("MESSAGE", message);
        analytics.logEvent("ERROR", params);
    }
}
