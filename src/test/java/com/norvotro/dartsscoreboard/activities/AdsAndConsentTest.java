/*
 * Drives real screens under Robolectric and checks consent and advertising through log lines and
 * started intents, not through any ads API. Each test builds its activities in a fixed order,
 * because consent status, privacy options and interstitial loading can only be observed after the
 * screen concerned has been set up. The logged helper matches messages by prefix, so a message
 * with extra text after the expected words still counts.
 */
package com.norvotro.dartsscoreboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import darts.game.GameVariant;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {
    private final CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(message));
    }

    /**
     * The SIM country is set on the shadow telephony service before either screen is built, so
     * both see it. The method then sets up the home screen and returns a freshly set-up About
     * screen for the assertions.
     */
    private Activity aboutIn(String simCountry) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso(simCountry);
        Robolectric.buildActivity(Main2Activity.class).setup();
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void aboutOpensThePolicyAndThePrivacyOptionsWhereTheyAreRequired() {
        // With a "us" SIM the share button stays invisible, and the policy button only starts a
        // view intent for the policy page.
        Activity about = aboutIn("us");
        assertEquals(View.INVISIBLE, about.findViewById(R.id.share_btn).getVisibility());
        about.findViewById(R.id.privacy_policy_btn).performClick();
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policies.example/Privacy/Privacy%20Policy.html", policy.getDataString());

        // With a "de" SIM the same button is visible, and tapping it opens the privacy options
        // form, seen through the UMP and analytics log lines.
        about = aboutIn("de");
        assertEquals(View.VISIBLE, about.findViewById(R.id.share_btn).getVisibility());
        about.findViewById(R.id.share_btn).performClick();
        assertTrue(logged("UMP", "privacy options form shown"));
        assertTrue(logged("FirebaseAnalytics", "PRIVACY_OPTIONS_SHOWN"));
    }

    @Test
    public void afterConsentAnInterstitialIsLoadedAndTheWinDialogShowsIt() {
        // Starts a one-player 101 game. The consent status and a loaded interstitial must already
        // be logged right after setup, before any score is entered.
        Activity game = Robolectric.buildActivity(Darts2Activity.class,
                Darts2ActivityTest.gameIntent(Darts2Activity.class, GameVariant.G101, 1, "Ann")).setup().get();
        assertTrue(logged("FirebaseAnalytics", "CONSENT_STATUS"));
        assertTrue(logged("Ads", "interstitial loaded for stand-in-interstitial"));
        // Typing 1, 0, 1 and done scores exactly 101, which finishes the only leg and brings up
        // the win dialog.
        game.findViewById(R.id.keyboard1_btn).performClick();
        game.findViewById(R.id.keyboard0_btn).performClick();
        game.findViewById(R.id.keyboard1_btn).performClick();
        game.findViewById(R.id.done_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // Dismissing the dialog does not show the interstitial at once; the shown message appears
        // only after the main looper advances one second.
        assertFalse(logged("Ads", "interstitial shown"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(logged("Ads", "interstitial shown"));
    }

    @Test
    public void noConsentIsAskedAndNoAdLoadedOnceAdsAreRemoved() {
        // Ads are removed before any screen is built, so neither the cricket game nor the settings
        // screen may log a consent status or a loaded interstitial.
        app.setAdsRemoved(true);
        Robolectric.buildActivity(CricketActivityNew.class,
                Darts2ActivityTest.gameIntent(CricketActivityNew.class, GameVariant.GCricket, 1, "Ann", "Bob")).setup();
        Robolectric.buildActivity(InformationActivity.class).setup();
        assertFalse(logged("FirebaseAnalytics", "CONSENT_STATUS"));
        assertFalse(logged("Ads", "interstitial loaded"));
    }
}
