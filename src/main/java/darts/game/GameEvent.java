package darts.game;

/**
 * Kinds of game events. A Cricket round win has its own constant, separate from ROUND_WON.
 */
public enum GameEvent {

    /** The score sent in was invalid */
    INVALID_SCORE,
    /** The game sends a message to be shown */
    NOTIFICATION,
    /** A round was won */
    ROUND_WON,
    /** The game is won */
    GAME_WON,
    /** A round of Cricket was won */
    ROUND_WON_CRICKET,
    SHOW_ADD;
}
