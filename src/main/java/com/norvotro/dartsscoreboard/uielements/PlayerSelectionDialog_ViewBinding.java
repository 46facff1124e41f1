/*
 * Wires the player dialog to its layout by keeping the dialog and root view, binding the name
 * field by id, and routing done, cancel and remove clicks to the dialog's three handlers. unbind
 * clears the field and all three listeners through the stored root view, so each button id must
 * still resolve there.
 */
package com.norvotro.dartsscoreboard.uielements;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotro.dartsscoreboard.R;

public class PlayerSelectionDialog_ViewBinding implements Unbinder {
  private final PlayerSelectionDialog target;
  private final View source;

  public PlayerSelectionDialog_ViewBinding(final PlayerSelectionDialog dialog, View view) {
    target = dialog;
    source = view;
    // The id differs from the legs dialog's field id, because each dialog inflates its own layout.
    dialog.editTextName = Utils.findRequiredViewAsType(view, R.id.name_edit_text, "field 'editTextName'", TextView.class);
    View doneButton = Utils.findRequiredView(view, R.id.btn_done, "method 'clickDoneButton'");
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot save or remove
    // twice.
    doneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        dialog.clickDoneButton(Utils.castParam(clickedView,"doClick", 0, "clickDoneButton", 0, Button.class));
      }
    });
    View cancelButton = Utils.findRequiredView(view, R.id.btn_cancel, "method 'clickCancelButton'");
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        dialog.clickCancelButton(Utils.castParam(clickedView,"doClick", 0, "clickCancelButton", 0, Button.class));
      }
    });
    // The remove button exists only in this layout, and binding fails with the quoted description
    // if it is missing.
    View removePlayerButton = Utils.findRequiredView(view, R.id.btn_remove_player, "method 'clickRemovePlayerButton'");
    removePlayerButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam converts the clicked view to the Button type that clickRemovePlayerButton
        // declares.
        dialog.clickRemovePlayerButton(Utils.castParam(clickedView,"doClick", 0, "clickRemovePlayerButton", 0, Button.class));
      }
    });
  }

  /**
   * Releases what the constructor bound: the dialog's field and the buttons' click listeners.
   */
  @Override
  public void unbind() {
    target.editTextName = null;
    source.findViewById(R.id.btn_done).setOnClickListener(null);
    source.findViewById(R.id.btn_cancel).setOnClickListener(null);
    // Each listener set in the constructor is cleared here, including the remove button that the
    // legs binding does not have.
    source.findViewById(R.id.btn_remove_player).setOnClickListener(null);
  }
}
