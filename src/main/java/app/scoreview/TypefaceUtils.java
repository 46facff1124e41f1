/*
 * Replaces one of Typeface's static default faces, chosen by field name, with a font loaded from
 * the app's assets, using reflection, so code reading that field afterwards gets the custom font.
 */
package app.scoreview;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public abstract class TypefaceUtils {

    /** Replaces a static Typeface field by reflection. */
    protected static void setStaticTypefaceField(@NonNull String fieldName, @NonNull Typeface customFace) {
        try {
            // A missing field or refused access is only printed, leaving the field unchanged.
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, customFace);
        }
        catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void applyAssetFont(@NonNull Context context, @NonNull String typefaceName, @NonNull String assetPath){
        Typeface customFace = Typeface.createFromAsset(context.getAssets(), assetPath);
        setStaticTypefaceField(typefaceName, customFace);
    }
}
