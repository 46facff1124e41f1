/*
 * Exercises the cricket screens by tapping field buttons in each player's column and reading back
 * scores, round counters and mark states. The static helpers are package-visible and shared with
 * the super cricket test. Column idles the main looper before each lookup so the RecyclerView has
 * laid out its rows. Marks are not read as numbers; they are recovered from the button's
 * background colour. Play creates one game per call and stores it in the game field, which the
 * one-argument column reads.
 */
package com.norvotro.dartsscoreboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.RepeatButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import darts.game.GameVariant;

@RunWith(RobolectricTestRunner.class)
public class CricketActivityNewTest {
    /**
     * Mark buttons for 15 through 20 and the bull in one player's column; three hits on each close
     * every field.
     */
    static final int[] MARKS = {R.id.btn_15Cricket, R.id.btn_16Cricket, R.id.btn_17Cricket, R.id.btn_18Cricket,
            R.id.btn_19Cricket, R.id.btn_20Cricket, R.id.btn_BCricket};
    /**
     * The same seven fields for the second player on the older two-player screen, where both
     * players share one layout and each id carries a player suffix.
     */
    static final int[] OLDER_SECOND_PLAYER = {R.id.btn_15Cricket_P2, R.id.btn_16Cricket_P2, R.id.btn_17Cricket_P2,
            R.id.btn_18Cricket_P2, R.id.btn_19Cricket_P2, R.id.btn_20Cricket_P2, R.id.btn_BCricket_P2};
    private Activity game;

    private Activity play(Class<? extends Activity> screen, int legs, String... names) {
        game = Robolectric.buildActivity(screen, Darts2ActivityTest.gameIntent(screen, GameVariant.GCricket, legs, names))
                .setup().get();
        return game;
    }

