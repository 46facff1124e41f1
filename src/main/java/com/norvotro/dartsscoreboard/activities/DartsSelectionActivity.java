/*
 * Lets the player tap board numbers to add up a turn and returns the total to the caller. Each of
 * the 21 buttons adds its value (1 to 20, or 25 for the last) to total and is recoloured by how
 * often it has been tapped, counted per button in tallies. Clear sets the total to zero and
 * restores the colours. Done returns the total as a "result" extra with RESULT_OK, or returns
 * RESULT_CANCELED when the total is 0.
 */
package com.norvotro.dartsscoreboard.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.norvotro.dartsscoreboard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.ThemeUtils;

public class DartsSelectionActivity extends BaseActivity {

    private app.ui.binding.SelectionBinding binding;
    private boolean vibrationEnabled;
    private int total = 0;
    /**
     * One tap count per button, indexed like numberButtons.
     */
    private int[] tallies = new int[21];
    /**
     * Buttons in index order 0 to 20; that order fixes each button's value and its slot in
     * tallies.
     */
    List numberButtons = new ArrayList<Button>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.ui.binding.SelectionBinding.inflate(getLayoutInflater());

        if (getSupportActionBar() != null) getSupportActionBar().hide();
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SharedPreferences settings = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Read once at creation, so changes made elsewhere later are not seen here.
        vibrationEnabled = settings.getBoolean("Vibration", false);

        numberButtons.add(binding.numberButton0);
        numberButtons.add(binding.numberButton1);
        numberButtons.add(binding.numberButton2);
        numberButtons.add(binding.numberButton3);
        numberButtons.add(binding.numberButton4);
        numberButtons.add(binding.numberButton5);
        numberButtons.add(binding.numberButton6);
        numberButtons.add(binding.numberButton7);
        numberButtons.add(binding.numberButton8);
        numberButtons.add(binding.numberButton9);
        numberButtons.add(binding.numberButton10);
        numberButtons.add(binding.numberButton11);
        numberButtons.add(binding.numberButton12);
        numberButtons.add(binding.numberButton13);
        numberButtons.add(binding.numberButton14);
        numberButtons.add(binding.numberButton15);
        numberButtons.add(binding.numberButton16);
        numberButtons.add(binding.numberButton17);
        numberButtons.add(binding.numberButton18);
        numberButtons.add(binding.numberButton19);
        numberButtons.add(binding.numberButton20);
        for (int i = 0; i < numberButtons.size(); i++) {
            // Index i scores i + 1 except the last: i = 0 scores 1, i = 19 scores 20, and i = 20
            // scores 25.
            final int clickVal = i == 20 ? 25 : i+1;
            final int index = i;
            ((Button)numberButtons.get(i)).setOnClickListener(v -> onNumberClicked(clickVal, index, v));
        }

        binding.clearButton.setOnClickListener(this::onClearClicked);
        binding.doneButton.setOnClickListener(this::onDoneClicked);
    }

    /**
     * markButton colours the button with the count from before this tap, so the first tap shows
     * the count-0 colour.
     */
    private void onNumberClicked(int clickValue, int index, View view) {
        addToTotal(clickValue);
        vibrateIfEnabled();
        markButton(view, index);
    }

    private void onClearClicked(View view) {
        total = 0;
        binding.totalText.setText("" + total);
        resetTallies();
    }
    /**
     * With a zero total the result carries no extra, so Darts2Activity.handleResult submits
     * nothing.
     */
    private void onDoneClicked(View view) {
        resetTallies();
        Intent data = new Intent();
        int returnCode = RESULT_CANCELED;
        if (total != 0) {
            data.putExtra("result", total);
            returnCode = RESULT_OK;
        }

        setResult(returnCode, data);
        finish();
    }

    /**
     * Zeroes all counts and restores each button to the theme's background colour.
     */
    private void resetTallies() {
        tallies = new int[21];
        Iterator<Button> iter = numberButtons.iterator();
        while (iter.hasNext()) {
            iter.next().setBackgroundColor(ThemeUtils.resolveThemeAttrData(this, R.attr.background));
        }
    }

    /**
     * Counts above 5 are capped at 5. Red rises in steps of 51 while green falls from 150 in steps
     * of 30: 0 gives (0,150,0), 2 gives (102,90,0), and 5 or more gives (255,0,0).
     */
    private int colorForCount(int count) {
        if (count > 5) count = 5;
        return Color.rgb(
                count * 255 * 20 / 100,
                (100 - count * 20) * 150 / 100,
                0);
    }

    private void vibrateIfEnabled() {
        if (vibrationEnabled) {
            Vibrator v =
                    (Vibrator)
                            getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(200);
        }
    }

    private void addToTotal(int val) {
        total += val;
        binding.totalText.setText("" + total);
    }

    /**
     * Colours the button first and then increments its count.
     */
    private void markButton(View view, int index) {
        view.setBackgroundColor(colorForCount(tallies[index]));
        tallies[index]++;
    }
}
