/*
 * Shows a dialog that cannot be cancelled and asks how many legs to play. Done parses the entry,
 * clamps it to 1..20, shows it in the caller's TextView and stores it as "LEGS_TOTAL" in
 * "AppPrefs". ButterKnife.bind fills editTextName and wires both buttons to the click methods, so
 * binding must come before the field is used.
 */
package com.norvotro.dartsscoreboard.uielements;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvotro.dartsscoreboard.R;

public class LegsSelectionDialog extends Dialog {

    private TextView legsText;

    private SharedPreferences prefs;

    TextView editTextName;

    public LegsSelectionDialog(Context context, String theme, TextView legsText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.select_leg_dialog);

        // Must run before the hint is set below, because editTextName is null until binding fills
        // it.
        ButterKnife.bind(this);

        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);

        this.legsText = legsText;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;

        // Width is 80% of the screen, e.g. 1080 px gives 864 px, truncated to an int.
        getWindow().setLayout((int) (displayWidth * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);

        editTextName.setHint(context.getResources().getString(R.string.nr_legs));
    }

    public void clickCancelButton(Button button) {
        // exit without updating
        dismiss();
    }

    public void clickDoneButton(Button button) {
        // check if a real text is entered
        String enteredText = editTextName.getText().toString().trim();

        // Blank or whitespace-only input leaves the shown value and preferences unchanged.
        if (enteredText.length() > 0) {
            Integer legs = 1;
            try {
                // Text such as "abc", or digits beyond int range, throws and becomes 20; "0" or
                // "-5" later becomes 1 and "25" becomes 20.
                legs = Integer.valueOf(enteredText);
            } catch (NumberFormatException nfe) {
                // valueOf didn't work, fall back to the maximum
                legs = 20;
            }

            // clamp to the range 1..20
            if (legs > 20) {
                legs = 20;
            } else if (legs <= 0) {
                legs = 1;
            }

            legsText.setText(Integer.toString(legs));

            // commit writes synchronously, unlike the apply used by the player dialog.
            prefs.edit().putInt("LEGS_TOTAL", legs).commit();
        }
        dismiss();
    }
}
