/*
 * A screen given over to buying ad removal, with the same purchase flow as InformationActivity's
 * button. The binding lives only in onCreate and is passed into each observer lambda. canPurchase
 * sets whether the button is enabled, billingInProgress sets its label, and isPurchased stores the
 * "AppPrefs" flag and hides or shows the button. onBackPressed returns RESULT_OK with a "result"
 * extra when that flag is true, and RESULT_CANCELED otherwise.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import billing.PurchaseViewModel;
import app.ui.binding.RemoveAdsBinding;

/*

    Description: The RemoveAdsActivity handles the purchase flow for removing ads.
 */

public class RemoveAdsActivity extends BaseActivity {
    private PurchaseViewModel purchaseViewModel;

    private static void setButtonEnabled(RemoveAdsBinding binding, Boolean result) {
        binding.removeAdsButton.setEnabled(result);
    }

    /**
     * This and setButtonEnabled both set the enabled state, so the later delivery wins. For
     * example, a finished flow re-enables the button whatever canPurchase last said.
     */
    private void updateBillingProgress(RemoveAdsBinding binding, Boolean result) {
        Log.i(purchaseTag, "Billing flow in progress " + result);
        if (result) {
            binding.removeAdsButton.setEnabled(false);
            binding.removeAdsButton.setText(getString(R.string.purchase_in_progress));
        } else {
            binding.removeAdsButton.setEnabled(true);
            binding.removeAdsButton.setText(getString(R.string.remove_add));
        }
    }

    /**
     * A false result writes false, so it clears an earlier stored purchase and shows the button
     * again.
     */
    private void handleAdsPurchased(RemoveAdsBinding binding, Boolean result) {
        Log.i(purchaseTag, "Is Item Purchased returned: " + result);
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

    private void onPurchaseClick(View view) {
        purchaseViewModel.launchPurchase(this, "com.norvotro.removeadds");
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // The result reflects the stored flag, not just purchases made in this visit.
        if (!(settings.getBoolean("AppPrefs", false))) {
            this.setResult(RESULT_CANCELED, returnIntent);
        } else {
            returnIntent.putExtra("result", true);
            this.setResult(RESULT_OK, returnIntent);
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RemoveAdsBinding binding = RemoveAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Hiding the button early means a past buyer does not see it before billing replies.
        if (settings.getBoolean("AppPrefs", false)) {
            binding.removeAdsButton.setVisibility(View.GONE);
        }

        PurchaseViewModel.PurchaseViewModelFactory factory = new PurchaseViewModel.PurchaseViewModelFactory(
                ((CustomApplication) this.getApplication()).appContainer.billingRepository);
        purchaseViewModel = new ViewModelProvider(this, factory).get(PurchaseViewModel.class);

        binding.removeAdsButton.setOnClickListener(this::onPurchaseClick);

        // Observers start delivering only after onStart, so the button stays disabled until
        // canPurchase reports.
        binding.removeAdsButton.setEnabled(false);
        purchaseViewModel.canPurchase("com.norvotro.removeadds")
                .observe(this, result -> setButtonEnabled(binding, result));
        purchaseViewModel.billingInProgress()
                .observe(this, result -> updateBillingProgress(binding, result));

        purchaseViewModel.isPurchased("com.norvotro.removeadds")
                .observe(this, result -> handleAdsPurchased(binding, result));
    }
}
