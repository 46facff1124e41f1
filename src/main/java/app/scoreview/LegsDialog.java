/*
 * Dialog asking for the number of legs. The clamped value is shown in the given TextView and
 * stored as "LEGS_TOTAL" in the "AppPrefs" shared preferences. Back press and outside touches do
 * not close it; only its done and cancel buttons do. Its window takes 80% of the screen width.
 */
package app.scoreview;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvotro.dartsscoreboard.R;

import app.ui.binding.SelectLegDialogBinding;

public class LegsDialog extends Dialog {
    private final SelectLegDialogBinding binding;

    private final SharedPreferences prefs;
    private final TextView legsText;

    public LegsDialog(@NonNull Context context,
                      String saveKey,
                      TextView legsText) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(false);
        binding = SelectLegDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.doneBtn.setOnClickListener((v)-> onOkClicked(v));
        binding.cancelBtn.setOnClickListener((v)-> onCancelClicked(v));
        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        this.legsText=legsText;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.8);

        // The width is set on the window after setContentView, with the height left to wrap the
        // content.
        this.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.nameEditTextLegs.setHint(context.getResources().getString(R.string.nr_legs));

    }

    private void onOkClicked(View view) {
        this.saveLegs();
    }
    private void onCancelClicked(View v) { this.dismiss(); }

    public void saveLegs() {
        String legsInput = binding.nameEditTextLegs.getText().toString().trim();
        // Empty or whitespace-only input saves nothing and only closes the dialog.
        if(legsInput.length() > 0) {
            // Unparsable input falls back to 20; the result is clamped to 1..20
            int legs = 20;
            try {
                legs = Integer.valueOf(legsInput);
            } catch (NumberFormatException nfe) {}
            // E.g. "35" becomes 20, "0" and "-4" become 1, "abc" keeps the fallback 20, and "7" is
            // kept as 7.
            if(legs > 20) {
                legs=20;
            } else if(legs <= 0) {
                legs = 1;
            }
                this.legsText.setText(String.valueOf(legs));
                // commit() writes synchronously on the calling thread, unlike apply().
                this.prefs.edit().putInt("LEGS_TOTAL", legs).commit();

        }
        this.dismiss();
    }
}
