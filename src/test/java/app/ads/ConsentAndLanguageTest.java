/*
 * Checks, under Robolectric, which stored IAB TCF strings make ConsentManager.hasConsent return
 * true, and that LanguageUtils saves a chosen language and applies it to later contexts. The TCF
 * strings are bit strings in which position n stands for purpose or vendor n, so VENDOR_755 has
 * only its 755th character set.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.activities.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndLanguageTest {
    private static final String VENDOR_755 = "0".repeat(754) + "1";

    /**
     * Each call clears the default preferences before writing, so no row sees keys left from the
     * previous one; a null argument leaves its key absent.
     */
    private boolean consent(String purposes, String vendors, String purposeInterests, String vendorInterests) {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        SharedPreferences.Editor tcf = PreferenceManager.getDefaultSharedPreferences(activity).edit().clear();
        if (purposes != null) tcf.putString("IABTCF_PurposeConsents", purposes);
        if (vendors != null) tcf.putString("IABTCF_VendorConsents", vendors);
        if (purposeInterests != null) tcf.putString("IABTCF_PurposeLegitimateInterests", purposeInterests);
        if (vendorInterests != null) tcf.putString("IABTCF_VendorLegitimateInterests", vendorInterests);
        tcf.commit();
        return ConsentManager.instance.hasConsent(activity);
    }

    @Test
    public void consentNeedsPurposeOneAndVendor755AndTheOtherPurposesByConsentOrInterest() {
        assertFalse(consent(null, null, null, null));
        assertTrue(consent("1111111111", VENDOR_755, null, null));
        assertFalse(consent("0111111111", VENDOR_755, null, null));
        assertFalse(consent("1111111111", "1".repeat(754), null, VENDOR_755));
        // Purpose 1 by consent, plus purposes 2, 7, 9 and 10 by legitimate interest, passes when
        // vendor 755 is in both vendor lists. Removing the vendor interest on the next line makes
        // it fail.
        assertTrue(consent("1000000000", VENDOR_755, "0100001011", VENDOR_755));
        assertFalse(consent("1000000000", VENDOR_755, "0100001011", null));
        // Consent to purposes 1, 2, 7 and 9, without purpose 10 and with no interests, fails.
        assertFalse(consent("1100001010", VENDOR_755, "0000000000", VENDOR_755));
    }

    @Test
    public void theSavedLanguageIsAppliedAndOtherwiseTheSystemOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Locale.getDefault().getLanguage(), LanguageUtils.getLanguageOrDefault(context));
        assertEquals("Start", LanguageUtils.applySavedLanguage(context).getString(R.string.start));
        // The order of steps matters: setLanguage stores its choice, so the later
        // getLanguageOrDefault and applySavedLanguage calls see de, then fr.
        assertEquals("Starten", LanguageUtils.setLanguage(context, "de").getString(R.string.start));
        assertEquals("de", LanguageUtils.getLanguageOrDefault(context));
        assertEquals("Starten", LanguageUtils.applySavedLanguage(context).getString(R.string.start));
        LanguageUtils.setLanguage(context, "fr");
        assertEquals("Commencer", LanguageUtils.applySavedLanguage(context).getString(R.string.start));
    }
}
