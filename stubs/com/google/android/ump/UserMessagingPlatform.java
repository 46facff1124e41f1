/*
 * Stand-in for the user messaging platform's entry point (com.google.android.ump:user-messaging-platform
 * is not served here, and there is no consent server): it gives the consent information, and shows
 * the consent and privacy-options forms, which complete at once without an error.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** Shows the consent form where one is required. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form appears even where the consent status is 3, whereas the SDK shows one whenever
        // consent is required.
        listener.onConsentFormDismissed(null);
    }

    /** Shows the privacy-options form. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Log.i("UMP", "privacy options form shown");
        listener.onConsentFormDismissed(null);
    }
}
