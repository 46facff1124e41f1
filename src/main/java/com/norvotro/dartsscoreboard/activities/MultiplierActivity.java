/*
 * A picker screen that returns a multiplier chosen from seven buttons to the activity that started
 * it. Tapping a button optionally vibrates, sets RESULT_OK with the value in the "multiplier"
 * extra, and finishes. When launched with the "25Selected" extra true, the buttons for 7, 8 and 9
 * are hidden, leaving 3 to 6.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MultiplierBinding;

public class MultiplierActivity extends BaseActivity {
    private boolean vibrationEnabled;
    List<Button>  multiplierButtons = new ArrayList<>();
    private MultiplierBinding binding;
    
    private void onMultiplierSelected(int multiplier, View view){
        vibrateIfEnabled();
        Intent intent = new Intent();
        intent.putExtra("multiplier", multiplier);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * vibrationEnabled is read once in onCreate from the "Vibration" preference, defaulting to
     * off. The pulse lasts 200 ms.
     */
    private void vibrateIfEnabled() {
        if (vibrationEnabled) {
            Vibrator v = (Vibrator) this.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(200);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MultiplierBinding.inflate(getLayoutInflater());
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        setContentView(binding.getRoot());

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SharedPreferences settings = this.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        vibrationEnabled = settings.getBoolean("Vibration", false);

        // The 7, 8 and 9 buttons are made INVISIBLE rather than GONE, so they keep their space in
        // the layout.
        boolean bullSelected = getIntent().getBooleanExtra("25Selected", false);
        if (bullSelected) {
            binding.btnS7.setVisibility(View.INVISIBLE);
            binding.btnS8.setVisibility(View.INVISIBLE);
            binding.btnS9.setVisibility(View.INVISIBLE);
        }

        multiplierButtons.add(binding.btnS3);
        multiplierButtons.add(binding.btnS4);
        multiplierButtons.add(binding.btnS5);
        multiplierButtons.add(binding.btnS6);
        multiplierButtons.add(binding.btnS7);
        multiplierButtons.add(binding.btnS8);
        multiplierButtons.add(binding.btnS9);

        // List index i maps to multiplier i + 3, so btnS3 returns 3 and btnS9 returns 9. A fresh
        // local per pass gives each lambda its own value.
        for (int i = 0; i<multiplierButtons.size(); i++){
            int multiplier = i + 3;
            multiplierButtons.get(i).setOnClickListener(v -> onMultiplierSelected(multiplier, v));
        }
    }
}
