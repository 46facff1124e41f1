/*
 * Drives SuperCricketActivityNew through Robolectric, reusing the hit, marksShown, text and
 * dialogText helpers from CricketActivityNewTest and the game intent from Darts2ActivityTest. Each
 * player is a RecyclerView column holding 15 to 20, bull and the special Bed, Double and Triple
 * fields. Once a special field is closed, another hit on it opens CricketSelectionActivity for a
 * result. The openPick, pickScreen and answer helpers build that screen from the captured intent
 * and hand its result back by hand, and pickAndScore chains all three. The tests also cover undo,
 * round and game wins, the dialog on every fifteenth hit and the end prompt on back.
 */
package com.norvotro.dartsscoreboard.activities;

import static com.norvotro.dartsscoreboard.activities.CricketActivityNewTest.dialogText;
import static com.norvotro.dartsscoreboard.activities.CricketActivityNewTest.hit;
import static com.norvotro.dartsscoreboard.activities.CricketActivityNewTest.marksShown;
import static com.norvotro.dartsscoreboard.activities.CricketActivityNewTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvotro.dartsscoreboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import darts.game.GameVariant;

@RunWith(RobolectricTestRunner.class)
public class SuperCricketActivityNewTest {
    /**
     * These are all the fields shown in a column, and closeAll hits each of them three times.
     */
    static final int[] FIELDS = {R.id.btn_15Cricket, R.id.btn_16Cricket, R.id.btn_17Cricket, R.id.btn_18Cricket,
            R.id.btn_19Cricket, R.id.btn_20Cricket, R.id.btn_BCricket, R.id.btn_BedCricket, R.id.btn_DCricket,
            R.id.btn_TCricket};
    /**
     * Set by play and read by every helper, so each test must call play first.
     */
    private Activity game;

    /**
     * Builds the game from the intent the setup screen would send: Super Cricket with the given
     * legs and names.
     */
    private void play(int legs, String... names) {
        game = Robolectric.buildActivity(SuperCricketActivityNew.class,
                Darts2ActivityTest.gameIntent(SuperCricketActivityNew.class, GameVariant.GSuperCricket, legs, names))
                .setup().get();
    }

    private View column(int player) {
        return CricketActivityNewTest.column(game, R.id.cricket_player_rv, player);
    }

