/*
 * Binds the select_user_dialog layout, a RelativeLayout root whose children are cancel, done and
 * remove-player buttons, an image, a name edit text and a title. Callers get an instance from
 * inflate, which inflates and then binds, or from bind on an existing root. bind checks all six
 * children in a fixed order and throws before construction if one is absent.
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

public final class SelectUserDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button removePlayerBtn;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, so all six fields are set and non-null.
   */
  private SelectUserDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button doneBtn, @NonNull Button removePlayerBtn, @NonNull ImageView dialogImage,
      @NonNull EditText nameEditText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.doneBtn = doneBtn;
    this.removePlayerBtn = removePlayerBtn;
    this.dialogImage = dialogImage;
    this.nameEditText = nameEditText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the result is detached and any layout params declared on the root are
   * dropped.
   */
  @NonNull
  public static SelectUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent instead of the new root. If
    // attachToParent is true, the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUserDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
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

      // btn_remove_player is the one button this layout has beyond the leg dialog's set. If it is
      // missing, its name appears in the exception even when later children are present.
      id = R.id.btn_remove_player;
      Button removePlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (removePlayerBtn == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SelectUserDialogBinding((RelativeLayout) rootView, cancelBtn, doneBtn,
          removePlayerBtn, dialogImage, nameEditText, titleText);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
