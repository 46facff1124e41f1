/*
 * Callbacks through which scoreboard views query scores, record hits and raise special-hit
 * prompts.
 */
package app.scoreview;

public interface ScoreCallback {
    int getScore(int index, int number);
    int registerHit(Integer scoreTotal, int index, int number);
    void onSpecialHit(String message, int callbackData);
}
