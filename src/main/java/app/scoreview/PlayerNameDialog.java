/*
 * Dialog for entering the name of one of four player slots, stored in the "AppPrefs" shared
 * preferences. The slot's saved name is preloaded into the field. Saving a non-blank name writes
 * it to the target TextView and under the slot's key, and marks the slot active. Removing marks
 * the slot inactive and clears the TextView, while the stored name stays for the next time the
 * dialog opens. Every button closes the dialog.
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

import app.ui.binding.SelectUserDialogBinding;

public class PlayerNameDialog extends Dialog {
    private SelectUserDialogBinding binding;
    private SharedPreferences prefs;
    private TextView nameText;
    private UserSlot slot;

    public PlayerNameDialog(@NonNull Context context,
                            String saveKey,
                            UserSlot prefKey,
                            TextView targetText) {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back press and outside touches do not close it; only the buttons do.
        this.setCancelable(false);
        this.binding = SelectUserDialogBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        this.nameText =targetText;
        this.slot = prefKey;
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int width = (int)(metrics.widthPixels * 0.8D);
        // getWindow can return null, hence the check before sizing the window to 80% of the screen
        // width.
        if (this.getWindow() != null) {
            this.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        this.binding.nameEditText.setText(this.prefs.getString(prefKey.getKey(), ""));
        this.binding.doneBtn.setOnClickListener((v) -> this.onSaveClicked(v));
        this.binding.cancelBtn.setOnClickListener((v) -> this.onCancelClicked(v));
        this.binding.removePlayerBtn.setOnClickListener(v -> this.onClearClicked(v));
    }

    private void onSaveClicked(View v) {
        this.saveName();
    }

    private void onCancelClicked(View v) {
        this.dismiss();
    }

    private void onClearClicked(View v) {
        this.clearName();
    }

    public void saveName() {
        String name = this.binding.nameEditText.getText().toString().trim();
        // Blank or whitespace-only input writes nothing and only closes the dialog.
        if (name.length() > 0) {
            this.nameText.setText(this.binding.nameEditText.getText().toString().trim());
            this.prefs.edit().putString(this.slot.getKey(), this.binding.nameEditText.getText().toString().trim()).apply();
            // The name and the active flag go out in two separate asynchronous apply() edits.
            this.prefs.edit().putBoolean(this.slot.getActiveKey(),true).apply();
        }

        this.dismiss();
    }

    public void clearName() {
        // Only the flag is cleared; the name under the slot's key is kept, so reopening the dialog
        // still shows it.
        this.prefs.edit().putBoolean(this.slot.getActiveKey(),false).apply();
        this.nameText.setText("");
        this.dismiss();
    }

    public enum UserSlot {
        PREF_NAME_USER_1("user1"),
        PREF_NAME_USER_2("user2"),
        PREF_NAME_USER_3("user3"),
        PREF_NAME_USER_4("user4");

        final String key;

        UserSlot(String key) {
            this.key = key;
        }
        public String getActiveKey() {
            // E.g. PREF_NAME_USER_2 stores its name under "user2" and its flag under
            // "user2Active".
            return this.getKey()+"Active";
        }
        public String getKey() {
            return this.key;
        }
    }
}
