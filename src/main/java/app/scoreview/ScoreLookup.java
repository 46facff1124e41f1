/*
 * Read-only score query, asked per player index and board number.
 */
package app.scoreview;

public interface ScoreLookup {
    int getScore(int index, int number);
}
