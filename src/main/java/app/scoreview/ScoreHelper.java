/*
 * Static helper that records a hit through a callback, passing no score total.
 */
package app.scoreview;

public abstract class ScoreHelper {

        public static int recordHit(ScoreCallback callback, int index, int number) {

            return callback.registerHit(null, index, number);}

}
