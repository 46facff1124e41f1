/*
 * Extends the cricket board with the numbers -3, -2 and -1 and lets a scoring hit carry a bonus
 * value instead of its face value. addThrowWithBonus mirrors the inherited addThrow but calls this
 * class's own checkFinish, which needs all ten numbers closed. canClose answers in advance whether
 * a hit on a number would score.
 */
package darts.game;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class for tracking and keeping score for super cricket.
 *
 **/
public class SuperCricketBoard extends CricketBoard{


    public SuperCricketBoard(int playerCount)
    {
		super(playerCount);
    }


    /**
     * Private, so only addThrowWithBonus reaches it; the inherited addThrow keeps using the
     * parent's check.
     */
    private void checkFinish(int player) throws NumberClosedException
    {
    	int tMinus3 = 0;
    	int tMinus2 = 0;
    	int tMinus1 = 0;
		int t15 = 0;
		int t16 = 0;
		int t17 = 0;
		int t18 = 0;
		int t19 = 0;
		int t20 = 0;
		int tB = 0;

		for (Iterator it = throwList.iterator(); it.hasNext();) {
			Throw thr = (Throw)it.next();
			if (thr.getPlayer()== player) {
				switch (thr.getNumber()) {
				case -3: tMinus3++;
					break;
				case -2: tMinus2++;
				   break;
				case -1: tMinus1++;
				   break;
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
				case 25: tB++;
				   break;
				default: break;
				}
			}
			// The test sits inside the loop, so it runs after each scanned throw and can fire as
			// soon as all ten counts pass two.
			if (tMinus1 > 2 && tMinus2 > 2 && tMinus3 > 2 && t15 > 2 && t16 > 2 &&
					t17 > 2 && t18 > 2 &&
					t19 > 2 && t20 > 2 &&
					tB > 2) {
				int myScore = getScore(player);

				boolean won = true;

				for (int i = 0;i < playerCount;i++) {
					if (i != player) {
						if (myScore < getScore(i))
							won = false;
					}
				}

				if (won) {
					// Sets the inherited flag that makes later throws return early.
					finished = true;
					throw new NumberClosedException(player, getScore(player));
				}

			}
		}
    }

    @Override
    public List getTallies()
    {

	ArrayList list = new ArrayList();
	// Like the parent's tallies, but also counts -3, -2 and -1.
	for (int i = 0;i < playerCount;i ++) {

	    PlayerTally t = new PlayerTally();

	    for (Iterator it = throwList.iterator(); it.hasNext();) {
		Throw thr = (Throw)it.next();
		if (thr.getPlayer() == i) {
		    switch (thr.getNumber()) {
		    case -3: t.addMinusThree(); break;
		    case -2: t.addMinusTwo(); break;
		    case -1: t.addMinusOne(); break;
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

    public int addThrowWithBonus(Integer bonus, int number, int player) throws NumberClosedException
	{
		if (finished) return getScore(player);

		// Same opponent test as addThrow: with one player it stays true and nothing scores.
		boolean opponentsClosedNumber = true;
		for (int i = 0;i < playerCount;i++) {
			if (i != player) {
				if (countMarks(number,i) < 3) {
					opponentsClosedNumber = false;
					break;
				}
			}
		}

		int marksForThisNumber = countMarks(number,player);


		// A null bonus scores the face value, otherwise the bonus amount; for example, a bonus of
		// 50 on a scoring 20 stores 50 points.
		if (opponentsClosedNumber || marksForThisNumber < 3) {
			throwList.add(new Throw(player, number, 0));
		} else {
			// score...
			throwList.add(new Throw(player, number, bonus==null?number:bonus.intValue()));
		}
		// Runs after the append so that the new throw counts toward the ten-number check.
		checkFinish(player);


		return getScore(player);
	}
    
    public boolean canClose(int number, int player){
		boolean opponentsClosedNumber = true;
		for (int i = 0;i < playerCount;i++) {
			if (i != player) {
				if (countMarks(number,i) < 3) {
					opponentsClosedNumber = false;
					break;
				}
			}
		}	
		
		// True exactly when a hit now would score: three or more own marks while some opponent has
		// fewer than three.
		return (countMarks(number, player) >= 3) && !opponentsClosedNumber; 
    }

}
