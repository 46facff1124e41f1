/*
 * Tests the cricket scoring model. CricketBoard records each player's marks per number and returns
 * the thrower's running score after each hit. It throws NumberClosedException, carrying the
 * winner's index, once a player has closed everything and is not behind, and it stays usable after
 * that. CricketTracker wraps a board, counts rounds won per player and reports rounds and outs to
 * a ScoreListener.
 */
package darts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CricketTest {
    static final int[] NUMBERS = {15, 16, 17, 18, 19, 20, 25};

    /**
     * Three hits close a number, so this closes every number for the player and may throw if that
     * wins.
     */
    static void closeAll(CricketBoard board, int player) throws NumberClosedException {
        for (int number : NUMBERS) {
            for (int i = 0; i < 3; i++) board.addThrow(number, player);
        }
    }

    @Test
    public void aHitScoresOnlyOnceClosedWhileSomeOpponentIsOpen() throws Exception {
        CricketBoard board = new CricketBoard(3);
        // The first three hits close 20, so the total is 0, and the fourth brings it to 20. It
        // rises to 40 while player 2 is still open and stays 40 once everyone has closed 20.
        for (int i = 0; i < 3; i++) assertEquals(0, board.addThrow(20, 0));
        assertEquals(20, board.addThrow(20, 0));
        for (int i = 0; i < 3; i++) board.addThrow(20, 1);
        assertEquals(40, board.addThrow(20, 0));
        for (int i = 0; i < 3; i++) board.addThrow(20, 2);
        assertEquals(40, board.addThrow(20, 0));
        assertEquals(Arrays.asList(40, 0, 0), board.getScores());
    }

    @Test
    public void everythingClosedWinsUnlessAnOpponentHasMorePoints() throws Exception {
        CricketBoard board = new CricketBoard(2);
        // Player 1 closes 19 and scores 19 with the fourth hit, so player 0 closing everything at
        // 0 points is not yet a win; a scoring hit on 20 is what throws, naming player 0.
        for (int i = 0; i < 4; i++) board.addThrow(19, 1);
        closeAll(board, 0);
        NumberClosedException won = assertThrows(NumberClosedException.class, () -> {
            board.addThrow(20, 0);
            board.addThrow(20, 0);
        });
        assertEquals(0, won.getNumber());
        assertEquals(20, board.addThrow(20, 0));
        assertEquals(19, board.addThrow(19, 1));

        CricketBoard tie = new CricketBoard(2);
        // Closing everything at 0 to 0 counts as not behind, so player 1 wins.
        NumberClosedException tied = assertThrows(NumberClosedException.class, () -> closeAll(tie, 1));
        assertEquals(1, tied.getNumber());
    }

    @Test
    public void undoTakesBackTheLastThrowAndTalliesCountMarks() throws Exception {
        CricketBoard board = new CricketBoard(2);
        // undoLastThrow returns the scores after the undo; on an empty board they stay [0, 0].
        assertEquals(Arrays.asList(0, 0), board.undoLastThrow());
        // Four bull hits count as four bull marks: three close it and the fourth scores 25. The
        // first undo removes the 15 mark, leaving [0, 25], and the second removes the fourth bull,
        // leaving three bull marks.
        for (int i = 0; i < 4; i++) board.addThrow(25, 1);
        board.addThrow(15, 1);
        PlayerTally tally = (PlayerTally) board.getTallies().get(1);
        assertEquals(4, tally.getBullMarks());
        assertEquals(1, tally.getMarks15());
        assertEquals(Arrays.asList(0, 25), board.undoLastThrow());
        assertEquals(0, ((PlayerTally) board.getTallies().get(1)).getMarks15());
        assertEquals(Arrays.asList(0, 0), board.undoLastThrow());
        assertEquals(3, ((PlayerTally) board.getTallies().get(1)).getBullMarks());
    }

    /**
     * Records round and out events as strings in arrival order; game end is ignored.
     */
    static class Events implements ScoreListener {
        final List<String> seen = new ArrayList<>();

        public void onPlayerOut(int player) {
            seen.add("out " + player);
        }

        public void onGameEnd() {
        }

        public void onScoresChanged(int player, int playerScore, int nextPlayerScore) {
            seen.add("round " + player + " " + playerScore + " " + nextPlayerScore);
        }
    }

    @Test
    public void roundsAreCountedUntilTheLegTotalEndsTheGame() {
        // Two players, with two rounds needed to end the game in the test below.
        CricketTracker tracker = new CricketTracker(2, 2);
        Events events = new Events();
        tracker.setListener(events);
        // Player 1 earns 16 points on 16 while player 0 has it open, so player 0 closing
        // everything still trails. The hit on 17 takes player 0 to 17 against 16 and wins the
        // round, and marks[0] becomes 1.
        for (int i = 0; i < 4; i++) tracker.scoreHit(16, 1);
        for (int number : NUMBERS) {
            for (int i = 0; i < 3; i++) tracker.scoreHit(number, 0);
        }
        assertEquals(0, tracker.scoreHit(17, 0));
        assertEquals(Arrays.asList("round 0 17 16"), events.seen);
        assertEquals(Integer.valueOf(1), tracker.getMarks()[0]);

        // reset clears the board but keeps the round count. Closing everything at 0 to 0 then wins
        // a second round, which reaches the total and reports "out 0" instead of a round event.
        tracker.reset();
        assertEquals(Arrays.asList(0, 0), tracker.getBoard().getScores());
        for (int number : NUMBERS) {
            for (int i = 0; i < 3; i++) tracker.scoreHit(number, 0);
        }
        assertEquals(Arrays.asList("round 0 17 16", "out 0"), events.seen);
        assertEquals(Integer.valueOf(2), tracker.getMarks()[0]);
    }
}
