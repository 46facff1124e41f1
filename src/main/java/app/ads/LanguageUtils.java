package app.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Handles saving and setting the languages in the devices.
 */
public abstract class LanguageUtils {

    public static String getSavedLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("language_key", "");
    }

    /**
     * Gets the language saved in user preferences, or
     * the current system language if not found
     */
    public static String getLanguageOrDefault(Context context) {
        String currentLang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("language_key", "");
        // An empty or missing saved value falls back to the JVM default language, which
        // createLocalizedContext may already have changed.
        return TextUtils.isEmpty(currentLang) ? Locale.getDefault().getLanguage() : currentLang;
    }

    /**
     * Saves the user preference.
     */
    private static void saveLanguage(Context context, String language) {
        // commit writes synchronously, so the value is stored before setLanguage builds the
        // context.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putString("language_key", language).commit();
    }

    /**
     * Applies the saved language, or the system language if none is saved.
     */
    public static Context applySavedLanguage(Context context) {
        Context ctx;
        String language = getSavedLanguage(context);
        // Empty or missing saved language falls back to the current default locale's language.
        if (TextUtils.isEmpty(language)) {
            ctx = createLocalizedContext(context, Locale.getDefault().getLanguage());
        } else {
            ctx = createLocalizedContext(context, language);
        }
        return ctx;
    }

    /**
     * Saves user preferences and sets locale immediately
     */
    public static Context setLanguage(Context context, String language) {
        saveLanguage(context, language);
        return createLocalizedContext(context, language);
    }

    private static Context createLocalizedContext(Context context, String language) {
        // Only a language code is used, so any region is dropped.
        final Locale locale = new Locale(language);
        // Changes the default locale for the whole process, not just the returned context.
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        final Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