    /** Taps a closed special field and returns the pick screen it opens. */
    private ShadowActivity.IntentForResult openPick(int player, int field, int requestCode) {
        // One more hit on a field that already has three marks is what opens the pick; each
        // special field uses its own request code, such as 90 for Bed, 101 for Double and 110 for
        // Triple in the tests below.
        hit(column(player), field, 1);
        ShadowActivity.IntentForResult pick = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(CricketSelectionActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(requestCode, pick.requestCode);
        return pick;
    }

    private Activity pickScreen(ShadowActivity.IntentForResult pick) {
        return Robolectric.buildActivity(CricketSelectionActivity.class, pick.intent).setup().get();
    }

    private void answer(ShadowActivity.IntentForResult pick, Activity from) {
        // The finished screen's result code and intent are delivered to the game by hand.
        shadowOf(game).receiveResult(pick.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * The whole pick round trip for Double and Triple, where choosing a number returns straight
     * away; Bed goes through a multiplier screen, so its test spells the steps out.
     */
    private void pickAndScore(int player, int field, int requestCode, int number) {
        ShadowActivity.IntentForResult pick = openPick(player, field, requestCode);
        Activity numbers = pickScreen(pick);
        numbers.findViewById(number).performClick();
        answer(pick, numbers);
    }

    @Test
    public void columnsHoldTheCricketNumbersAndTheSpecialFields() {
        play(3, "Ann", "Bob", "Cy");
        assertEquals(3, ((RecyclerView) game.findViewById(R.id.cricket_player_rv)).getAdapter().getItemCount());
        for (int field : FIELDS) assertEquals(View.VISIBLE, column(2).findViewById(field).getVisibility());
        assertEquals("Bed", text(column(2), R.id.btn_BedCricket));
        assertEquals("Double", text(column(2), R.id.btn_DCricket));
        assertEquals("Triple", text(column(2), R.id.btn_TCricket));
        // Three bull hits close it, and the fourth scores 25 because other players still have it
        // open.
        hit(column(0), R.id.btn_BCricket, 4);
        assertEquals("25", text(column(0), R.id.textViewScoreCricket));
    }

    @Test
    public void aClosedBedScoresANumberTimesAMultiplier() {
        // The first argument is the legs total, so this is a three-leg game between two players.
        play(3, "Ann", "Bob");
        // Three hits only close Bed and launch nothing; the fourth hit opens the pick.
        hit(column(0), R.id.btn_BedCricket, 3);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(3, marksShown(column(0).findViewById(R.id.btn_BedCricket)));
        ShadowActivity.IntentForResult pick = openPick(0, R.id.btn_BedCricket, 90);
        Activity numbers = pickScreen(pick);
        // For Bed, choosing 25 does not return but opens MultiplierActivity, which shows buttons
        // up to 6 and hides them from 7; choosing 4 scores 25 × 4 = 100.
        numbers.findViewById(R.id.btnS25).performClick();
        ShadowActivity.IntentForResult multiplier = shadowOf(numbers).getNextStartedActivityForResult();
        Activity multipliers = Robolectric.buildActivity(MultiplierActivity.class, multiplier.intent).setup().get();
        assertEquals(View.VISIBLE, multipliers.findViewById(R.id.btnS6).getVisibility());
        assertEquals(View.INVISIBLE, multipliers.findViewById(R.id.btnS7).getVisibility());
        multipliers.findViewById(R.id.btnS4).performClick();
        // The multiplier result goes back to the number screen, which then finishes, and its
        // result is passed on to the game.
        shadowOf(numbers).receiveResult(multiplier.intent, shadowOf(multipliers).getResultCode(),
                shadowOf(multipliers).getResultIntent());
        assertTrue(numbers.isFinishing());
        answer(pick, numbers);
        assertEquals("100", text(column(0), R.id.textViewScoreCricket));
    }

    @Test
    public void closedDoubleAndTripleScoreTwiceAndThriceTheNumberAndACancelledPickNothing() {
        play(3, "Ann", "Bob");
        hit(column(1), R.id.btn_DCricket, 3);
        // A closed Double on 25 scores 2 × 25 = 50.
        pickAndScore(1, R.id.btn_DCricket, 101, R.id.btnS25);
        assertEquals("50", text(column(1), R.id.textViewScoreCricket));

        hit(column(0), R.id.btn_TCricket, 3);
        ShadowActivity.IntentForResult pick = openPick(0, R.id.btn_TCricket, 110);
        Activity numbers = pickScreen(pick);
        // The Triple pick hides 25, so only the numbers can be tripled.
        assertEquals(View.GONE, numbers.findViewById(R.id.btnS25).getVisibility());
        // Back cancels the pick; the result is still delivered but the score stays 0, and a later
        // pick of 19 gives 3 × 19 = 57.
        numbers.onBackPressed();
        answer(pick, numbers);
        assertEquals("0", text(column(0), R.id.textViewScoreCricket));
        pickAndScore(0, R.id.btn_TCricket, 110, R.id.btnS19);
        assertEquals("57", text(column(0), R.id.textViewScoreCricket));
    }

    @Test
    public void undoTakesBackTheLastHit() {
        play(3, "Ann", "Bob");
        // Two Triple hits followed by one undo leave a single mark.
        hit(column(1), R.id.btn_TCricket, 2);
        game.findViewById(R.id.undoCricket).performClick();
        assertEquals(1, marksShown(column(1).findViewById(R.id.btn_TCricket)));
    }

    private void closeAll(int player) {
        for (int field : FIELDS) hit(column(player), field, 3);
    }

    @Test
    public void closingEveryFieldWinsRoundsUntilTheGameIsWon() {
        // A two-leg game between three players; closing every field wins Cy a round at 0 points,
        // since closing hits score nothing.
        play(2, "Ann", "Bob", "Cy");
        closeAll(2);
        assertEquals("Cy wins the round with 0 points.", dialogText());
        // Dismissing the round dialog adds to Cy's round count and clears the marks for the next
        // round.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals("Rounds: 1", text(column(2), R.id.textViewRoundWonCricket));
        assertEquals(0, marksShown(column(2).findViewById(R.id.btn_BedCricket)));
        // A second round win reaches the legs total of 2 and ends the game; dismissing that dialog
        // returns to Main2Activity.
        closeAll(2);
        assertEquals("Cy wins the game!", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(Main2Activity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyFifteenthHitOffersTheAdBreakAndBackAsksToEnd() {
        play(3, "Ann", "Bob");
        // Fourteen hits show no dialog; the fifteenth shows one whose second button reads "Remove
        // ads".
        hit(column(1), R.id.btn_16Cricket, 14);
        assertNull(ShadowDialog.getLatestDialog());
        hit(column(1), R.id.btn_16Cricket, 1);
        assertEquals("Remove ads", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_2)).getText().toString());
        game.onBackPressed();
        assertEquals("Do you want to end the game?", dialogText());
    }
}
