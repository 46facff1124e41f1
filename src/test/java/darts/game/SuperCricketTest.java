/*
 * Unit tests for the super-cricket board and tracker, driven through addThrowWithBonus and
 * scoreHitWithBonus, whose arguments are a bonus (null for none), a field code from FIELDS and a
 * player index. Each test builds its own board or tracker, so no state passes from one test to
 * another.
 */
package darts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SuperCricketTest {
    /**
     * The numbers 15 to 20 and 25, then three negative codes for the special fields, which the
     * second test must close as well.
     */
    static final int[] FIELDS = {15, 16, 17, 18, 19, 20, 25, -1, -2, -3};

    @Test
    public void aBonusReplacesTheNumberOnlyOnScoringHits() throws Exception {
        SuperCricketBoard board = new SuperCricketBoard(2);
        assertFalse(board.canClose(-1, 0));
        // Three plain hits on -1 by player 0 score nothing each, and afterwards canClose reports
        // the field closable for that player.
        for (int i = 0; i < 3; i++) assertEquals(0, board.addThrowWithBonus(null, -1, 0));
        assertTrue(board.canClose(-1, 0));
        // Once the field is closed for player 0, a hit with a bonus scores the bonus given, here
        // 60, in place of a number.
        assertEquals(60, board.addThrowWithBonus(60, -1, 0));
        assertEquals(59, board.addThrowWithBonus(null, -1, 0));
        // After player 1 also lands three on -1, canClose turns false for player 0, and a bonus of
        // 99 no longer changes the result, which stays 59.
        for (int i = 0; i < 3; i++) board.addThrowWithBonus(null, -1, 1);
        assertFalse(board.canClose(-1, 0));
        assertEquals(59, board.addThrowWithBonus(99, -1, 0));
    }

    @Test
    public void aRoundNeedsTheSpecialFieldsClosedToo() throws Exception {
        SuperCricketBoard board = new SuperCricketBoard(2);
        for (int field : FIELDS) {
            // The loop condition skips -3, which is hit only twice below, so the third hit on it
            // is the one expected to throw.
            for (int i = 0; i < 3 && field != -3; i++) board.addThrowWithBonus(null, field, 0);
        }
        board.addThrowWithBonus(null, -3, 0);
        board.addThrowWithBonus(null, -3, 0);
        assertThrows(NumberClosedException.class, () -> board.addThrowWithBonus(null, -3, 0));
        PlayerTally tally = (PlayerTally) board.getTallies().get(0);
        assertEquals(Arrays.asList(3, 3, 3, 3), Arrays.asList(tally.getBedMarks(), tally.getDoubleMarks(),
                tally.getTripleMarks(), tally.getMarks17()));
    }

    @Test
    public void theTrackerNamesEveryWinnerByTheirOwnIndex() {
        SuperCricketTracker tracker = new SuperCricketTracker(3, 1);
        CricketTest.Events events = new CricketTest.Events();
        tracker.setListener(events);
        for (int field : FIELDS) {
            // Only player 2 throws, three times on every field, so the single event expected names
            // that player's own index.
            for (int i = 0; i < 3; i++) tracker.scoreHitWithBonus(null, field, 2);
        }
        assertEquals(Arrays.asList("out 2"), events.seen);
    }
}
