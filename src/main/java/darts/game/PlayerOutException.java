package darts.game;

/**
 * Exception thrown when a player
 * is out
 *
 **/
public class PlayerOutException extends Exception
{
    /**
     * Thrown by Game.recordRound. This is the player index whose turn count reached the limit.
     */
    private int player;
    public PlayerOutException(int player)
    {
	super();
	this.player=player;
    }

    public int getPlayer() {
	return player;
    }
}
