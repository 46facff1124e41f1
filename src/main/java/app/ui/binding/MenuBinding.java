/*
 * Binds a menu layout whose root is a LinearLayout holding three switches and two buttons. Only
 * bind is provided. It tries each lookup in turn, leaves a labeled block at the first one that
 * returns null, and reports that ID in a NullPointerException. On success it stores the root both
 * as rootView and as menuLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class MenuBinding {
    /**
     * The same object as menuLayout.
     */
    private final @NonNull LinearLayout rootView;
    public final @NonNull SwitchCompat finishSuggestionSwitch;
    public final @NonNull Button menuCloseButton;
    public final @NonNull LinearLayout menuLayout;
    public final @NonNull Button menuUndoButton;
    public final @NonNull SwitchCompat scoreCallOutSwitch;
    public final @NonNull SwitchCompat vibrationSwitch;

    /**
     * rootView and menuLayout are separate parameters, but bind passes the same LinearLayout to
     * both.
     */
    private MenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull SwitchCompat finishSuggestionSwitch,
            @NonNull Button menuCloseButton,
            @NonNull LinearLayout menuLayout,
            @NonNull Button menuUndoButton,
            @NonNull SwitchCompat scoreCallOutSwitch,
            @NonNull SwitchCompat vibrationSwitch) {
        this.rootView = rootView;
        this.finishSuggestionSwitch = finishSuggestionSwitch;
        this.menuCloseButton = menuCloseButton;
        this.menuLayout = menuLayout;
        this.menuUndoButton = menuUndoButton;
        this.scoreCallOutSwitch = scoreCallOutSwitch;
        this.vibrationSwitch = vibrationSwitch;
    }

    @NonNull
    public static MenuBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that, after a break, it still holds the ID whose
        // lookup returned null.
        int id;
        // Every null lookup breaks out of this block, and only the successful path returns from
        // inside it, so the code after the block runs only on failure.
        missingId: {

            id = R.id.finishSuggestionSwitch;
            SwitchCompat finishSuggestionSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (finishSuggestionSwitch == null) break missingId;

            id = R.id.menu_close_btn;
            Button menuCloseButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (menuCloseButton == null) break missingId;

            // The root view itself serves as the menu layout.
            LinearLayout menuLayout = (LinearLayout) rootView;

            // The root cast above runs only after the first two lookups succeed. A root of the
            // wrong type that is also missing finishSuggestionSwitch therefore reports the missing
            // ID instead of a ClassCastException.
            id = R.id.menu_undo_btn;
            Button menuUndoButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (menuUndoButton == null) break missingId;

            id = R.id.scoreCallOutSwitch;
            SwitchCompat scoreCallOutSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (scoreCallOutSwitch == null) break missingId;

            id = R.id.vibrationSwitch;
            SwitchCompat vibrationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (vibrationSwitch == null) break missingId;

            return new MenuBinding(menuLayout, finishSuggestionSwitch, menuCloseButton,
                    menuLayout, menuUndoButton, scoreCallOutSwitch, vibrationSwitch);
        }
        // Reached only through a break, so id names the last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
