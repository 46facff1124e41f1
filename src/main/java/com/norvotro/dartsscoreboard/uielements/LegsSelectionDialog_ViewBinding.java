/*
 * Wires the legs dialog to its layout by keeping the dialog and root view, looking up the entry
 * field by id into the dialog's package-visible field, and routing done and cancel clicks to the
 * dialog's handlers. unbind reverses this through the stored root view, so it depends on the same
 * button ids still being found there.
 */
package com.norvotro.dartsscoreboard.uielements;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotro.dartsscoreboard.R;

public class LegsSelectionDialog_ViewBinding implements Unbinder {
  private final LegsSelectionDialog target;
  private final View source;

  public LegsSelectionDialog_ViewBinding(final LegsSelectionDialog dialog, View view) {
    target = dialog;
    source = view;
    // Fails with the quoted description if the layout lacks this id or the view is not a TextView.
    dialog.editTextName = Utils.findRequiredViewAsType(view, R.id.name_edit_text_legs, "field 'editTextName'", TextView.class);
    View doneButton = Utils.findRequiredView(view, R.id.btn_done, "method 'clickDoneButton'");
    // The debouncing listener drops rapid repeat clicks, so one tap cannot run the handler twice.
    doneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam converts the clicked view to the Button type the handler declares.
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
  }

  /**
   * Releases what the constructor bound: the dialog's field and the buttons' click listeners.
   */
  @Override
  public void unbind() {
    // Clearing the field drops the dialog's reference to the view.
    target.editTextName = null;
    source.findViewById(R.id.btn_done).setOnClickListener(null);
    source.findViewById(R.id.btn_cancel).setOnClickListener(null);
  }
}
