/*
 * Stand-in for the user messaging platform's consent information (see UserMessagingPlatform). The
 * update always succeeds; ads may be requested after it. Privacy options are REQUIRED only where the
 * device's region (its SIM country) is one where consent rules apply, and NOT_REQUIRED elsewhere.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public class ConsentInformation {
    private static final List<String> CONSENT_REGIONS = Arrays.asList(
            "at", "be", "bg", "ch", "cy", "cz", "de", "dk", "ee", "es", "fi", "fr", "gb", "gr", "hr",
            "hu", "ie", "is", "it", "li", "lt", "lu", "lv", "mt", "nl", "no", "pl", "pt", "ro", "se",
            "si", "sk");

    private boolean updated;
    private boolean regionRequiresConsent;

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    /** The privacy-options requirement. */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (!updated) return PrivacyOptionsRequirementStatus.UNKNOWN;
        return regionRequiresConsent ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    /** Whether ads may be requested. */
    public boolean canRequestAds() {
        return updated;
    }

    /** Updates the consent information for the device. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onFailure) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The parameters are not read, whereas the SDK takes the requirement from its server's
        // answer for the device's location rather than from the SIM.
        regionRequiresConsent = CONSENT_REGIONS.contains(telephony.getSimCountryIso().toLowerCase());
        updated = true;
        // Success is reported before the method returns and failure never is, whereas the SDK
        // answers asynchronously and can fail.
        onUpdated.onConsentInfoUpdateSuccess();
    }

    /** The consent status: 0 unknown, 1 not required, 3 obtained. */
    public int getConsentStatus() {
        if (!updated) return 0;
        return regionRequiresConsent ? 3 : 1;
    }
}
