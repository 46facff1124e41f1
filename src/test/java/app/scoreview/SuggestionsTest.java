/*
 * Checks the checkout suggestions ScorePagerAdapter gives for every remaining score from 1 to 170
 * in a one-player 501 game. An entry whose darts score nothing counts as no finish. Any other
 * entry must add up to the score and end on a double or the bull, and the no-finish scores must be
 * exactly the listed ones.
 */
package app.scoreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darts.game.Game;
import darts.game.GameVariant;
import darts.game.ScoreSheet;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    /**
     * Scores one label: - is 0, BULL is 50, and a T or D prefix triples or doubles the rest; for
     * example, T20 is 60 and D16 is 32.
     */
    private static int points(String dart) {
        if (dart.equals("-")) return 0;
        if (dart.equals("BULL")) return 50;
        if (dart.startsWith("T")) return 3 * Integer.parseInt(dart.substring(1));
        if (dart.startsWith("D")) return 2 * Integer.parseInt(dart.substring(1));
        return Integer.parseInt(dart);
    }

    @Test
    public void everyScoreUpTo170HasAnEntryWhoseDartsFinishIt() {
        Game game = new Game(GameVariant.G501, new ArrayList<>(Arrays.asList("Ann")), 3);
        ScorePagerAdapter adapter = new ScorePagerAdapter(RuntimeEnvironment.getApplication(), game, new ScoreSheet(1, 501));
        List<Integer> noFinish = new ArrayList<>();
        for (int score = 1; score <= 170; score++) {
            List darts = adapter.getSuggestion(score);
            assertNotNull("no entry for " + score, darts);
            int sum = 0;
            String last = "";
            for (Object dart : darts) {
                sum += points((String) dart);
                // Blank darts never become last, so blanks after the finishing dart do not affect
                // the check.
                if (!dart.equals("-")) last = (String) dart;
            }
            if (sum == 0) {
                noFinish.add(score);
            } else {
                assertEquals("darts of " + score, score, sum);
                assertEquals(true, last.startsWith("D") || last.equals("BULL"));
            }
        }
        assertEquals(Arrays.asList(1, 159, 162, 163, 165, 166, 168, 169), noFinish);
    }
}
