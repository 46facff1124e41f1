package darts.game;

import java.io.Serializable;
import java.util.List;

/**
 * Cool class for storing the state of a Super Cricket game
 * and keep track of who have closed what
 * @see SuperCricketBoard
 */
public class SuperCricketTracker implements Serializable{

    private int playerCount;
    private int marksToClose;

    private SuperCricketBoard board;
    private transient ScoreListener l;

    Integer [] marks;

    /**
     * Creates the Super Cricket board where both numbers and points can be tracked.
     * Keeps track of players hits on the relevant numbers, accesible via
     * getTallies.
     **/
    public SuperCricketTracker(int pC, int mtc)
    {
	playerCount = pC;
	marksToClose = mtc;
	board = new SuperCricketBoard(playerCount);
	marks = new Integer[pC];
	for (int i = 0; i < pC; i++) {
	    marks[i] = 0;
	}

    }


    /**
     * Works like CricketTracker.scoreHit, except that a non-null bonus replaces the number as the
     * points for a scoring hit. The listener must be set before a win is scored.
     */
    public int scoreHitWithBonus(Integer bonus, int number, int player)
    {
	try {
	    return board.addThrowWithBonus(bonus, number, player);
	} catch (NumberClosedException ex) {

	    marks[player] =  marks[player]+1;

	    if (marksToClose == marks[player]) {
	        l.onPlayerOut(player);
	    }
	    else
	    {
		l.onScoresChanged(player, board.getScore(player), board.getScore((player+1)%playerCount));
	    }
	    return 0;
	}
    }

    /**
     * Returns the tally of hits
     * on the super cricket numbers for each player.
     */
    public List getTallies()
    {
	return board.getTallies();
    }

    public SuperCricketBoard getBoard() {
	return board;
    }

    public Integer[] getMarks() {
	return marks;
    }

    public void clearListener()
    {
	l = null;
    }


    public void reset() {
	board = new SuperCricketBoard(playerCount);
    }

    public void setListener(ScoreListener l)
    {
	this.l = l;
    }
    
    /**
     * True when the player has three marks on the number and some opponent does not. In that case
     * the next hit on it would score.
     */
    public boolean canCloseNumber(int number, int player){
    	return board.canClose(number, player);
    }

    public List undoLastThrow()
    {
	// This removes the last throw before returning each player's score.
	return board.undoLastThrow();
    }

}
