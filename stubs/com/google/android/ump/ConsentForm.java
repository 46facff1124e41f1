/* Stand-in for the user messaging platform's consent form (see UserMessagingPlatform): its dismissal listener. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
