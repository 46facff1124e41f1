/*
 * Shows the about screen with a custom title bar, a privacy policy button, and a privacy options
 * button that is visible only when ConsentManager reports privacy options as required. On creation
 * it runs the consent check unless ads are removed. Leaving the screen, through the title's close
 * button or back, returns a result built from a stored preference flag.
 */
package com.norvotro.dartsscoreboard.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.norvotro.dartsscoreboard.R;
import com.norvotro.dartsscoreboard.uielements.CustomApplication;

import app.ads.ConsentManager;
import app.ui.binding.AboutBinding;

public class AboutActivity extends BaseActivity {

  private AboutBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Use ViewBinding to inflate layout
    binding = AboutBinding.inflate(getLayoutInflater());
    if(getSupportActionBar()!=null){
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
      getSupportActionBar().setCustomView(R.layout.title_information_layout);
    }

    setContentView(binding.getRootView());
    // The title's Close button finishes the screen as back does.
    findViewById(R.id.information_close_btn).setOnClickListener(v -> onBackPressed());

    binding.privacyPolicyButton.setOnClickListener(this::openPrivacyPolicy);

    binding.shareButton.setOnClickListener(this::openPrivacyOptions);

    // INVISIBLE rather than GONE keeps the button's space in the layout when privacy options are
    // not required.
    binding.shareButton.setVisibility(ConsentManager.instance.isPrivacyOptionsRequired() ? View.VISIBLE : View.INVISIBLE);

    checkConsents();
  }

  private void checkConsents(){
    // Consent checks run only when the application's isAdsRemoved()
    // returns false. The completion callback
    // does nothing, since no ad is loaded on this screen.
    if(!((CustomApplication)getApplication()).isAdsRemoved()){
      ConsentManager.instance.checkAndShowConsents(this, () -> doNothing());
    }
  }

  private static void doNothing() {
    // Intentionally empty.
  }

  /**
   * Opens the privacy policy page with ACTION_VIEW and leaves the choice of app to the system.
   * startActivity throws ActivityNotFoundException if no app handles the web URI.
   */
  private void openPrivacyPolicy(View v){
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("https://policies.example/Privacy/Privacy%20Policy.html"));
    startActivity(intent);
  }

  /**
   * Hands the request to ConsentManager.gatherConsent with this activity as host.
   */
  private void openPrivacyOptions(View v){
    ConsentManager.instance.gatherConsent(this);
  }

  @Override
  public void onBackPressed() {
    Intent intent = new Intent();
    // Reads the flag stored under the key "AppPrefs" in the "AppPrefs" preferences file; a missing
    // key counts as false.
    boolean result = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
      .getBoolean("AppPrefs", false);
    // false returns RESULT_CANCELED with an empty intent; true returns RESULT_OK with "result" set
    // to true.
    if(!result){
      setResult(Activity.RESULT_CANCELED, intent);
    }else{
      intent.putExtra("result",result);
      setResult(Activity.RESULT_OK, intent);
    }
    finish();
  }
}
