/*
 * Plays x01 games on the score screen and reads back scores, averages, turn highlighting and
 * dialogs. Scores are entered by tapping the on-screen keypad, by sending key events, or by
 * returning results from the darts-selection screen. The game field holds the activity built by
 * play and every helper reads from it, so play must run before tap, score, text or highlighted.
 * Turn order is checked through highlighted, which compares a panel's background with the theme's
 * selected-player colour, and through the pager position. The Before method turns the callout off
 * so its overlay does not sit over the results; only the callout test turns it back on.
 */
package com.norvotro.dartsscoreboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.norvotro.dartsscoreboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.ThemeUtils;
import darts.game.Game;
import darts.game.GameVariant;

@RunWith(RobolectricTestRunner.class)
public class Darts2ActivityTest {
    /**
     * The preferences file the score screen reads its switches from and writes them to. Tests use
     * it to preset the callout and to check what the menu stores.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    private Darts2Activity game;

    @Before
    public void calloutOff() {
        prefs.edit().putBoolean("Callout", false).commit();
    }

    /**
     * Package-visible so the other activity tests build their games the same way. The Game object
     * goes in the gameDetails extra, with the names in turn order and the leg count.
     */
    static Intent gameIntent(Class<?> screen, GameVariant variant, int legs, String... names) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("gameDetails", new Game(variant, new ArrayList<>(Arrays.asList(names)), legs));
        return intent;
    }

    private Darts2Activity play(GameVariant variant, int legs, String... names) {
        game = Robolectric.buildActivity(Darts2Activity.class, gameIntent(Darts2Activity.class, variant, legs, names))
                .setup().get();
        return game;
    }

    private void tap(int id) {
        game.findViewById(id).performClick();
    }

    /**
     * Maps each character to the keypad button at index digit minus '0', so only the characters 0
     * to 9 are valid input.
     */
    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            tap(new int[]{R.id.keyboard0_btn, R.id.keyboard1_btn, R.id.keyboard2_btn, R.id.keyboard3_btn,
                    R.id.keyboard4_btn, R.id.keyboard5_btn, R.id.keyboard6_btn, R.id.keyboard7_btn,
                    R.id.keyboard8_btn, R.id.keyboard9_btn}[digit - '0']);
        }
    }

    private void score(String digits) {
        type(digits);
        tap(R.id.done_btn);
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * True only when the panel's background is a ColorDrawable whose colour equals the theme's
     * SelectedPlayerColor, which marks the player in turn.
     */
    private boolean highlighted(int layoutId) {
        int color = ((ColorDrawable) game.findViewById(layoutId).getBackground()).getColor();
        return color == ThemeUtils.resolveThemeAttrData(game, R.attr.SelectedPlayerColor);
    }

    private int page() {
        return ((ViewPager) game.findViewById(R.id.score_pager)).getCurrentItem();
    }

    private Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void keypadBuildsAndSubmitsScores() {
        play(GameVariant.G301, 3, "Ann", "Bob");
        // The entry holds at most three digits, so the fourth press is dropped and "1005" shows
        // "100". Delete leaves "10" and another 0 restores 100. Submitted, that takes 301 down to
        // 201, an average of 100.0 over one turn.
        type("1005");
        assertEquals("100", text(R.id.keyboardScoreTextView));
        tap(R.id.delete_btn);
        assertEquals("10", text(R.id.keyboardScoreTextView));
        type("0");
        tap(R.id.done_btn);
        assertEquals("201", text(R.id.player1ScoreTextView));
        assertEquals(201, ((ProgressBar) game.findViewById(R.id.progressBarPlayer1)).getProgress());
        assertEquals("Avg: 100.0", text(R.id.player1AverageTextView));
        assertEquals("", text(R.id.keyboardScoreTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer2));
        assertFalse(highlighted(R.id.layoutScorePlayer1));

        // Bust ends the second player's turn without changing their 301.
        tap(R.id.bust_btn);
        assertEquals("301", text(R.id.player2ScoreTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer1));
        // A leading 0 is not shown, so "07" displays "7". Deleting the 7 and pressing done submits
        // an empty entry, which counts as a turn of 0, so the average becomes 100 over two turns,
        // 50.0.
        type("07");
        assertEquals("7", text(R.id.keyboardScoreTextView));
        tap(R.id.delete_btn);
        tap(R.id.done_btn);
        assertEquals("201", text(R.id.player1ScoreTextView));
        assertEquals("Avg: 50.0", text(R.id.player1AverageTextView));
    }

    private void key(int keyCode) {
        game.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void hardwareKeysEnterScores() {
        play(GameVariant.G301, 3, "Ann", "Bob");
        // The delete key removes the typed 7, leaving 45, and enter takes 301 down to 256. The B
        // key busts for the second player, whose average stays 0.0.
        key(KeyEvent.KEYCODE_4);
        key(KeyEvent.KEYCODE_5);
        key(KeyEvent.KEYCODE_7);
        key(KeyEvent.KEYCODE_DEL);
        assertEquals("45", text(R.id.keyboardScoreTextView));
        key(KeyEvent.KEYCODE_ENTER);
        assertEquals("256", text(R.id.player1ScoreTextView));
        key(KeyEvent.KEYCODE_B);
        assertEquals("301", text(R.id.player2ScoreTextView));
        assertEquals("Avg: 0.0", text(R.id.player2AverageTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer1));
    }

    @Test
    public void pagerFollowsThePlayerInTurn() {
        // With four players the pager stays on page 0 through the second player's turn and moves
        // to page 1 for the third and fourth. It returns to page 0 when the first player is up
        // again.
        play(GameVariant.G501, 3, "Ann", "Bob", "Cy", "Di");
        assertEquals("Di", text(R.id.player4NameTextView));
        score("60");
        assertEquals(0, page());
        score("60");
        assertEquals(1, page());
        assertTrue(highlighted(R.id.layoutScorePlayer3));
        score("60");
        assertEquals("441", text(R.id.player3ScoreTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer4));
        score("60");
        assertEquals(0, page());
        assertTrue(highlighted(R.id.layoutScorePlayer1));
    }

    @Test
    public void invalidScoresAreRefused() {
        play(GameVariant.G101, 3, "Ann", "Bob");
        // 181 is above the 180 maximum, so it is refused with a dialog and both the score and the
        // turn stay with the first player.
        score("181");
        assertEquals("Invalid score", ((TextView) latestDialog().findViewById(R.id.text_dialog)).getText().toString());
        assertEquals("101", text(R.id.player1ScoreTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer1));
        latestDialog().findViewById(R.id.btn_dialog).performClick();
        // Three deletes empty the entry before typing again. 102 on a remaining 101 would go below
        // zero, so it is refused too and the average stays 0.0.
        tap(R.id.delete_btn);
        tap(R.id.delete_btn);
        tap(R.id.delete_btn);
        score("102");
        assertTrue(latestDialog().isShowing());
        assertEquals("101", text(R.id.player1ScoreTextView));
        assertEquals("Avg: 0.0", text(R.id.player1AverageTextView));
    }

    @Test
    public void nextPlayerSeesTheFinishForTheirScore() {
        play(GameVariant.G201, 3, "Ann", "Bob");
        // Scores of 60 and 61 on 201 leave 141 and 140. For the player now in turn, the suggestion
        // row replaces the details row.
        score("60");
        score("61");
        // Ann has 141 left: T20 T15 D18.
        assertEquals(View.VISIBLE, game.findViewById(R.id.player1_suggestion).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.player1_details).getVisibility());
        assertEquals(Arrays.asList("T20", "T15", "D18"), Arrays.asList(text(R.id.suggestion_box_1),
                text(R.id.suggestion_box_2), text(R.id.suggestion_box_3)));
        // Once the first player scores 1, their suggestion hides and the second player's
        // suggestion for 140 appears, opening with T20.
        score("1");
        assertEquals(View.GONE, game.findViewById(R.id.player1_suggestion).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.player2_suggestion).getVisibility());
        assertEquals("T20", text(R.id.suggestion_box_1b));
    }

    @Test
    public void calloutShowsTheScoreAndWhatIsLeft() {
        // Turned on after the Before method and before the screen is built, so the screen starts
        // with the callout enabled.
        prefs.edit().putBoolean("Callout", true).commit();
        play(GameVariant.G301, 3, "Ann", "Bob");
        score("45");
        // Scoring 45 on 301 shows the overlay with the score and the 256 left in brackets. The
        // menu button is hidden until the overlay goes away after three seconds on the main
        // looper, and a tap on the overlay dismisses it sooner.
        View overlay = game.findViewById(R.id.menu_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("45", text(R.id.callout_score_text));
        assertEquals("[256]", text(R.id.callout_suggestion_text));
        assertEquals(View.GONE, game.findViewById(R.id.menu_btn).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.menu_btn).getVisibility());

        score("26");
        overlay.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void legsAreWonUntilTheGameIsWon() {
        play(GameVariant.G101, 2, "Ann", "Bob");
        // On 101, 60 leaves 41 and the opponent scores 20. 41 then checks out on the first
        // player's second turn, reported as 6 darts at three per turn.
        score("60");
        score("20");
        score("41");
        assertEquals("Ann wins the leg with 6 darts.",
                ((TextView) latestDialog().findViewById(R.id.text_dialog)).getText().toString());
        // Continuing records the leg, resets both scores to 101 and the averages, and gives the
        // first throw of the next leg to the second player.
        latestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals("Wins: 1", text(R.id.player1WinsTextView));
        assertEquals("101", text(R.id.player1ScoreTextView));
        assertEquals("101", text(R.id.player2ScoreTextView));
        assertEquals("Avg: 0.0", text(R.id.player1AverageTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer2));

        // A single 101 finishes the second leg, which gives the first player two legs and the
        // game. Home is started with FLAG_ACTIVITY_CLEAR_TASK.
        score("0");
        score("101");
        Dialog won = latestDialog();
        assertEquals("Ann wins the game!", ((TextView) won.findViewById(R.id.text_dialog)).getText().toString());
        won.findViewById(R.id.btn_dialog).performClick();
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void dartsSelectionTotalIsSubmitted() {
        play(GameVariant.G301, 3, "Ann", "Bob");
        tap(R.id.darts_btn);
        // The selection screen is started for a result. Robolectric only records started intents,
        // so the test builds the screen itself from that same intent.
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(DartsSelectionActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity selection = Robolectric.buildActivity(DartsSelectionActivity.class, request.intent).setup().get();
        Button twenty = selection.findViewById(R.id.number_btn19);
        twenty.performClick();
        // A second tap on the same number changes its colour. Together with number_btn20 the total
        // then reads 65.
        int once = ((ColorDrawable) twenty.getBackground()).getColor();
        twenty.performClick();
        assertFalse(once == ((ColorDrawable) twenty.getBackground()).getColor());
        selection.findViewById(R.id.number_btn20).performClick();
        assertEquals("65", ((TextView) selection.findViewById(R.id.total_text)).getText().toString());
        selection.findViewById(R.id.clear_btn).performClick();
        assertEquals("0", ((TextView) selection.findViewById(R.id.total_text)).getText().toString());
        // After clearing, the button held as twenty plus number_btn4 submit 25, so 301 becomes 276
        // once the result reaches the game.
        twenty.performClick();
        selection.findViewById(R.id.number_btn4).performClick();
        selection.findViewById(R.id.done_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        shadowOf(game).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        assertEquals("276", text(R.id.player1ScoreTextView));

        tap(R.id.darts_btn);
        request = shadowOf(game).getNextStartedActivityForResult();
        // Done with nothing selected must leave the second player on 301 and keep the turn with
        // them.
        Activity empty = Robolectric.buildActivity(DartsSelectionActivity.class, request.intent).setup().get();
        empty.findViewById(R.id.done_btn).performClick();
        shadowOf(game).receiveResult(request.intent, shadowOf(empty).getResultCode(), shadowOf(empty).getResultIntent());
        assertEquals("301", text(R.id.player2ScoreTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer2));
    }

    /**
     * Opens the menu, sets the finish-suggestion switch and closes the menu, so the next score is
     * entered on the main layout.
     */
    private void switchSuggestions(boolean on) {
        tap(R.id.menu_btn);
        ((SwitchCompat) game.findViewById(R.id.finishSuggestionSwitch)).setChecked(on);
        tap(R.id.menu_close_btn);
    }

    @Test
    public void finishSuggestionSwitchDecidesFromTheNextScore() {
        play(GameVariant.G101, 3, "Ann", "Bob");
        // With suggestions off, the first player's 1 on 101 brings no suggestion for the second
        // player. Switched back on, the second player's 1 brings up a suggestion for the 100 the
        // first player has left.
        switchSuggestions(false);
        score("1");
        assertEquals(View.GONE, game.findViewById(R.id.player2_suggestion).getVisibility());
        switchSuggestions(true);
        score("1");
        assertEquals(View.VISIBLE, game.findViewById(R.id.player1_suggestion).getVisibility());
        assertEquals("T20", text(R.id.suggestion_box_1));
    }

    @Test
    public void menuStoresSwitchesUndoesAndCloses() {
        play(GameVariant.G301, 3, "Ann", "Bob");
        score("60");
        tap(R.id.menu_btn);
        // The menu replaces the game layout, and each switch writes its preference as soon as it
        // changes, while the menu is still open.
        assertEquals(View.GONE, game.findViewById(R.id.root_layout).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.menu_layout).getVisibility());
        ((SwitchCompat) game.findViewById(R.id.scoreCallOutSwitch)).setChecked(true);
        ((SwitchCompat) game.findViewById(R.id.finishSuggestionSwitch)).setChecked(false);
        ((SwitchCompat) game.findViewById(R.id.vibrationSwitch)).setChecked(true);
        assertTrue(prefs.getBoolean("Callout", false));
        assertFalse(prefs.getBoolean("Suggestion", true));
        assertTrue(prefs.getBoolean("Vibration", false));

        // Undo from the menu takes back the 60 and returns the turn to the first player.
        tap(R.id.menu_undo_btn);
        assertEquals("301", text(R.id.player1ScoreTextView));
        assertEquals("Avg: 0.0", text(R.id.player1AverageTextView));
        assertTrue(highlighted(R.id.layoutScorePlayer1));
        tap(R.id.menu_close_btn);
        assertEquals(View.VISIBLE, game.findViewById(R.id.root_layout).getVisibility());

        // The menu key also opens the menu, and back while it is open closes it instead of asking
        // to end the game.
        key(KeyEvent.KEYCODE_MENU);
        assertEquals(View.VISIBLE, game.findViewById(R.id.menu_layout).getVisibility());
        game.onBackPressed();
        assertEquals(View.VISIBLE, game.findViewById(R.id.root_layout).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.menu_layout).getVisibility());
    }

    /**
     * Tapping a player panel starts the score list. The list screen is built from that intent, and
     * its ListView is returned.
     */
    private ListView scoreList(int panel) {
        game.findViewById(panel).performClick();
        Intent scores = shadowOf(game).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(ScoreActivity.class, scores).setup().get();
        return list.findViewById(R.id.listview_scores);
    }

    /**
     * Asks the adapter for the row view directly, so rows can be read without the list being laid
     * out.
     */
    private String row(ListView list, int position, int label) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(label)).getText().toString();
    }

    @Test
    public void playerPanelListsTheirScores() {
        play(GameVariant.G301, 3, "Ann", "Bob");
        // The first player scores 60 and 45 and the second scores 1. So the first player's list
        // has two rows, and the second is labelled Turn 2 with 45.
        score("60");
        score("1");
        score("45");
        ListView ann = scoreList(R.id.layoutScorePlayer1);
        assertEquals(2, ann.getAdapter().getCount());
        assertEquals("Turn 2", row(ann, 1, R.id.labelRow1));
        assertEquals("45", row(ann, 1, R.id.labelRow2));

        // In a fresh game the second player's list holds one placeholder row rather than being
        // empty.
        game = Robolectric.buildActivity(Darts2Activity.class, gameIntent(Darts2Activity.class, GameVariant.G301, 3, "Ann", "Bob")).setup().get();
        ListView none = scoreList(R.id.layoutScorePlayer2);
        assertEquals(1, none.getAdapter().getCount());
        assertEquals("No scores yet", row(none, 0, R.id.labelRow2));
    }

    @Test
    public void backAsksBeforeEndingTheGame() {
        play(GameVariant.G301, 3, "Ann", "Bob");
        game.onBackPressed();
        Dialog ask = latestDialog();
        assertEquals("Do you want to end the game?", ((TextView) ask.findViewById(R.id.text_dialog)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling so the dialog is laid out, its text view must be wider than half the
        // window.
        assertTrue(2 * ask.findViewById(R.id.text_dialog).getWidth() > game.getWindow().getDecorView().getWidth());
        // The second dialog button closes the dialog and starts nothing; the first button ends the
        // game and goes home.
        ask.findViewById(R.id.btn_dialog_2).performClick();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());

        game.onBackPressed();
        latestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyFourteenthScoreOffersTheAdBreak() {
        // A single player scoring 1 on 1001 reaches an ad break on the 14th score: the first 13
        // show nothing. The log is cleared so that only the interstitial shown by the break's
        // first button is matched.
        play(GameVariant.G1001, 3, "Ann");
        for (int i = 0; i < 13; i++) score("1");
        assertNull(latestDialog());
        score("1");
        Dialog adBreak = latestDialog();
        assertEquals("Remove ads", ((TextView) adBreak.findViewById(R.id.btn_dialog_2)).getText().toString());
        ShadowLog.clear();
        adBreak.findViewById(R.id.btn_dialog).performClick();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("interstitial shown")));

        // The next break's Remove ads button starts the purchase screen for a result with request
        // code 3.
        for (int i = 0; i < 14; i++) score("1");
        latestDialog().findViewById(R.id.btn_dialog_2).performClick();
        ShadowActivity.IntentForResult removeAds = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(RemoveAdsActivity.class.getName(), removeAds.intent.getComponent().getClassName());
        assertEquals(3, removeAds.requestCode);

        // Writing true under the AppPrefs key stops further breaks: after 14 more scores the
        // latest dialog is still the previous one.
        prefs.edit().putBoolean("AppPrefs", true).commit();
        Dialog last = latestDialog();
        for (int i = 0; i < 14; i++) score("1");
        assertEquals(last, latestDialog());
    }
}
