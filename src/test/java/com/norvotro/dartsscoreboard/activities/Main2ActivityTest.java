/*
 * Drives Main2Activity, the setup screen, through Robolectric and checks what it stores in the
 * "AppPrefs" preferences and what it launches. Each test builds a fresh activity with start, so
 * anything that must outlast one screen lives only in those preferences, which tests seed before
 * start and read back afterwards. The enter helper types into the latest dialog, so that dialog
 * must already be open. The tests cover the name and legs dialogs, game-type selection through
 * SelectGameActivity, the Game handed to each game screen, starts refused for too few players, the
 * landscape layout and the rate prompt.
 */
package com.norvotro.dartsscoreboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvotro.dartsscoreboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import app.scoreview.LegsDialog;
import app.scoreview.PlayerNameDialog;
import darts.game.Game;
import darts.game.GameVariant;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * This is the same preferences file the activity reads on create and writes on change, so
     * seeding it here steers the next start.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);

    private Main2Activity start() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    /**
     * The id names a text field inside the most recent dialog; the dialog is returned so the
     * caller can tap its Done or Cancel button.
     */
    private Dialog enter(int buttonId, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(buttonId);
        field.setText(text);
        return dialog;
    }

    @Test
    public void playerSlotDialogStoresShowsAndRemovesAName() {
        Main2Activity home = start();
        TextView slot3 = home.findViewById(R.id.player3_button);

        slot3.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayerNameDialog);
        // Surrounding spaces are trimmed, so " Ann " is both shown and stored as "Ann", and the
        // slot is flagged active under user3Active.
        enter(R.id.name_edit_text, " Ann ").findViewById(R.id.btn_done).performClick();
        assertEquals("Ann", slot3.getText().toString());
        assertEquals("Ann", prefs.getString("user3", null));
        assertTrue(prefs.getBoolean("user3Active", false));

        slot3.performClick();
        // Reopening the slot prefills the dialog with the current name.
        assertEquals("Ann", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name_edit_text)).getText().toString());
        // A blank name submitted with Done and "Bob" dismissed with Cancel both leave "Ann" in
        // place, as the two asserts below show.
        enter(R.id.name_edit_text, "  ").findViewById(R.id.btn_done).performClick();
        slot3.performClick();
        enter(R.id.name_edit_text, "Bob").findViewById(R.id.btn_cancel).performClick();
        assertEquals("Ann", slot3.getText().toString());
        assertEquals("Ann", prefs.getString("user3", null));

        TextView slot1 = home.findViewById(R.id.player1_button);
        slot1.performClick();
        // Remove clears the active flag and the text, so the "Add player" hint shows again, and it
        // also closes the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_player).performClick();
        assertFalse(prefs.getBoolean("user1Active", true));
        assertEquals("", slot1.getText().toString());
        assertEquals("Add player", slot1.getHint().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void legsDialogClampsAndStoresTheNumberOfLegs() {
        Main2Activity home = start();
        TextView legs = home.findViewById(R.id.first_to_button);
        // Each pair is the typed text and the expected result: 25 is capped at 20, 0 is raised to
        // 1, 7 is kept, and a non-number or blank gives 20. It is not the previous value, since
        // "many" follows 7.
        String[][] cases = {{"25", "20"}, {"0", "1"}, {"7", "7"}, {"many", "20"}, {" ", "20"}};
        for (String[] entered : cases) {
            legs.performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof LegsDialog);
            enter(R.id.name_edit_text_legs, entered[0]).findViewById(R.id.btn_done).performClick();
            assertEquals(entered[1], legs.getText().toString());
            // The stored LEGS_TOTAL always equals the number shown on the button.
            assertEquals(Integer.parseInt(entered[1]), prefs.getInt("LEGS_TOTAL", 0));
        }
    }

    @Test
    public void everyGameTypeComesBackIsStoredAndShown() {
        // buttons and shown are parallel arrays, and index i must also match
        // GameVariant.values()[i], so the enum order has to follow this list.
        int[] buttons = {R.id.btn_g_101, R.id.btn_g_201, R.id.btn_g_301, R.id.btn_g_401, R.id.btn_g_501,
                R.id.btn_g_601, R.id.btn_g_701, R.id.btn_g_801, R.id.btn_g_901, R.id.btn_g_1001,
                R.id.btn_g_cricket, R.id.btn_g_cricket_special};
        String[] shown = {"101", "201", "301", "401", "501", "601", "701", "801", "901", "1001", "Cricket", "Super Cricket"};
        Main2Activity home = start();
        TextView gameType = home.findViewById(R.id.game_type_button);
        for (int i = 0; i < buttons.length; i++) {
            gameType.performClick();
            // The click starts SelectGameActivity for a result. The test builds that screen from
            // the captured intent, taps a choice and delivers its result code and intent back to
            // home itself.
            Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(SelectGameActivity.class.getName(), request.getComponent().getClassName());
            Activity select = Robolectric.buildActivity(SelectGameActivity.class, request).setup().get();
            select.findViewById(buttons[i]).performClick();
            assertTrue(select.isFinishing());
            shadowOf(home).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

            assertEquals(shown[i], gameType.getText().toString());
            // GAME_TYPE holds the variant's getValue; the default of 1 only applies if the key is
            // missing.
            assertEquals(GameVariant.values()[i].getValue(), prefs.getInt("GAME_TYPE", 1));
            // A new activity must show the same choice, which proves it was saved and not only
            // held in the view.
            Main2Activity back = start();
            assertEquals(shown[i], ((TextView) back.findViewById(R.id.game_type_button)).getText().toString());
        }
    }

    /**
     * Taps Start on a fresh home screen, checks which game screen was launched and returns the
     * Game sent under the "gameDetails" extra.
     */
    private Game startGame(Class<?> screen) {
        Main2Activity home = start();
        home.findViewById(R.id.startButton).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return (Game) started.getSerializableExtra("gameDetails");
    }

    @Test
    public void startSendsTheActivePlayersVariantAndLegsToTheGameScreen() {
        // User 2 is switched off and user 4 is switched on as "Dee"; user 1 keeps its default
        // name, and GAME_TYPE 501 selects G501.
        prefs.edit().putBoolean("user2Active", false).putBoolean("user4Active", true)
                .putString("user4", "Dee").putInt("LEGS_TOTAL", 5).putInt("GAME_TYPE", 501).commit();
        Game game = startGame(Darts2Activity.class);
        // getNames can be longer than the player count, so only the first getPlayerCount entries
        // are compared; slot order is kept and the inactive slot is dropped.
        assertEquals(Arrays.asList("Player 1", "Dee"), Arrays.asList(game.getNames()).subList(0, game.getPlayerCount()));
        assertEquals(GameVariant.G501, game.getVariant());
        // getStartScore carries the LEGS_TOTAL of 5 here, not the 501 points.
        assertEquals(5, game.getStartScore());
        // Analytics events are checked as log lines under the FirebaseAnalytics tag; START_GAME
        // spells out the variant, the active player count and the legs.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log ->
                log.msg.equals("START_GAME GAME_TYPE=G501 PLAYERS=2 ROUNDS=5")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log ->
                log.msg.equals("OPEN_PAGE item_name=" + Main2Activity.class.getName())));

        // GAME_TYPE 0 selects Cricket and -1 selects Super Cricket, and each is routed to its own
        // screen class.
        prefs.edit().putInt("GAME_TYPE", 0).commit();
        assertEquals(GameVariant.GCricket, startGame(CricketActivityNew.class).getVariant());
        prefs.edit().putInt("GAME_TYPE", -1).commit();
        assertEquals(GameVariant.GSuperCricket, startGame(SuperCricketActivityNew.class).getVariant());
    }

    @Test
    @Config(qualifiers = "land")
    public void startIsReachableOnALandscapeScreen() {
        // With the land qualifier and usePortrait off, Start must still scroll fully into view.
        // requestRectangleOnScreen asks the parents to scroll, and a visible height equal to the
        // full height means the button is not clipped.
        prefs.edit().putBoolean("usePortrait", false).commit();
        Main2Activity home = start();
        View startButton = home.findViewById(R.id.startButton);
        startButton.requestRectangleOnScreen(new Rect(0, 0, startButton.getWidth(), startButton.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(startButton.getGlobalVisibleRect(shown));
        assertTrue(shown.height() > 0);
        assertEquals(startButton.getHeight(), shown.height());
        startButton.performClick();
        assertEquals(Darts2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A refused start launches nothing and shows a dialog whose text_dialog and text_title carry
     * the given message and title.
     */
    private void assertStartRefused(String message, String title) {
        Main2Activity home = start();
        home.findViewById(R.id.startButton).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(message, ((TextView) error.findViewById(R.id.text_dialog)).getText().toString());
        assertEquals(title, ((TextView) error.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void startIsRefusedWithoutEnoughPlayers() {
        // Only Player 1 is active, which is too few for both Cricket variants.
        prefs.edit().putBoolean("user2Active", false).putInt("GAME_TYPE", 0).commit();
        assertStartRefused("Cricket needs at least two players.", "Not enough players");
        prefs.edit().putInt("GAME_TYPE", -1).commit();
        assertStartRefused("Cricket needs at least two players.", "Not enough players");
        // With both default players off, nobody is left, so even 301 is refused, with a different
        // message.
        prefs.edit().putBoolean("user1Active", false).putInt("GAME_TYPE", 301).commit();
        assertStartRefused("Add at least one player to start.", "No player");
    }

    @Test
    public void infoButtonOpensTheSettings() {
        Main2Activity home = start();
        home.findViewById(R.id.info_btn).performClick();
        assertEquals(InformationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateDialogShowsOnTheTenthStartUntilNever() {
        // The start count is kept across activities, so nine starts show no alert and the tenth
        // shows the rate prompt.
        for (int i = 1; i < 10; i++) start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals("Enjoying the scoreboard? Please rate it.", shadowOf(rate).getTitle().toString());
        assertEquals("Not now", rate.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The neutral button opts out, so ten further starts create no new alert dialog and the
        // latest one is still this one.
        rate.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

        for (int i = 0; i < 10; i++) start();
        assertEquals(rate, ShadowAlertDialog.getLatestAlertDialog());
    }
}
