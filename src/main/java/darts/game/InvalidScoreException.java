package darts.game;

/**
 * Thrown by ScoreSheet.submitScore for a score above 180 or above the remaining score.
 */
public class InvalidScoreException extends Exception
{
}
