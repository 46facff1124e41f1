/*
 * Vibrates the device for the given number of milliseconds through the system vibrator service,
 * using one shared instance for all callers.
 */
package app.ads;

import android.content.Context;
import android.os.Vibrator;

public final class VibrationHelper {

    public static final VibrationHelper instance = new VibrationHelper();

    private VibrationHelper() {}

    public void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
