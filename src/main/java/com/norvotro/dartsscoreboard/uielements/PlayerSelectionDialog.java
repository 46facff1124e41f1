/*
 * Shows a dialog that cannot be cancelled and edits the name for one of four player slots. The
 * constructor fills the field with the slot's stored name. Done saves a non-blank trimmed name
 * under the slot key, marks the slot active under that key plus "Active", and shows the name in
 * the caller's TextView. Remove only marks the slot inactive and clears the TextView. The stored
 * name is kept, so reopening the slot fills the field with it again.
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

public class PlayerSelectionDialog extends Dialog {

    private TextView nameText;
    private PlayerSlot playerSlot;

    private SharedPreferences prefs;

    TextView editTextName;

    public PlayerSelectionDialog(Context context, String theme, PlayerSlot playerSlot, TextView nameText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.select_user_dialog);

        ButterKnife.bind(this);

        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);

        this.nameText = nameText;
        this.playerSlot = playerSlot;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidthPixels = displayMetrics.widthPixels;
        int width = (int) (displayWidthPixels * 0.8);

        // getWindow can return null, so the layout call is guarded here, unlike in the legs
        // dialog.
        if (getWindow() != null) {

            getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        }

        // A slot that has never been saved shows an empty field.
        editTextName.setText(prefs.getString(playerSlot.getPrefName(), ""));
    }

    public void clickCancelButton(Button button) {
        // exit without updating
        dismiss();
    }

    public void clickDoneButton(Button button) {
        // check if a real text is entered
        String enteredText = editTextName.getText().toString().trim();

        if (enteredText.length() > 0) {
            // The field is read and trimmed again, so stored text matches the shown text.
            nameText.setText(editTextName.getText().toString().trim());
            // Two separate apply calls each write asynchronously, and each commits its own edit.
            prefs.edit().putString(playerSlot.getPrefName(), editTextName.getText().toString().trim()).apply();
            prefs.edit().putBoolean(playerSlot.getActiveKey(), true).apply();
        }
        dismiss();
    }

    public void clickRemovePlayerButton(Button button) {
        // remove user, deactivate
        prefs.edit().putBoolean(playerSlot.getActiveKey(), false).apply();
        nameText.setText("");
        dismiss();
    }

    /**
     * Each constant maps to preference keys, e.g. PREF_NAME_USER_2 uses "user2" for the name and
     * "user2Active" for the flag.
     */
    public enum PlayerSlot {
        PREF_NAME_USER_1("user1"),
        PREF_NAME_USER_2("user2"),
        PREF_NAME_USER_3("user3"),
        PREF_NAME_USER_4("user4");

        public String getActiveKey() {
            return getPrefName() + "Active";
        }

        public String getPrefName() {
            return prefName;
        }

        final String prefName;

        PlayerSlot(String prefName) {
            this.prefName = prefName;
        }
    }
}