    /**
     * findViewByPosition returns only laid-out children, so the looper is idled first to let the
     * adapter bind. The position is the player's index in the order of the names.
     */
    static View column(Activity game, int listId, int player) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = game.findViewById(listId);
        return list.getLayoutManager().findViewByPosition(player);
    }

    private View column(int player) {
        return column(game, R.id.score_list, player);
    }

    static void hit(View column, int button, int times) {
        for (int i = 0; i < times; i++) column.findViewById(button).performClick();
    }

    static String text(View column, int id) {
        return ((TextView) column.findViewById(id)).getText().toString();
    }

    /**
     * Builds fresh RepeatButtons with states 0, 1, 2 and so on, and returns the first state whose
     * background colour equals the button's. For example, a field hit twice matches the state-2
     * button, so the result is 2.
     */
    static int marksShown(View button) {
        int color = ((ColorDrawable) button.getBackground()).getColor();
        for (int marks = 0; ; marks++) {
            RepeatButton shown = new RepeatButton(button.getContext(), null);
            shown.setRepeatState(marks);
            if (((ColorDrawable) shown.getBackground()).getColor() == color) return marks;
        }
    }

    static void closeAll(View column) {
        for (int button : MARKS) hit(column, button, 3);
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void oneEqualColumnPerPlayer() {
        play(CricketActivityNew.class, 3, "Ann", "Bob", "Cy");
        RecyclerView list = game.findViewById(R.id.score_list);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int player = 0; player < 3; player++) {
            View column = column(player);
            // Every column must be as wide as the first, and three of them must fit side by side
            // within the list's width.
            assertEquals(column(0).getWidth(), column.getWidth());
            assertEquals("Rounds: 0", text(column, R.id.textViewRoundWonCricket));
            assertEquals("0", text(column, R.id.textViewScoreCricket));
            for (int button : MARKS) assertEquals(View.VISIBLE, column.findViewById(button).getVisibility());
        }
        assertEquals("Cy", text(column(2), R.id.textViewNameCricket));
        assertTrue(3 * column(0).getWidth() <= list.getWidth());
    }

    @Test
    public void aHitScoresOnlyOnceClosedWhileAnOpponentIsOpen() {
        play(CricketActivityNew.class, 3, "Ann", "Bob");
        // Two hits leave 20 open with two marks. The next two hits close it on the third and score
        // on the fourth, so the score reads 20 with three marks.
        hit(column(0), R.id.btn_20Cricket, 2);
        assertEquals(2, marksShown(column(0).findViewById(R.id.btn_20Cricket)));
        hit(column(0), R.id.btn_20Cricket, 2);
        assertEquals("20", text(column(0), R.id.textViewScoreCricket));
        assertEquals(3, marksShown(column(0).findViewById(R.id.btn_20Cricket)));
        // The second player's three hits only close 20, because the first player has already
        // closed it. With no opponent still open, the first player's next hit adds nothing and the
        // score stays 20.
        hit(column(1), R.id.btn_20Cricket, 3);
        assertEquals("0", text(column(1), R.id.textViewScoreCricket));
        hit(column(0), R.id.btn_20Cricket, 1);
        assertEquals("20", text(column(0), R.id.textViewScoreCricket));
    }

    @Test
    public void undoTakesBackTheLastHit() {
        play(CricketActivityNew.class, 3, "Ann", "Bob");
        // Four hits on 19 score 19 once. The first undo removes that scoring hit, so the score
        // returns to 0 with the field still closed. The second undo removes a mark, leaving two.
        hit(column(0), R.id.btn_19Cricket, 4);
        game.findViewById(R.id.reset_btn).performClick();
        assertEquals("0", text(column(0), R.id.textViewScoreCricket));
        assertEquals(3, marksShown(column(0).findViewById(R.id.btn_19Cricket)));
        game.findViewById(R.id.reset_btn).performClick();
        assertEquals(2, marksShown(column(0).findViewById(R.id.btn_19Cricket)));
    }

    @Test
    public void closingEverythingWinsTheRoundAndContinueClearsTheBoard() {
        play(CricketActivityNew.class, 2, "Ann", "Bob");
        // The fourth hit on 20 puts the second player ahead 20 to 0. So the first player closing
        // every field is not yet enough to take the round.
        hit(column(1), R.id.btn_20Cricket, 4);
        closeAll(column(0));
        assertEquals("Rounds: 0", text(column(0), R.id.textViewRoundWonCricket));
        // Two hits on 19, which is still open for the opponent, add 38. With every field closed
        // and 38 ahead of 20, the round is won at once.
        hit(column(0), R.id.btn_19Cricket, 2);
        assertEquals("Ann wins the round with 38 points.", dialogText());
        assertEquals("Rounds: 1", text(column(0), R.id.textViewRoundWonCricket));
        // Continue clears everyone's marks and scores but keeps the rounds count, checked here on
        // the player who has not won a round.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals("0", text(column(1), R.id.textViewScoreCricket));
        assertEquals(0, marksShown(column(0).findViewById(R.id.btn_BCricket)));
        assertEquals("Rounds: 0", text(column(1), R.id.textViewRoundWonCricket));
    }

    /** Bob closes every field; the round-won dialog's Remove ads opens that screen, left unpaid. */
    private void bobWinsTheRoundAndLeavesThroughRemoveAds(View bob, int[] fields) {
        // Closing every field at 0 points against an opponent who also has 0 is enough to win. The
        // cancelled purchase result is then fed back to the game screen.
        for (int field : fields) hit(bob, field, 3);
        assertEquals("Bob wins the round with 0 points.", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_2).performClick();
        ShadowActivity.IntentForResult removeAds = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(RemoveAdsActivity.class.getName(), removeAds.intent.getComponent().getClassName());
        shadowOf(game).receiveResult(removeAds.intent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void afterRemoveAdsFromTheRoundWonDialogTheNextRoundStarts() {
        play(CricketActivityNew.class, 3, "Ann", "Bob");
        // After returning unpaid from the purchase screen, the board must be cleared and hits must
        // score again. This is checked on this screen, on the super cricket screen and on the
        // older screen.
        bobWinsTheRoundAndLeavesThroughRemoveAds(column(1), MARKS);
        assertEquals(0, marksShown(column(1).findViewById(R.id.btn_BCricket)));
        hit(column(0), R.id.btn_20Cricket, 4);
        assertEquals("20", text(column(0), R.id.textViewScoreCricket));

        play(SuperCricketActivityNew.class, 3, "Ann", "Bob");
        bobWinsTheRoundAndLeavesThroughRemoveAds(column(game, R.id.cricket_player_rv, 1), SuperCricketActivityNewTest.FIELDS);
        assertEquals(0, marksShown(column(game, R.id.cricket_player_rv, 1).findViewById(R.id.btn_TCricket)));
        hit(column(game, R.id.cricket_player_rv, 0), R.id.btn_20Cricket, 4);
        assertEquals("20", text(column(game, R.id.cricket_player_rv, 0), R.id.textViewScoreCricket));

        // The older screen has no per-player list, so its decor view serves as the column for the
        // shared helpers.
        View older = play(CricketActivity.class, 3, "Ann", "Bob").getWindow().getDecorView();
        bobWinsTheRoundAndLeavesThroughRemoveAds(older, OLDER_SECOND_PLAYER);
        assertEquals(0, marksShown(older.findViewById(R.id.btn_BCricket_P2)));
        hit(older, R.id.btn_20Cricket_P1, 4);
        assertEquals("20", text(older, R.id.textViewScoreCricket_P1));
    }

    @Test
    public void winningTheLegCountWinsTheGame() {
        play(CricketActivityNew.class, 1, "Ann", "Bob");
        // With one leg, closing all fields wins the whole game, and continuing starts the home
        // screen.
        closeAll(column(1));
        assertEquals("Bob wins the game!", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void everyFifteenthHitOffersTheAdBreakAndBackAsksToEnd() {
        play(CricketActivityNew.class, 3, "Ann", "Bob");
        // The first fourteen hits bring no dialog, including the scoring ones. The fifteenth opens
        // the ad break with its Remove ads button, and back while it is showing asks whether to
        // end the game.
        hit(column(0), R.id.btn_15Cricket, 14);
        assertEquals(null, ShadowDialog.getLatestDialog());
        hit(column(0), R.id.btn_15Cricket, 1);
        assertEquals("Remove ads", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_2)).getText().toString());
        game.onBackPressed();
        assertEquals("Do you want to end the game?", dialogText());
    }

    @Test
    public void theOlderTwoPlayerScreenPlaysByTheSameRules() {
        // The older screen has its own undo and exit buttons but follows the same rules. Four hits
        // score 20, undo takes back the scoring hit, closing everything wins the round, and
        // continue clears both players.
        play(CricketActivity.class, 2, "Ann", "Bob");
        View screen = game.getWindow().getDecorView();
        assertEquals("Bob", text(screen, R.id.textViewNameCricket_P2));
        hit(screen, R.id.btn_20Cricket_P1, 4);
        assertEquals("20", text(screen, R.id.textViewScoreCricket_P1));
        game.findViewById(R.id.undoCricket).performClick();
        assertEquals("0", text(screen, R.id.textViewScoreCricket_P1));
        assertEquals(3, marksShown(game.findViewById(R.id.btn_20Cricket_P1)));

        for (int button : OLDER_SECOND_PLAYER) hit(screen, button, 3);
        assertEquals("Bob wins the round with 0 points.", dialogText());
        assertEquals("Rounds: 1", text(screen, R.id.textViewRoundWonCricket_P2));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(0, marksShown(game.findViewById(R.id.btn_20Cricket_P1)));
        assertEquals(0, marksShown(game.findViewById(R.id.btn_BCricket_P2)));

        game.findViewById(R.id.exitCricket).performClick();
        assertEquals("Do you want to end the game?", dialogText());
    }
}
