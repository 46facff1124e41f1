/*
 * Gathers ad consent through the User Messaging Platform and checks whether the stored consent
 * strings allow ads. checkAndShowConsents must run first, because it stores the ConsentInformation
 * in a static field that the form listener, isPrivacyOptionsRequired and onPrivacyOptionsDismissed
 * all read. After a successful info update it shows the consent form if one is required. When ads
 * may then be requested, it initializes AdsManager and notifies the caller. gatherConsent reopens
 * the privacy options form and logs the state before and after.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import app.analytics.AnalyticsTracker;
import app.util.collect.CollectionFactory;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

public final class ConsentManager {

    public static final ConsentManager instance = new ConsentManager();

    private static ConsentInformation consentInformation;

    private ConsentManager() {}

    private ConsentRequestParameters buildRequestParameters(Activity activity) {
        return new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build();
    }

    private boolean isPurposeEnabled(String purposeConsents, int locationIndex) {
        // Positions are 1-based, and the length check keeps charAt in range. For "1011", index 3
        // reads charAt(2) == '1' and gives true, while index 5 exceeds length 4 and gives false.
        // An empty string gives false for every positive index.
        return purposeConsents.length() >= locationIndex && purposeConsents.charAt(locationIndex - 1) == '1';
    }

    private boolean checkPurposeConsents(List<Integer> purposes, String purposeConsents, boolean consentForAllVendors) {
        // Every listed purpose must have a '1' at its position; an empty list would pass and leave
        // only the vendor flag to decide.
        boolean result = purposes.stream().allMatch((i) -> {
            Log.d("UMP", "Has consent for " + i + " purpuseConsent " +purposeConsents + " is " + instance.isPurposeEnabled(purposeConsents, i));
            return instance.isPurposeEnabled(purposeConsents, i);
        });

        return result && consentForAllVendors;
    }

    private boolean checkVendorConsents(List<Integer> vendors, String purposeConsents, String vendorTransparency, boolean consentForAllVendors, boolean transparencyForAllVendors) {
        // Each purpose passes through either path: legitimate interest for the purpose together
        // with the vendor's legitimate interest, or consent for the purpose together with the
        // vendor's consent.
        return vendors.stream().allMatch((i) -> {
            return
                    (instance.isPurposeEnabled(vendorTransparency, i) && transparencyForAllVendors) ||
                            (instance.isPurposeEnabled(purposeConsents, i) && consentForAllVendors);
        });
    }

    /**
     * Only logs and reports the error. It never calls the consent callback, so on failure only the
     * early check in checkAndShowConsents can start ads.
     */
    private ConsentInformation.OnConsentInfoUpdateFailureListener createConsentFailureListener() {
        return consentError -> {
            Log.w(
                    "UMP", String.format("Consent gathering failed. %s: %s", consentError.getErrorCode(), consentError.getMessage()));
            AnalyticsTracker.instance.logError("Cannot show privacy options" + String.format("Consent gathering failed. %s: %s", consentError.getErrorCode(), consentError.getMessage()));
        };
    }

    private ConsentInformation.OnConsentInfoUpdateSuccessListener createPrivacyOptionsListener(Activity activity, ConsentCallback consentCallback) {
        // Runs after a successful info update. The form is shown only when the platform requires
        // it, and the inner callback fires once it is dismissed or was not needed.
        return () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                consentFormError -> {
                    if (consentFormError != null) {
                        // Consent form error.
                        Log.w(
                                "UMP",
                                String.format(
                                        "Consent gathering failed. Consent Dismissed: %s: %s",
                                        consentFormError.getErrorCode(), consentFormError.getMessage()));
                    }

                    // Consent has been gathered.
                    AnalyticsTracker.instance.logConsentStatus(String.valueOf(consentInformation.getConsentStatus()), instance.hasConsent(activity));
                    Log.d("UMP", "Consent information STATUS: " + consentInformation.getConsentStatus());
                    Log.d("UMP", "Consent information Show Ads: " + instance.hasConsent(activity));
                    // initialize sets AdsManager's flag synchronously before the callback runs, so
                    // a showAd call made from onConsentGathered is not skipped. If ads still
                    // cannot be requested, the caller is never notified.
                    if (consentInformation.canRequestAds()) {
                        AdsManager.instance.initialize(activity.getApplication());
                        consentCallback.onConsentGathered();
                    }
                });
    }

    public boolean hasConsent(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // A missing key yields an empty string, so isPurposeEnabled reports false for that string.
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        if (purposeConsents == null) purposeConsents = "";
        String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");
        if (vendorConsents == null) vendorConsents = "";
        String vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        if (vendorLegitimateInterests == null) vendorLegitimateInterests = "";
        String purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        if (purposeLegitimateInterests == null) purposeLegitimateInterests = "";

        // Position 755 in the vendor strings is the single vendor whose consent or legitimate
        // interest gates every purpose below.
        boolean googleVendor1 = isPurposeEnabled(vendorConsents, 755);
        boolean googleVendorWithTransparency1 = isPurposeEnabled(vendorLegitimateInterests, 755);

        Log.d("UMP", "Has consent for google vendor " + googleVendor1);
        // Example: purpose 1 needs a '1' in purposeConsents and vendor 755 consent. Then each of
        // 2, 7, 9 and 10 needs either purpose consent with vendor consent, or purpose legitimate
        // interest with vendor legitimate interest.
        return checkPurposeConsents(CollectionFactory.listOf(1), purposeConsents, googleVendor1) &&
                checkVendorConsents(
                        CollectionFactory.listOf(2, 7, 9, 10),
                        purposeConsents,
                        purposeLegitimateInterests,
                        googleVendor1,
                        googleVendorWithTransparency1
                );
    }

    public void checkAndShowConsents(Activity activity, ConsentCallback consentCallback) {
        Log.d("UMP", "checkAndShowConsents");
        // Stored in a static field before the request, because the listeners and the static
        // dismissal handler read it later.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                buildRequestParameters(activity),
                // The consent information state was updated.
                createPrivacyOptionsListener(activity, consentCallback),
                // Handle the error.
                createConsentFailureListener());

        // Also initialises right away when canRequestAds() is already true; the repeated call from the
        // listener then returns early in AdsManager.
        if (consentInformation.canRequestAds()) {
            // Starts ads at once when consent from an earlier session already allows requests,
            // without waiting for the asynchronous update.
            AdsManager.instance.initialize(activity.getApplication());
        }

    }

    /** A function to check if a privacy options button should be shown */
    public boolean isPrivacyOptionsRequired() {
        // Stays null until checkAndShowConsents has run, so before then no privacy options button
        // is reported as required.
        if (consentInformation != null) {
            return consentInformation.getPrivacyOptionsRequirementStatus()
                    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        }
        return false;
    }

    public void gatherConsent(Activity activity) {
        // Logs the consent state before the form opens, to be compared with the state that
        // onPrivacyOptionsDismissed logs afterwards.
        AnalyticsTracker.instance.logPrivacyOptionsShown(hasConsent(activity));
        UserMessagingPlatform.showPrivacyOptionsForm(activity, (formError) -> {onPrivacyOptionsDismissed(activity, formError);});
    }

    private static void onPrivacyOptionsDismissed(Activity activity, FormError formError) {
        if (formError != null) {
            Log.e("UMP", "Cannot show privacy options " + formError);
            AnalyticsTracker.instance.logError("Cannot show privacy options " + formError);
        }
        AnalyticsTracker.instance.logConsentStatus(String.valueOf(consentInformation.getConsentStatus()), instance.hasConsent(activity));
        Log.d("UMP", "Consent information STATUS: " + consentInformation.getConsentStatus());
        Log.d("UMP", "Consent information Show Ads: " + instance.hasConsent(activity));
    }
}
