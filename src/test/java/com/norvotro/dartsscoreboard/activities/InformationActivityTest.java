/*
 * Covers the settings screen and the screens it leads to. Theme, orientation and language choices
 * are stored in preferences and applied when screens are next built. It also covers player-name
 * reset, the feedback and about links, and the remove-ads purchase. Checks go through the AppPrefs
 * file, the default shared preferences for the language, and the intents each screen starts. The
 * two purchase helpers run in order on one screen: first a purchase that ends unpaid, then one
 * marked through the application's billing repository.
 */
package com.norvotro.dartsscoreboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    private final CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);

    private Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void themeIsStoredAndUsedByEveryScreen() {
        // The controller is kept because choosing a theme recreates the activity. After idling,
        // get returns a new instance whose theme resolves the light background, and the first
        // instance is destroyed.
        ActivityController<InformationActivity> settings = Robolectric.buildActivity(InformationActivity.class).setup();
        Activity first = settings.get();
        settings.get().findViewById(R.id.theme_button_light).performClick();
        assertTrue(prefs.getBoolean("useThemeLight", false));
        shadowOf(Looper.getMainLooper()).idle();
        Activity rebuilt = settings.get();
        assertTrue(first.isDestroyed());
        assertEquals(app.getColor(R.color.background_light), ThemeUtils.resolveThemeAttrData(rebuilt, R.attr.background));

        // In the light theme the home screen's game icon has a colour filter. After switching back
        // to dark, a newly built home screen has none.
        Activity home = open(Main2Activity.class);
        assertNotNull(((ImageView) home.findViewById(R.id.game_icon)).getColorFilter());
        open(InformationActivity.class).findViewById(R.id.theme_button_dark).performClick();
        assertFalse(prefs.getBoolean("useThemeLight", true));
        assertNull(((ImageView) open(Main2Activity.class).findViewById(R.id.game_icon)).getColorFilter());
    }

    @Test
    public void orientationIsStoredAndRequested() {
        // Landscape stores usePortrait as false, and the next home screen requests landscape.
        // Portrait switches the request back.
        open(InformationActivity.class).findViewById(R.id.orientation_landscape).performClick();
        assertFalse(prefs.getBoolean("usePortrait", true));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, open(Main2Activity.class).getRequestedOrientation());
        open(InformationActivity.class).findViewById(R.id.orientation_portrait).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, open(Main2Activity.class).getRequestedOrientation());
    }

    @Test
    public void languageIsStoredAndTheHomeScreenRestartsInIt() {
        // The stored language preselects its radio button, so French is checked when the dialog
        // opens and Spanish is then chosen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language_key", "fr").commit();
        Activity settings = open(InformationActivity.class);
        settings.findViewById(R.id.language_btn).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        RadioGroup group = languages.findViewById(R.id.radio_group);
        assertEquals(R.id.rb_french, group.getCheckedRadioButtonId());
        group.check(R.id.rb_spanish);

        // Confirming the language calls System.exit. This manager turns the exit into a
        // SecurityException carrying the status and allows every other permission. The previous
        // manager is always restored in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            languages.findViewById(R.id.btn_language_selection).performClick();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The choice is stored, and home is started with the clear-task flag. A home screen built
        // from that intent shows its strings in Spanish.
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(app).getString("language_key", ""));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity home = Robolectric.buildActivity(Main2Activity.class, restart).setup().get();
        assertEquals("Empezar", ((Button) home.findViewById(R.id.startButton)).getText().toString());
        assertEquals("Jugador 1", home.getString(R.string.player1));
        // For any stored language other than English, a newly built home screen's start label must
        // differ from "Start".
        for (String language : new String[]{"fr", "de"}) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language_key", language).commit();
            assertFalse(open(Main2Activity.class).getString(R.string.start).equals("Start"));
        }
    }

    @Test
    public void resetPlayerNamesRestoresTheDefaultLineUp() {
        // Custom names and mixed active flags are stored first, so the reset must overwrite each
        // one. Afterwards there are two default players, both active, and slots 3 and 4 are empty
        // and inactive.
        prefs.edit().putString("user1", "Ann").putBoolean("user2Active", false).putBoolean("user3Active", true)
                .putString("user3", "Cy").putBoolean("user4Active", true).commit();
        Activity settings = open(InformationActivity.class);
        settings.findViewById(R.id.reset_player_names_btn).performClick();
        assertEquals("Player 1", prefs.getString("user1", null));
        assertEquals("Player 2", prefs.getString("user2", null));
        assertTrue(prefs.getBoolean("user2Active", false));
        assertEquals("", prefs.getString("user3", null));
        assertFalse(prefs.getBoolean("user3Active", true));
        assertFalse(prefs.getBoolean("user4Active", true));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Player names were reset.", ((TextView) done.findViewById(R.id.text_dialog)).getText().toString());
    }

    @Test
    public void feedbackAboutAndClose() {
        Activity settings = open(InformationActivity.class);
        settings.findViewById(R.id.feedback_btn).performClick();
        // Feedback opens a chooser wrapping a mailto intent with a fixed subject.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Darts Score Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        settings.findViewById(R.id.about_app_btn).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Activity about = open(AboutActivity.class);
        about.findViewById(R.id.information_close_btn).performClick();
        assertTrue(about.isFinishing());

        // Closing settings finishes it with RESULT_CANCELED, since nothing was bought.
        settings.findViewById(R.id.information_close_btn).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    private void assertPurchaseFlowEndsUnpaid(Activity screen) {
        // While the purchase runs, the button is disabled and shows a progress label. Idling the
        // main looper lets the purchase end without payment, which restores the button and leaves
        // the AppPrefs flag false.
        Button remove = screen.findViewById(R.id.remove_ads_btn);
        assertTrue(remove.isEnabled());
        remove.performClick();
        assertFalse(remove.isEnabled());
        assertEquals("Purchase in progress…", remove.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(remove.isEnabled());
        assertEquals("Remove ads", remove.getText().toString());
        assertEquals(View.VISIBLE, remove.getVisibility());
        assertFalse(prefs.getBoolean("AppPrefs", false));
    }

    private void assertBoughtItemHidesTheButton(Activity screen) {
        // Marking the product purchased must by itself hide the button and set the AppPrefs flag.
        // Back then finishes the screen with RESULT_OK and a true result extra.
        app.appContainer.billingRepository.markPurchased("com.norvotro.removeadds");
        assertEquals(View.GONE, screen.findViewById(R.id.remove_ads_btn).getVisibility());
        assertTrue(prefs.getBoolean("AppPrefs", false));
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void removeAdsOnTheSettingsScreen() {
        Activity settings = open(InformationActivity.class);
        assertPurchaseFlowEndsUnpaid(settings);
        assertBoughtItemHidesTheButton(settings);
    }

    @Test
    public void removeAdsScreenAndAdsStopOnceBought() {
        // Back after an unpaid purchase returns RESULT_CANCELED. A newly built purchase screen
        // then records the purchase, and the next home screen finds ads removed in the
        // application.
        Activity removeAds = open(RemoveAdsActivity.class);
        assertPurchaseFlowEndsUnpaid(removeAds);
        removeAds.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(removeAds).getResultCode());
        assertBoughtItemHidesTheButton(open(RemoveAdsActivity.class));

        open(Main2Activity.class);
        assertTrue(app.isAdsRemoved());
    }
}
