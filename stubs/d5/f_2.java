/*
 * Stand-in for the user messaging platform's entry point (com.google.android.ump:user-messaging-platform
 * is not served here, and there is no consent server): a gives the consent information, b and c
 * show the consent and privacy-options forms, which complete at once without an error.
 */
package d5;

import android.app.Activity;
import android.util.Log;

public final class f_2 {
    private static final c_2 consentInformation = new c_2();

    private f_2() {}

    public interface FormListener {
        void onFormDismissed(e_2 formError);
    }

    public static c_2 a(Activity activity) {
        return consentInformation;
    }

    /** Shows the consent form where one is required. */
    public static void b(Activity activity, FormListener listener) {
        listener.onFormDismissed(null);
    }

    /** Shows the privacy-options form. */
    public static void c(Activity activity, FormListener listener) {
        Log.i("UMP", "privacy options form shown");
        listener.onFormDismissed(null);
    }
}
