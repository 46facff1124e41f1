/*
 * Tests ScoreSheet, which keeps each player's remaining score from a start value, whose turn it
 * is, per-player histories and averages, and an undo that never goes back past the start of the
 * round. Scores are checked before any state changes, and reaching zero throws
 * NumberClosedException naming the finisher. nextRound restores the start values and moves the
 * starter. Game counts rounds won per player and throws PlayerOutException when one reaches the
 * leg total.
 */
package darts.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ScoreSheetTest {

    @Test
    public void scoresAbove180OrTheRemainingScoreAreRefused() throws Exception {
        // 181 is above the maximum, and 102 exceeds player 1's remaining 101. A refused score
        // leaves the remaining score, the turn and the history untouched.
        ScoreSheet sheet = new ScoreSheet(2, 101);
        assertThrows(InvalidScoreException.class, () -> sheet.submitScore(181));
        // submitScore returns the thrower's remaining score: 101 − 60 = 41.
        assertEquals(41, sheet.submitScore(60));
        assertThrows(InvalidScoreException.class, () -> sheet.submitScore(102));
        assertEquals(Integer.valueOf(101), sheet.getRemaining(1));
        assertEquals(1, sheet.getCurrentPlayer());
        assertEquals(0, sheet.getScoreHistory(1).size());
    }

    @Test
    public void reachingZeroNamesTheFinisherKeepsTheTurnAndCanBeUndone() throws Exception {
        ScoreSheet sheet = new ScoreSheet(3, 101);
        sheet.submitScore(1);
        // Player 1 scores exactly 101. The exception names player 1, the turn stays with player 1
        // and the previous player is still 0.
        NumberClosedException closed = assertThrows(NumberClosedException.class, () -> sheet.submitScore(101));
        assertEquals(1, closed.getNumber());
        assertEquals(1, sheet.getCurrentPlayer());
        assertEquals(0, sheet.getPreviousPlayer());
        // The finishing visit counts three darts.
        assertEquals(3, sheet.getDartCount(1));
        // Undo returns the index of the player whose score was removed, restoring 101; player 0's
        // 100 is untouched.
        assertEquals(1, sheet.undoLastScore());
        assertEquals(Integer.valueOf(101), sheet.getRemaining(1));
        assertEquals(Integer.valueOf(100), sheet.getRemaining(0));
        assertEquals(1, sheet.getCurrentPlayer());
    }

    @Test
    public void nextRoundMovesTheStarterAndClearsTheScores() throws Exception {
        ScoreSheet sheet = new ScoreSheet(2, 101);
        sheet.submitScore(50);
        // The starter moves from 0 to 1, scores return to 101 and the histories are cleared; a
        // second call wraps back to 0 with two players.
        sheet.nextRound();
        assertEquals(1, sheet.getCurrentPlayer());
        assertEquals(Integer.valueOf(101), sheet.getRemaining(0));
        assertEquals(0, sheet.getScoreHistory(0).size());
        sheet.nextRound();
        assertEquals(0, sheet.getCurrentPlayer());
    }

    @Test
    public void undoGivesBackTheLastScoreButNotPastTheRoundStart() throws Exception {
        ScoreSheet sheet = new ScoreSheet(2, 301);
        // At the start of a round undo changes nothing and returns 0.
        assertEquals(0, sheet.undoLastScore());
        sheet.submitScore(60);
        sheet.submitScore(45);
        // Undo takes back 45 from player 1, who gets the turn again; the next undo takes 60 from
        // player 0, and the one after finds nothing, leaving turn number 0.
        assertEquals(1, sheet.undoLastScore());
        assertEquals(Integer.valueOf(301), sheet.getRemaining(1));
        assertEquals(1, sheet.getCurrentPlayer());
        assertEquals(0, sheet.undoLastScore());
        assertEquals(Integer.valueOf(301), sheet.getRemaining(0));
        assertEquals(0, sheet.undoLastScore());
        assertEquals(0, sheet.getTurnNumber());
    }

    @Test
    public void averageIsPerSubmittedScore() throws Exception {
        ScoreSheet sheet = new ScoreSheet(1, 501);
        // With no scores the average is 0; after 60 and 45 it is (60 + 45) / 2 = 52.5.
        assertEquals(0, sheet.getAverage(0), 0);
        sheet.submitScore(60);
        sheet.submitScore(45);
        assertEquals(52.5, sheet.getAverage(0), 0);
        assertEquals(Arrays.asList(60, 45), sheet.getScoreHistory(0));
        // A player index past the player count throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> sheet.getRemaining(1));
    }

    @Test
    public void theGameEndsWhenAPlayerWinsTheLegCount() throws Exception {
        // With a leg total of 2, the first round win for player 1 counts one and the second throws
        // naming player 1, after recording a turn count of 2.
        Game game = new Game(GameVariant.G501, new ArrayList<>(Arrays.asList("Ann", "Bob")), 2);
        game.recordRound(1);
        PlayerOutException out = assertThrows(PlayerOutException.class, () -> game.recordRound(1));
        assertEquals(1, out.getPlayer());
        assertEquals(2, game.getTurnCount(1));
        // Replacing the players resets their counts.
        game.setPlayers(new ArrayList<>(Arrays.asList("Ann", "Bob", "Cy")));
        assertEquals(3, game.getPlayerCount());
        assertEquals(0, game.getTurnCount(1));
    }

    @Test
    public void variantsMapToTheirStartScores() {
        // fromValue reverses getValue for every variant, and the value 1 also maps to G301.
        for (GameVariant variant : GameVariant.values()) {
            assertEquals(variant, GameVariant.fromValue(variant.getValue()));
        }
        assertEquals(GameVariant.G301, GameVariant.fromValue(1));
    }
}
