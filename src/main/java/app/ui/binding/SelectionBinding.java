/*
 * Collects the twenty-five views of the number picker layout into final fields, so a screen can
 * reach each one directly. inflate builds the layout without a parent and hands its root to bind.
 * bind looks up clear, done, the twenty-one number buttons in index order and then the total, and
 * calls the private constructor with them in that same order. A missing view stops the lookups at
 * once and becomes a NullPointerException that names it, so a returned binding always has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norvotro.dartsscoreboard.R;

/**
 * Holds the views of activity_darts_selection: number buttons 0 to 20 (worth 1 to 20 and 25), the
 * clear and done buttons and the total.
 */
public final class SelectionBinding {
  /**
   * The inflated layout's root itself, kept private and exposed through getRoot; bind casts the
   * passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons and the total are plain references into the view tree. Nothing here sets listeners
   * or text; that is left to whoever holds the binding.
   */
  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button doneButton;

  /**
   * The number buttons are separate fields rather than an array, so code that handles all of them
   * has to name each one. The index in a field's name matches the number in its view id, so
   * numberButton7 comes from number_btn7.
   */
  @NonNull
  public final Button numberButton0;

  @NonNull
  public final Button numberButton1;

  @NonNull
  public final Button numberButton2;

  @NonNull
  public final Button numberButton3;

  @NonNull
  public final Button numberButton4;

  @NonNull
  public final Button numberButton5;

  @NonNull
  public final Button numberButton6;

  @NonNull
  public final Button numberButton7;

  @NonNull
  public final Button numberButton8;

  @NonNull
  public final Button numberButton9;

  @NonNull
  public final Button numberButton10;

  @NonNull
  public final Button numberButton11;

  @NonNull
  public final Button numberButton12;

  @NonNull
  public final Button numberButton13;

  @NonNull
  public final Button numberButton14;

  @NonNull
  public final Button numberButton15;

  @NonNull
  public final Button numberButton16;

  @NonNull
  public final Button numberButton17;

  @NonNull
  public final Button numberButton18;

  @NonNull
  public final Button numberButton19;

  @NonNull
  public final Button numberButton20;

  /**
   * Looked up last, after number_btn20, so a layout missing only this view fails after every
   * button has already been found.
   */
  @NonNull
  public final TextView totalText;

  /**
   * Parameters come in the order bind passes them. Since twenty-three of them are Buttons,
   * swapping two of them, either here or in bind, still compiles and binds the wrong view to a
   * field.
   */
  private SelectionBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton, @NonNull
      Button doneButton, @NonNull Button numberButton0, @NonNull Button numberButton1, @NonNull
      Button numberButton2, @NonNull Button numberButton3, @NonNull Button numberButton4, @NonNull
      Button numberButton5, @NonNull Button numberButton6, @NonNull Button numberButton7, @NonNull
      Button numberButton8, @NonNull Button numberButton9, @NonNull Button numberButton10, @NonNull
      Button numberButton11, @NonNull Button numberButton12, @NonNull Button numberButton13,
      @NonNull Button numberButton14, @NonNull Button numberButton15, @NonNull Button
      numberButton16, @NonNull Button numberButton17, @NonNull Button numberButton18, @NonNull
      Button numberButton19, @NonNull Button numberButton20, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.numberButton0 = numberButton0;
    this.numberButton1 = numberButton1;
    this.numberButton2 = numberButton2;
    this.numberButton3 = numberButton3;
    this.numberButton4 = numberButton4;
    this.numberButton5 = numberButton5;
    this.numberButton6 = numberButton6;
    this.numberButton7 = numberButton7;
    this.numberButton8 = numberButton8;
    this.numberButton9 = numberButton9;
    this.numberButton10 = numberButton10;
    this.numberButton11 = numberButton11;
    this.numberButton12 = numberButton12;
    this.numberButton13 = numberButton13;
    this.numberButton14 = numberButton14;
    this.numberButton15 = numberButton15;
    this.numberButton16 = numberButton16;
    this.numberButton17 = numberButton17;
    this.numberButton18 = numberButton18;
    this.numberButton19 = numberButton19;
    this.numberButton20 = numberButton20;
    this.totalText = totalText;
  }

  /**
   * Returns the same root that was passed to bind, the view a caller attaches to show this layout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, and its layout_
    // attributes have no parent to apply them.
    return bind(inflater.inflate(R.layout.activity_darts_selection, null, false));
  }

  /**
   * Accepts any view that holds these ids as descendants, not only one from inflate, but the view
   * itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static SelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the id just looked up, so the code after
    // the block reports exactly the first view that was null.
    missingId: {
      id = R.id.clear_btn;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Number buttons are checked in index order. If number_btn7 is missing, id stays
      // number_btn7, and buttons 8 to 20 and the total are never searched.
      id = R.id.number_btn0;
      Button numberButton0 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton0 == null) {
        break missingId;
      }

      id = R.id.number_btn1;
      Button numberButton1 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton1 == null) {
        break missingId;
      }

      id = R.id.number_btn2;
      Button numberButton2 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton2 == null) {
        break missingId;
      }

      id = R.id.number_btn3;
      Button numberButton3 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton3 == null) {
        break missingId;
      }

      id = R.id.number_btn4;
      Button numberButton4 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton4 == null) {
        break missingId;
      }

      id = R.id.number_btn5;
      Button numberButton5 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton5 == null) {
        break missingId;
      }

      id = R.id.number_btn6;
      Button numberButton6 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton6 == null) {
        break missingId;
      }

      id = R.id.number_btn7;
      Button numberButton7 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton7 == null) {
        break missingId;
      }

      id = R.id.number_btn8;
      Button numberButton8 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton8 == null) {
        break missingId;
      }

      id = R.id.number_btn9;
      Button numberButton9 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton9 == null) {
        break missingId;
      }

      id = R.id.number_btn10;
      Button numberButton10 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton10 == null) {
        break missingId;
      }

      id = R.id.number_btn11;
      Button numberButton11 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton11 == null) {
        break missingId;
      }

      id = R.id.number_btn12;
      Button numberButton12 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton12 == null) {
        break missingId;
      }

      id = R.id.number_btn13;
      Button numberButton13 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton13 == null) {
        break missingId;
      }

      id = R.id.number_btn14;
      Button numberButton14 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton14 == null) {
        break missingId;
      }

      id = R.id.number_btn15;
      Button numberButton15 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton15 == null) {
        break missingId;
      }

      id = R.id.number_btn16;
      Button numberButton16 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton16 == null) {
        break missingId;
      }

      id = R.id.number_btn17;
      Button numberButton17 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton17 == null) {
        break missingId;
      }

      id = R.id.number_btn18;
      Button numberButton18 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton18 == null) {
        break missingId;
      }

      id = R.id.number_btn19;
      Button numberButton19 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton19 == null) {
        break missingId;
      }

      id = R.id.number_btn20;
      Button numberButton20 = ViewBindings.findChildViewById(rootView, id);
      if (numberButton20 == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. A root that is not a LinearLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new SelectionBinding((LinearLayout) rootView, clearButton, doneButton, numberButton0,
          numberButton1, numberButton2, numberButton3, numberButton4, numberButton5, numberButton6,
          numberButton7, numberButton8, numberButton9, numberButton10, numberButton11,
          numberButton12, numberButton13, numberButton14, numberButton15, numberButton16,
          numberButton17, numberButton18, numberButton19, numberButton20, totalText);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends in id/number_btn7. An id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
