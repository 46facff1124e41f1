/*
 * Stand-in for the user messaging platform's consent information (see f_2). The update always
 * succeeds; ads may be requested after it. Privacy options are REQUIRED only where the device's
 * region (its SIM country) is one where consent rules apply, and NOT_REQUIRED elsewhere.
 */
package d5;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public class c_2 {
    private static final List<String> CONSENT_REGIONS = Arrays.asList(
            "at", "be", "bg", "ch", "cy", "cz", "de", "dk", "ee", "es", "fi", "fr", "gb", "gr", "hr",
            "hu", "ie", "is", "it", "li", "lt", "lu", "lv", "mt", "nl", "no", "pl", "pt", "ro", "se",
            "si", "sk");

    private boolean updated;
    private boolean regionRequiresConsent;

    public interface a_2 {
        void onFailure(e_2 error);
    }

    public interface b_2 {
        void onUpdated();
    }

    public enum c_3 {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    /** The privacy-options requirement. */
    public c_3 a() {
        if (!updated) return c_3.UNKNOWN;
        return regionRequiresConsent ? c_3.REQUIRED : c_3.NOT_REQUIRED;
    }

    /** Whether ads may be requested. */
    public boolean b() {
        return updated;
    }

    /** Updates the consent information for the device. */
    public void c(Activity activity, d_2 parameters, b_2 onUpdated, a_2 onFailure) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        regionRequiresConsent = CONSENT_REGIONS.contains(telephony.getSimCountryIso().toLowerCase());
        updated = true;
        onUpdated.onUpdated();
    }

    /** The consent status: 0 unknown, 1 not required, 3 obtained. */
    public int d() {
        if (!updated) return 0;
        return regionRequiresConsent ? 3 : 1;
    }
}
