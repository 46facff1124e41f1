/*
 * Returns the current window width in pixels for an activity. The provider is chosen once, when
 * the class loads: on API 30 and up it reads WindowMetrics bounds, and below that it fills
 * DisplayMetrics from the default display. The singleton hands every call to that static provider,
 * which extends the legacy one so that both share one type.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class ScreenMetrics {

    public static final ScreenMetrics instance = new ScreenMetrics();

    // WindowMetrics is only available from API 30 on.
    private static final LegacyWidthProvider provider =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? new WindowMetricsWidthProvider()
                    : new LegacyWidthProvider();

    private ScreenMetrics() {}

    public int getScreenWidth(Activity context) {
        return provider.getScreenWidth(context);
    }

    private static final class WindowMetricsWidthProvider extends LegacyWidthProvider {
        @Override
        public int getScreenWidth(Activity context) {
            WindowMetrics metrics =
                    context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
            return metrics.getBounds().width();
        }
    }

    private static class LegacyWidthProvider {

        public int getScreenWidth(Activity context) {
            DisplayMetrics metrics = new DisplayMetrics();
            // getMetrics writes into the passed object rather than returning a new one.
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        }
    }
}
