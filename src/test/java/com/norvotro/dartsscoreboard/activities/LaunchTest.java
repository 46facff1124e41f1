/*
 * Checks, under Robolectric, that the launcher intent opens Main2Activity and that the home screen
 * starts with its default setup: a 301 game, first to 8, two named players, an empty third slot,
 * Start and a visible info button.
 */
package com.norvotro.dartsscoreboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvotro.dartsscoreboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentOpensTheHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage reads the manifest, so this fails if a different activity
        // becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Main2Activity.class.getName(), launch.getComponent().getClassName());

        // The launch intent is passed in so the activity starts as it would from the launcher, and
        // setup carries it through create, start and resume.
        Activity home = Robolectric.buildActivity(Main2Activity.class, launch).setup().get();

        assertEquals("301", shown(home, R.id.game_type_button));
        assertEquals("8", shown(home, R.id.first_to_button));
        assertEquals("Player 1", shown(home, R.id.player1_button));
        assertEquals("Player 2", shown(home, R.id.player2_button));
        // Slot three holds no name, so its placeholder is read from the hint rather than the text.
        assertEquals("Add player", ((TextView) home.findViewById(R.id.player3_button)).getHint().toString());
        assertEquals("Start", shown(home, R.id.startButton));
        assertTrue(home.findViewById(R.id.info_btn).isShown());
    }

    /**
     * Asserts visibility before returning the label, so a label that exists but is hidden fails
     * the test.
     */
    private static String shown(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }
}
