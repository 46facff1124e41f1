/*
 * Records every cricket dart as a Throw in one ordered list and derives all marks, scores and
 * tallies by rescanning that list. addThrow uses countMarks to decide whether a hit scores,
 * appends the throw, then runs checkFinish, which can end the game by throwing
 * NumberClosedException. Once finished is set, later throws are ignored. undoLastThrow pops the
 * newest throw, so every derived value follows it.
 */
package darts.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class for tracking and keeping score for cricket.
 *
 *
 **/
public class CricketBoard implements Serializable{

    /**
     * Holds Throw objects in throw order; undo relies on the newest one being last.
     */
    protected ArrayList throwList;
    protected int playerCount;

    /**
     * Set once a player wins; subclasses read and set it too.
     */
    protected boolean finished = false;

    public CricketBoard(int playerCount)
    {
	throwList = new ArrayList();
	this.playerCount = playerCount;
    }


    private void checkFinish(int player) throws NumberClosedException
    {
	// Slow way to do...

	int t15 = 0;
	int t16 = 0;
	int t17 = 0;
	int t18 = 0;
	int t19 = 0;
	int t20 = 0;
	int tB = 0;

	for (Iterator i = throwList.iterator(); i.hasNext();) {
	    Throw thr = (Throw)i.next();
	    if (thr.getPlayer()== player) {
		switch (thr.getNumber()) {
		case 15: t15++;
		    break;
		case 16: t16++;
		    break;
		case 17: t17++;
		    break;
		case 18: t18++;
		    break;
		case 19: t19++;
		    break;
		case 20: t20++;
		    break;

		// Throws outside 15 to 20 and 25 are still stored but are not counted here.
		default: break;
		case 25: tB++;
		    break;
		}
	    }
	}

	// Each of 15 through 20 and bull needs three or more hits by this player. Ties count as a win:
	// with scores of 40 and 40 the loop leaves won true.
	if (t15 > 2 && t16 > 2 &&
	    t17 > 2 && t18 > 2 &&
	    t19 > 2 && t20 > 2 &&
	    tB > 2) {
	    int myScore = getScore(player);

	    boolean won = true;

	    for (int i = 0;i < playerCount;i++) {
		if (i!= player) {
		    if (myScore < getScore(i))
			won = false;
		}
	    }

	    if (won) {
		finished = true;
		// The player index is passed as the exception's first argument, together with the current
		// score.
		throw new NumberClosedException(player, getScore(player));
	    }

	}

    }

    public int addThrow(int number, int player)
	throws NumberClosedException
    {
	// After a win the throw is not recorded and the unchanged score is returned.
	if (finished) return getScore(player);

      	// Stays true only if every other player has three marks on this number. With a single
      	// player it is never cleared, so no throw can score.
      	boolean opponentsClosedNumber = true;
              for (int i = 0;i < playerCount;i++) {
                  if (i!= player) {
                      if (countMarks(number,i) < 3) {
                          opponentsClosedNumber = false;
                          break;
                      }
                  }
              }

              int marksForThisNumber = countMarks(number,player);


            // Example: player 0 has three 20s and player 1 has two, so the next 20 by player 0 is
            // stored worth 20 points.
            if (opponentsClosedNumber || marksForThisNumber < 3) {
                throwList.add(new Throw(player, number, 0));
            } else {
                // score...
                throwList.add(new Throw(player, number, number));
            }
            // Runs after the append so that the new throw counts toward closing.
            checkFinish(player);


            return getScore(player);
    }

    /**
     * Count the number of throws (or marks) of a given number a player has throw
     *
     */
    public int countMarks(int number, int player)
    {
	int cnt = 0;
	for (Iterator i = throwList.iterator(); i.hasNext();) {
	    Throw t = (Throw)i.next();
	    if (t.getPlayer() == player && t.getNumber() == number) {
		cnt++;
		// Stops at four because the shown callers only compare with three; five hits return 4.
		if (cnt > 3) break;
	    }
	}
	return cnt;
    }

    public int getScore(int player)
    {
	int sum = 0;
	for (Iterator i = throwList.iterator(); i.hasNext();) {
	    Throw t = (Throw)i.next();
	    if (t.getPlayer() == player) {
		// Points are fixed when a throw is added, so the score is just their sum.
		sum += t.getPoints();
	    }
	}
	return sum;
    }


    /**
     * Return the hits being counted on the point board.
     *
     * @return a list containing one PlayerTally for each player.
     */
    public List getTallies()
    {

	ArrayList list = new ArrayList();
	// Builds one PlayerTally per player index, in order, by rescanning all throws each time.
	for (int i = 0;i < playerCount;i ++) {

	    PlayerTally t = new PlayerTally();

	    for (Iterator it = throwList.iterator(); it.hasNext();) {
		Throw thr = (Throw)it.next();
		if (thr.getPlayer() == i) {
		    switch (thr.getNumber()) {
		    case 15: t.addFifteen(); break;
		    case 16: t.addSixteen(); break;
		    case 17: t.addSeventeen(); break;
		    case 18: t.addEighteen(); break;
		    case 19: t.addNineteen(); break;
		    case 20: t.addTwenty(); break;
		    case 25: t.addBull(); break;
		    default:
		    }
		}
	    }
	    list.add(t);

	}
	return list;
    }

    public List getScores()
    {
	List scores = new ArrayList();

	for (int i = 0;i < playerCount;i ++) {
	    scores.add(getScore(i));
	}

	return scores;
    }

    /**
     * Removes the last throw
     **/
    public List undoLastThrow()
    {
	List scores = new ArrayList();

	// On an empty list nothing is removed, but the scores are still returned.
	if (!throwList.isEmpty()) {
	    throwList.remove(throwList.size()-1);
	}

	// Scores are listed by player index after the removal.
	for (int i = 0; i < playerCount;i ++) {
	    scores.add(getScore(i));
	}
	return scores;
    }

}
