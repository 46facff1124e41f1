/*
 * Lets the player pick the number hit, 1 to 20 or 25, and returns it as the "result" extra. With
 * the "BED" extra set, the pick first goes to MultiplierActivity and the returned multiplier
 * scales it; otherwise the number is returned at once. A busy flag blocks further taps while a
 * pick is handled, and taps vibrate when the stored "Vibration" preference is on.
 */
package com.norvotro.dartsscoreboard.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import app.ads.VibrationHelper;
import app.ui.binding.CricketSelectionBinding;

public class CricketSelectionActivity extends BaseActivity {
  private CricketSelectionBinding binding;

  /**
   * The final result is this number times the multiplier MultiplierActivity returns.
   */
  private int selectedNumber = 3;
  /**
   * Holds the 21 buttons in value order, and the click mapping below relies on that; index 20 is
   * the 25 button.
   */
  List numberButtons = new ArrayList<Button>();
  private boolean bedEnabled;
  private boolean doubleEnabled;
  /**
   * Set by the first tap so quick repeated taps cannot launch several multiplier screens or
   * results.
   */
  private boolean busy = false;
  private boolean vibrationEnabled;

  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * activity reaches the started state.
   */
  ActivityResultLauncher multiplierLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
          this::onMultiplierResult);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = CricketSelectionBinding.inflate(getLayoutInflater());
    if(getSupportActionBar()!=null){
      getSupportActionBar().hide();
    }

    setContentView(binding.getRootView());

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //keep screen on when playing

    // BED enables the multiplier step; DOUBLE only decides whether the 25 button is shown.
    bedEnabled = getIntent().getBooleanExtra("BED", false);
    doubleEnabled = getIntent().getBooleanExtra("DOUBLE", false);
    vibrationEnabled = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
            .getBoolean("Vibration", false);

    // The 25 button is hidden only when both extras are false.
    if(!bedEnabled && !doubleEnabled){
      binding.button25Button.setVisibility(View.GONE);
    }

    numberButtons.add(binding.button1Button);
    numberButtons.add(binding.button2Button);
    numberButtons.add(binding.button3Button);
    numberButtons.add(binding.button4Button);
    numberButtons.add(binding.button5Button);
    numberButtons.add(binding.button6Button);
    numberButtons.add(binding.button7Button);
    numberButtons.add(binding.button8Button);
    numberButtons.add(binding.button9Button);
    numberButtons.add(binding.button10Button);
    numberButtons.add(binding.button11Button);
    numberButtons.add(binding.button12Button);
    numberButtons.add(binding.button13Button);
    numberButtons.add(binding.button14Button);
    numberButtons.add(binding.button15Button);
    numberButtons.add(binding.button16Button);
    numberButtons.add(binding.button17Button);
    numberButtons.add(binding.button18Button);
    numberButtons.add(binding.button19Button);
    numberButtons.add(binding.button20Button);
    numberButtons.add(binding.button25Button);

    for(int i =0;i < numberButtons.size(); i++){
      // Index 20 maps to 25 and every other index to index + 1; for example, index 4 gives 5 and
      // index 19 gives 20.
      final int number = i == 20 ? 25 : i + 1;
      ((Button)numberButtons.get(i)).setOnClickListener(v -> onNumberSelected(number,v));
    }
  }

  private void onMultiplierResult(ActivityResult result) {
    // Cleared on every result, so a cancelled multiplier screen lets the player pick again.
    busy = false;
    if(result.getResultCode() == Activity.RESULT_OK && result.getData()!=null){
      // A missing "multiplier" extra reads as 0 and gives a result of 0. For example,
      // selectedNumber 20 with multiplier 3 returns 60.
      int multiplier = result.getData().getIntExtra("multiplier", 0);

      Intent intent = new Intent();
      intent.putExtra("result", multiplier * selectedNumber);
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
  }

  private void onNumberSelected(int number, View view){
    if(!busy) {
      busy = true;
      vibrateIfEnabled();

      if (bedEnabled) {
        // Stored before launching so onMultiplierResult can scale it.
        selectedNumber = number;
        Intent intent = new Intent(CricketSelectionActivity.this, MultiplierActivity.class);
        if (number == 25) {
          // Marks for MultiplierActivity that 25 was picked.
          intent.putExtra("25Selected", true);
        }
        multiplierLauncher.launch(intent);
      } else {
        // Without BED the number is returned unscaled with RESULT_OK and the screen closes; busy
        // stays set because the activity finishes.
        Intent intent = new Intent();
        intent.putExtra("result", number);
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    }
  }

  private void vibrateIfEnabled(){
    if(vibrationEnabled) {
      // Vibrates for 200 milliseconds.
      VibrationHelper.instance.vibrate(getApplicationContext(), 200L);
    }
  }

}
