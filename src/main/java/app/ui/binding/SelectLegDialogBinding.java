/*
 * Binds the select_leg_dialog layout: a RelativeLayout root with cancel and done buttons, an
 * image, the name_edit_text_legs edit text and a title. inflate creates the views and hands the
 * root to bind. bind resolves the five children in order and only then builds the object, so every
 * public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvotro.dartsscoreboard.R;

public final class SelectLegDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final EditText nameEditTextLegs;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private SelectLegDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button doneBtn, @NonNull ImageView dialogImage, @NonNull EditText nameEditTextLegs,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.doneBtn = doneBtn;
    this.dialogImage = dialogImage;
    this.nameEditTextLegs = nameEditTextLegs;
    this.titleText = titleText;
  }

  /**
   * Returns the RelativeLayout that inflate produced or that was passed to bind; this is the view
   * a caller adds to its own hierarchy.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLegDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLegDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so the returned view is the
    // layout root even when a parent is given. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.select_leg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLegDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The ids btn_cancel, btn_done, image_dialog and text_title are shared with the user dialog
    // binding; only name_edit_text_legs is specific to this layout.
    missingId: {
      id = R.id.btn_cancel;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.name_edit_text_legs;
      EditText nameEditTextLegs = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextLegs == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SelectLegDialogBinding((RelativeLayout) rootView, cancelBtn, doneBtn, dialogImage,
          nameEditTextLegs, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
