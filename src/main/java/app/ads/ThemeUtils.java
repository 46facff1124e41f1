/*
 * Resolves a theme attribute against the context's current theme, following references, and
 * returns the raw data of the resolved value.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Collection of utilities methods for theme.
 */
public abstract class ThemeUtils {
    @SuppressWarnings("WeakerAccess")
    public static int resolveThemeAttrData(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrRes, typedValue, true);
        return typedValue.data;
    }

}
