/*
 * A settings screen where the user can buy ad removal, switch theme, orientation and language,
 * reset player names, send feedback and open the about screen. onCreate wires each button to a
 * private handler and observes three PurchaseViewModel streams. The first (canPurchase) enables
 * the purchase button. The second (billingInProgress) relabels it. The third (isPurchased) writes
 * the "AppPrefs" boolean in the "AppPrefs" preferences file and hides or shows the button.
 * onBackPressed reads that same boolean to choose the result it hands back. Theme and orientation
 * changes store a preference and recreate the screen, while a language change relaunches
 * Main2Activity in a new task and ends the process.
 */
package com.norvotro.dartsscoreboard.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import billing.PurchaseViewModel;
import app.ui.binding.InformationBinding;
import app.scoreview.DialogHelper;
import app.scoreview.PlayerNameDialog.UserSlot;
import app.ads.ConsentManager;
import app.ads.LanguageUtils;

public class InformationActivity
        extends BaseActivity {
    private PurchaseViewModel purchaseViewModel;
    private InformationBinding binding;

    /**
     * Observer for canPurchase. The button stays disabled from onCreate until this delivers true.
     */
    private void setPurchaseButtonEnabled(Boolean result) {
        binding.removeAdsButton.setEnabled(result);
        if (!result) {
            Log.i(purchaseTag, "In-app Billing cannot purchase sku");
        } else {
            Log.i(purchaseTag, "In-app Billing can purchase sku");
        }
    }

    /**
     * Observer for billingInProgress. This and setPurchaseButtonEnabled both set the button's
     * enabled state, so whichever fires last decides it. For example, a finished flow (false)
     * re-enables the button here, whatever canPurchase last reported.
     */
    private void updateBillingState(Boolean result) {
        int n;
        if (result) {
            Log.i(purchaseTag, "Billing flow in progress");
            binding.removeAdsButton.setEnabled(false);
            n = R.string.purchase_in_progress;
        } else {
            binding.removeAdsButton.setEnabled(true);
            n = R.string.remove_add;
        }
        binding.removeAdsButton.setText(this.getString(n));
    }

    /**
     * The stored value is written only when it differs, so tapping the theme already in use does
     * not rebuild the screen.
     */
    private void onDarkThemeClick(View v) {
        if (isLightThemeEnabled())
            setLightTheme(false);
    }

    private void onLandscapeClick(View v) {
        if (isPortraitPreferred()) setPortraitMode(false);
    }

    private void onPortraitClick(View v) {
        if (!isPortraitPreferred()) setPortraitMode(true);
    }

    /**
     * No result is returned here. The outcome reaches this screen through the billingInProgress
     * and isPurchased observers registered in onCreate.
     */
    private void onPurchaseRemoveAdsClick(View v) {
        purchaseViewModel.launchPurchase(this, "com.norvotro.removeadds");
    }

    private void onLanguageClick(View v) {
        showLanguageDialog();
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    private void onAboutClick(View v) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    private void onResetPlayerNamesClick(View v) {
        // Restores two active players named from string resources and two inactive empty slots.
        // These match the defaults Main2Activity.getActivePlayers falls back to when the keys are
        // absent, so the start screen shows two players on its next onResume.
        SharedPreferences appSharedPrefs = this.getApplication().getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor;
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putBoolean(UserSlot.PREF_NAME_USER_1.getActiveKey(), true).apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putBoolean(UserSlot.PREF_NAME_USER_2.getActiveKey(), true).apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putBoolean(UserSlot.PREF_NAME_USER_3.getActiveKey(), false).apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putBoolean(UserSlot.PREF_NAME_USER_4.getActiveKey(), false).apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString(UserSlot.PREF_NAME_USER_1.getKey(), this.getResources().getString(R.string.player1)).apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString(UserSlot.PREF_NAME_USER_2.getKey(), this.getResources().getString(R.string.player2)).apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString(UserSlot.PREF_NAME_USER_3.getKey(), "").apply();
        prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString(UserSlot.PREF_NAME_USER_4.getKey(), "").apply();
        // A confirmation dialog, shown after all eight values have been queued by apply.
        new DialogHelper().showSuccessDialog(this, this.getString(R.string.reset_player_names_succ), this
                .getString(R.string.ok), "");
    }

    private void onFeedbackClick(View v) {
        String recipient = "feedback@scoreboard.example";
        String subject = "Darts Score Feedback";
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, and the
        // subject is prefilled.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.fromParts("mailto", recipient, null));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        this.startActivity(Intent.createChooser(sendIntent, "Send feedback..."));
    }

    /**
     * Persists the result under the key "AppPrefs" in the "AppPrefs" file. A false result also
     * clears it. onCreate and onBackPressed read this key.
     */
    private void handleAdsPurchased(Boolean result) {
        Log.i(purchaseTag, "Is Item Purchased returned: " + result);
        // A true result hides the purchase button for good. A false result writes false, clearing
        // any earlier stored purchase and showing the button again.
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("AppPrefs", result);
        editor.apply();
        if (result) {
            binding.removeAdsButton.setVisibility(View.GONE);
        } else {
            binding.removeAdsButton.setVisibility(View.VISIBLE);
        }
    }

    private void onLightThemeClick(View v) {
        if (!isLightThemeEnabled())
            setLightTheme(true);
    }

    /**
     * The result depends only on the stored flag, not on whether a purchase happened during this
     * visit. finish is called directly, so the default back handling is skipped.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // The flag defaults to false, so a user who never bought anything gets RESULT_CANCELED
        // with an empty intent.
        if (!(settings.getBoolean("AppPrefs", false))) {
            this.setResult(RESULT_CANCELED, returnIntent);
        } else {
            // Ads are removed, return RESULT_OK
            returnIntent.putExtra("result", true);
            this.setResult(RESULT_OK, returnIntent);
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InformationBinding.inflate(getLayoutInflater());
        // getSupportActionBar returns null when the theme has no action bar, so the custom title
        // is set only when one exists.
        if (getSupportActionBar() != null) {
            // Only the custom title view below is shown.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.title_information_layout);
        }
        setContentView(binding.getRootView());
        // This lookup must come after setContentView so the view hierarchy exists.
        final Button closeButton = findViewById(R.id.information_close_btn);
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Hiding the button from the stored flag avoids showing it to a past buyer before billing
        // answers.
        if (settings.getBoolean("AppPrefs", false)) {
            binding.removeAdsButton.setVisibility(View.GONE);
        }

        // The factory hands the application's shared billing repository to the view model.
        // ViewModelProvider keeps the same instance across the recreate calls made by theme and
        // orientation changes.
        PurchaseViewModel.PurchaseViewModelFactory factory = new PurchaseViewModel.PurchaseViewModelFactory(
                ((CustomApplication) this.getApplication()).appContainer.billingRepository);
        purchaseViewModel = new ViewModelProvider(this, factory).get(PurchaseViewModel.class);

        purchaseViewModel.canPurchase("com.norvotro.removeadds")
                .observe(this, this::setPurchaseButtonEnabled);
        // Observers run only once the activity is started, so this disabled state holds until
        // canPurchase delivers a value.
        binding.removeAdsButton.setEnabled(false);
        purchaseViewModel.billingInProgress()
                .observe(this, aBoolean -> updateBillingState(aBoolean));

        binding.removeAdsButton.setOnClickListener(this::onPurchaseRemoveAdsClick);

        binding.languageButton.setOnClickListener(this::onLanguageClick);

        closeButton.setOnClickListener(this::onCloseClick);

        binding.aboutAppButton.setOnClickListener(this::onAboutClick);

        Button reset_player_names_btn = findViewById(R.id.reset_player_names_btn);
        reset_player_names_btn.setOnClickListener(this::onResetPlayerNamesClick);

        binding.feedbackButton.setOnClickListener(this::onFeedbackClick);

        purchaseViewModel.isPurchased("com.norvotro.removeadds")
                .observe(this, this::handleAdsPurchased);

        binding.themeLightButton.setOnClickListener(this::onLightThemeClick);

        binding.themeDarkButton.setOnClickListener(this::onDarkThemeClick);

        binding.orientationLandscapeButton.setOnClickListener(this::onLandscapeClick);

        binding.orientationPortraitButton.setOnClickListener(this::onPortraitClick);
        loadAds();
    }

    private static void noOp(){

    }

    /**
     * The consent flow runs only while ads are not removed. Its callback is a no-op because
     * nothing here waits on it.
     */
    private void loadAds() {
        CustomApplication app = (CustomApplication) this.getApplication();
        if (!app.isAdsRemoved()) {
            ConsentManager.instance.checkAndShowConsents(this, InformationActivity::noOp);
        }
    }

    /**
     * The preference is written before recreate, so the rebuilt screen reads the new value.
     */
    private void setLightTheme(boolean useLight) {
        getApplication().getSharedPreferences("AppPrefs", MODE_PRIVATE).edit().putBoolean("useThemeLight", useLight).apply();
        recreate();
    }

    private void setPortraitMode(boolean usePortrait) {
        getApplication().getSharedPreferences("AppPrefs", MODE_PRIVATE).edit().putBoolean("usePortrait", usePortrait).apply();
        recreate();
    }

    /**
     * Main2Activity is started in a new task with the old back stack cleared. With restart set,
     * System.exit(0) then ends the process so the app comes back up under the new language. The
     * returned true is ignored by the only caller.
     */
    private boolean setLanguage(String language, boolean restart) {
        LanguageUtils.setLanguage(this, language);
        Intent intent = new Intent(this, Main2Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (restart) System.exit(0);
        return true;
    }

    private void applySelectedLanguage(RadioGroup languageGroup, Dialog dialog, View v) {
        String language;
        // Every listed button calls setLanguage with restart set, so the process ends before
        // dismiss. dismiss is reached only when no button is checked (id -1) and no case matches.
        switch (languageGroup.getCheckedRadioButtonId()) {
            case R.id.rb_spanish:
                language = "es";
                setLanguage(language, true);
                break;
            case R.id.rb_french:
                language = "fr";
                setLanguage(language, true);
                break;
            case R.id.rb_german:
                language = "de";
                setLanguage(language, true);
                break;
            case R.id.rb_english:
                language = "en";
                setLanguage(language, true);
                break;
        }
        dialog.dismiss();
    }

    /**
     * The dialog is shown before its views are looked up. The stored language preselects its radio
     * button, and any unlisted code falls back to English.
     */
    private void showLanguageDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.radiobutton_dialog);
        dialog.show();

        final RadioGroup languageGroup = dialog.findViewById(R.id.radio_group);
        String language = LanguageUtils.getLanguageOrDefault(this);
        int id;
        switch (language) {
            case "es":
                id = R.id.rb_spanish;
                break;
            case "fr":
                id = R.id.rb_french;
                break;
            case "de":
                id = R.id.rb_german;
                break;
            case "en":
            default:
                id = R.id.rb_english;
                break;
        }
        languageGroup.check(id);

        final TextView selectButton = dialog.findViewById(R.id.btn_language_selection);
        selectButton.setOnClickListener(v -> applySelectedLanguage(languageGroup, dialog, v));
    }
}
