/*
 * Callbacks for a player going out, game end, or changed scores.
 */
package darts.game;

public interface ScoreListener
{
    public void onPlayerOut(int player);
    public void onGameEnd();
    public void onScoresChanged(int player, int playerScore, int nextPlayerScore);
}
