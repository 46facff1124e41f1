/*
 * Base for the app's screens. Before any content is set, it applies the saved language to the
 * context, locks orientation from the saved portrait preference, logs an analytics page-open
 * event, and picks the light or dark theme. The chosen orientation and theme are kept in fields so
 * that onResume can compare them with the current preferences and recreate the activity when
 * either has changed.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LanguageUtils;

import com.norvotro.dartsscoreboard.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseActivity extends AppCompatActivity {
    protected final String tag = this.getClass().getCanonicalName();
    protected final String purchaseTag = this.getClass().getCanonicalName() + "Purchase";
    protected FirebaseAnalytics analytics;
    protected boolean lightTheme = false;
    protected boolean portraitMode = true;

    /**
     * Read as a 4x5 row-major colour matrix, this maps red, green and blue each to 255 minus
     * itself and passes alpha through; for example, red 200 becomes 55.
     */
    static final protected float[] invertMatrix = new float[]{
            -1.0f, 0.0f, 0.0f, 0.0f, 255.0f,
            0.0f, -1.0f, 0.0f, 0.0f, 255.0f,
            0.0f, 0.0f, -1.0f, 0.0f, 255.0f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
    };

    /**
     * Both preference readers use the private AppPrefs file; a missing key yields the dark theme
     * and portrait.
     */
    protected boolean isLightThemeEnabled(){
        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        return settings.getBoolean("useThemeLight", false);
    }

    protected boolean isPortraitPreferred(){
        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        return settings.getBoolean("usePortrait", true);
    }

    protected void logOpenPage() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getClass().getCanonicalName());
        analytics.logEvent("OPEN_PAGE", bundle);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context here, before super, makes the saved language apply to every
        // resource lookup this activity does.
        Context context = LanguageUtils.applySavedLanguage(base);
        super.attachBaseContext(context);
        Log.d(tag, "attachBaseContext");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isPortraitPreferred()) {
            portraitMode = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            portraitMode = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        super.onCreate(savedInstanceState);

        // analytics must be set before logOpenPage, which dereferences it.
        analytics = FirebaseAnalytics.getInstance(this);
        logOpenPage();

        // The theme is set after super.onCreate but before subclasses call setContentView, so the
        // views they inflate pick it up.
        if (isLightThemeEnabled()) {
            lightTheme = true;
            setTheme(R.style.Theme_App_White);
        } else {
            lightTheme = false;
            setTheme(R.style.Theme_App_Dark);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isLightThemeEnabled() != lightTheme || isPortraitPreferred() != portraitMode) {
            recreate();
        }
    }
}
