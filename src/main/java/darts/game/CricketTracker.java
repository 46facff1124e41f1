package darts.game;

import java.io.Serializable;
import java.util.List;

/**
 * Cool class for storing the state of a Cricket game
 * and keep track of who have closed what
 * @see CricketBoard
 */
public class CricketTracker implements Serializable{

    private int playerCount;
    private int marksToClose;

    private CricketBoard board;
    private transient ScoreListener l;

    Integer [] marks;

    /**
     * Creates the Cricket board where both numbers and points can be tracked.
     * Keeps track of players hits on the relevant numbers, accesible via
     * getTallies.
     **/
    public CricketTracker(int pC, int mtc)
    {
	playerCount = pC;
	marksToClose = mtc;
	board = new CricketBoard(playerCount);
	marks = new Integer[pC];
	for (int i = 0; i < pC; i++) {
	    marks[i] = 0;
	}

    }


    /**
     * Returns the player's score after the throw. When the board reports a win, this instead
     * counts one mark for the winner and returns 0. The listener is transient, so after
     * deserialization setListener must be called before a win is scored.
     */
    public int scoreHit(int number, int player)
    {
	try {
	    return board.addThrow(number, player);
	} catch (NumberClosedException ex) {

	    marks[player]=marks[player]+1;

	    if (marksToClose == marks[player]) {
		l.onPlayerOut(player);
	    }
	    else
	    {
		// The next player wraps around, so with 2 players, player 1 is compared with player 0.
		l.onScoresChanged(player, board.getScore(player), board.getScore((player+1)%playerCount));
	    }
	    return 0;
	}
    }

    /**
     * Returns the tally of hits
     * on the cricket numbers for each player.
     */
    public List getTallies()
    {
	return board.getTallies();
    }

    public CricketBoard getBoard() {
	return board;
    }

    public Integer[] getMarks() {
	return marks;
    }

    public void clearListener()
    {
	l = null;
    }


    /**
     * Only the board is replaced. The marks already won carry over.
     */
    public void reset() {
	board = new CricketBoard(playerCount);
    }

    public void setListener(ScoreListener l)
    {
	this.l = l;
    }

    /**
     * This removes the last throw before returning each player's score.
     */
    public List undoLastThrow()
    {
	return board.undoLastThrow();
    }

}
