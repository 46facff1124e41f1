package darts.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Class for keeping track of the conversion between
 * darts and points throughout a game.
 *
 **/
public class ScoreSheet implements Serializable {

    /**
     * Keys are boxed player indexes. Each one maps to the list of scores that player submitted.
     */
    private HashMap history = new HashMap(); // scores submitted by each player.
    private int[] remaining;
    private long turn = 0;
    private int startScore = 0;
    private int roundStart = 0;
    private int playerCount;

    /**
     * Creates a scoresheet using the specified player count and start score.
     *
     * @param playerCount The number of players in the game.
     * @param startScore The starting score. If it's a 301 game it should be 301 and so on.
     **/
    public ScoreSheet(int playerCount, int startScore) {

	this.startScore = startScore;
	this.playerCount = playerCount;
	remaining = new int[playerCount];

	// Need the keys to exist
	for (int i = 0; i < playerCount;i++)
	{
            remaining[i] = startScore;
            ArrayList arr = new ArrayList();
            // Every player gets a list up front, so lookups for an index in range never return
            // null.
            history.put(i, arr);
	}


    }

    /**
     * Applies the score to the specified player and returns the remaining score.
     * Does NOT check for valid scores or broken numbers (when used in Cricket)
     *
     * @param player The number of the player (see getCurrentPlayer/getPreviousPlayer)
     * @param score Score to be deducted
     * @return The new remaining score the player has left
     * @throws IllegalArgumentException If the player number is not within bounds
     **/
    private int applyScore(int player, int score) {
	if (player >= playerCount)
	    throw new IllegalArgumentException("Invalid player number:" + player + "playerCount " + playerCount );

        List a = ((List)history.get(player));
        a.add(score);
        // This cannot go below zero through submitScore, which rejects scores larger than the
        // remaining score.
        remaining[player] -= score;
	return remaining[player];
    }

    /**
     * Submits the score for the player in turn.
     *
     * @throws InvalidScoreException if the passed argument is an invalid score.
     * Scores above 180 or above the remaining score wont be accepted.
     * @throws NumberClosedException when the player reaches zero after the score has been added.
     * @param score Score to be deducted
     *
     * @return the remaining score of the player
     */
    public int submitScore(int score) throws InvalidScoreException, NumberClosedException {
        // Accepted scores are at most 180 and at most the player's remaining score.
        if (score > 180) {
            // Bad score.
            throw new InvalidScoreException();
        }

        if (score > getRemaining(getCurrentPlayer())) {
            // Bad score...
            throw new InvalidScoreException();
        }

        int remainingScore = applyScore(getCurrentPlayer(), score);
        // On reaching zero the turn is not advanced, so getCurrentPlayer still names the finisher.
        // The exception carries that player index.
        if (remainingScore == 0) {
            throw new NumberClosedException(getCurrentPlayer());
        }

        /* Nothing happened, increase the turn and continue... */
        turn++; // move to the next player
        return remainingScore;
    }


    /**
     * Return the number of the player in turn.
     * This value corresponds directly to the arrays given as parameters.
     * This value is only incremented by using the submitScore method.
     *
     *
     * @return The number of the player

     **/
    public int getCurrentPlayer()
    {
	// The cast binds before %, so turn is narrowed to int first.
	return (int) turn % playerCount;
    }

    /**
     * Return the current turn number.
     * This number starts with 0 and is
     * incremented by 1 by using the submitScore method.
     *
     * @return The current turn number
     */
    public long getTurnNumber()
    {
        return turn;
    }


    /**
     * Returns the number of darts
     * the specified player has thrown.
     *
     * @param player Number of the player
     * @throws IllegalArgumentException If the player number is not within bounds
     * @return Amount of darts thrown
     */
    public int getDartCount(int player) {
	// Assumes three darts per submitted score, so 5 entries give 15 darts.
	return getScoreHistory(player).size() * 3;
    }

    /**
     * Calculates the average of the player.
     *
     * @param player Number of the player
     * @return Average of player
     */
    public double getAverage(int player) {

	double sum = 0;

	// This averages per submitted score, not per dart. For example, 60 and 45 give 52.5. A player
	// with no scores gets 0.
	for (Iterator i = ((List)history.get(player)).iterator(); i.hasNext();) {
	    Integer val = (Integer)i.next();
	    sum += (double)val.intValue();
	}
	if (((List)history.get(Integer.valueOf(player))).size() == 0)
	    return 0;
	else
	    return  sum / (double)(((List)history.get(player)).size());
    }


    /**
     * Return the number of the player who just were in turn.
     * If we are at turn 0, the last player is returned.
     *
     * Note, index is turn -1, see {@link #getCurrentPlayer getCurrentPlayer} to understand.
     *
     *
     * @return number of the previous player
     */
    public int getPreviousPlayer()
    {
	// Adding playerCount first keeps the result non-negative. With 3 players at turn 0, (0+3-1)%3
	// gives 2.
	return (int)((turn+playerCount-1)%playerCount);
    }


    /**
     * Returns all the scores for the given player
     * not necessarily of a valid format (there is no validation for for example Cricket)
     *
     * @param player Number of the player
     * @return List containing all the scores the player got.
     * @throws IllegalArgumentException If the player number is not within bounds
     **/
    public List getScoreHistory(int player) {
	if (player >= playerCount)
	    throw new IllegalArgumentException("Invalid player number:" + player);

	return (List)history.get(player);
    }


    /**
     * Return the remaining score of the given player.
     *
     * @param player Number of the player, see {@link #getCurrentPlayer getCurrentPlayer}
     * @throws IllegalArgumentException If the player number is not within bounds
     * @return Score of the player
     **/
    public Integer getRemaining(int player) {
	if (player >= playerCount)
	    throw new IllegalArgumentException("Invalid player number:" + player);
	return remaining[player];
    }

    /**
     * Moves the round starter to the next player, sets the turn to it
     * and resets the scores
     **/
    public void nextRound() {
        // Both the starter and the turn move on. For example, with 2 players and starter 1, both
        // become 0. Histories are replaced, so averages and dart counts cover only the current
        // round.
        turn = roundStart = (roundStart+1)% playerCount;

	remaining = new int[playerCount];

	for (int i = 0; i < playerCount;i++)
	{
	    remaining[i] = startScore;
	    ArrayList arr = new ArrayList();
	    history.put(i, arr);
	}

    }


    /**
     * Undo last score.
     *
     * @return the player number before the submitted score
     */
    public int undoLastScore()
    {
        // A finishing score leaves the turn on the finisher (see submitScore), so that score is the
        // one taken back and the turn stays. Otherwise nothing is undone before the first score of
        // the round, and the starter is returned unchanged.
        boolean finished = remaining[getCurrentPlayer()] == 0;
        if (!finished && turn == roundStart) return roundStart;

	int player = finished ? getCurrentPlayer() : (int)((turn+playerCount-1)%playerCount); // previous player
	// The last score is added back before it is removed from the list, since removal changes the
	// last index.
	remaining[player] += ((Integer)(((List)history.get(player)).get(((List)history.get(player)).size()-1))).intValue();
	((List)history.get(player)).remove(((List)history.get(Integer.valueOf(player))).size()-1);

        if (!finished) turn--;
	return player;
    }

}
