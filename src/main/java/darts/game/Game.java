package darts.game;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class for holding the parameters for a game of Darts.
 *
 *
 **/
public class Game implements Serializable
{
    private GameVariant variant;
    private int startScore;
    /**
     * This array is reused by toArray when at most 4 players fit. The length then stays 4, so
     * names.length can exceed playerCount.
     */
    private String[] names = new String[4];
    private int remainingScore;
    private int playerCount;
    private int[] counts;

    /**
     * Creates a new Game
     * @param variant The game variant
     * @param players The names of the participating players
     * @param startScore The score to start from. If it's a 301 game it should be 301 and so on
     */
    public Game(final GameVariant variant, ArrayList players, int startScore)
    {
	playerCount = players.size();
	this.variant = variant;
	names = loadNames(players);
	this.startScore = startScore;
	remainingScore = startScore;
	counts = new int[playerCount];
    }

    private String[] loadNames(ArrayList names)
    {
	return (this.names = (String[]) names.toArray(this.names));
    }

    public GameVariant getVariant() {
	return variant;
    }

    public int getPlayerCount() {
	return playerCount;
    }

    public String[] getNames() {
	return names;
    }

    public int getStartScore() {
	return startScore;
    }

    /**
     * Get number of turns for a player
     *
     * @return Number of turns
     */
    public int getTurnCount(int player) {
        return counts[player];
    }

    /**
     * Counts one turn. It throws PlayerOutException only on the call where the count equals
     * startScore. For example, with 20 it is the 20th call, and later calls pass without throwing.
     */
    public void recordRound(int player) throws PlayerOutException {
        counts[player]++;
        if (counts[player] == startScore) {
           throw new PlayerOutException(player);
        }
    }

    /**
     * Sets the game variant
     * @param variant The variant to load with the specified settings
     */
    public void setVariant(GameVariant variant) {
        this.variant = variant;
    }

    /**
     * Sets the number of players.
     * @param playerCount The number of players to play
     */
    public void setPlayerCount(int playerCount) {
        // The counts array is not resized here. setPlayers reallocates it.
        this.playerCount = playerCount;
    }

    /**
     * Sets the names of the players.
     *
     * @param players List of names to store
     */
    public void setPlayers(ArrayList players) {
        loadNames(players);
        setPlayerCount(players.size());
        this.counts = new int[this.playerCount];
    }

    /**
     * Sets the starting score
     * @param score Starting score
     */
    public void setStartScore(int score) {
        // Also resets the remaining score to the new start.
        startScore = score;
        remainingScore = score;
    }


}
