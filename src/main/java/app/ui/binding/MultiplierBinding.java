/*
 * Wraps a layout of seven buttons named S3 to S9 and a selection text inside a FrameLayout root,
 * giving callers typed fields instead of id lookups. Callers either inflate the layout through
 * inflate, which then calls bind, or call bind on a view inflated elsewhere. In both cases bind
 * checks every child before a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norvotro.dartsscoreboard.R;

public final class MultiplierBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnS3;

  @NonNull
  public final Button btnS4;

  @NonNull
  public final Button btnS5;

  @NonNull
  public final Button btnS6;

  @NonNull
  public final Button btnS7;

  @NonNull
  public final Button btnS8;

  @NonNull
  public final Button btnS9;

  @NonNull
  public final TextView selectionView;

  /**
   * Only bind constructs this, after all eight lookups have succeeded.
   */
  private MultiplierBinding(@NonNull FrameLayout rootView, @NonNull Button btnS3,
      @NonNull Button btnS4, @NonNull Button btnS5, @NonNull Button btnS6, @NonNull Button btnS7,
      @NonNull Button btnS8, @NonNull Button btnS9, @NonNull TextView selectionView) {
    this.rootView = rootView;
    this.btnS3 = btnS3;
    this.btnS4 = btnS4;
    this.btnS5 = btnS5;
    this.btnS6 = btnS6;
    this.btnS7 = btnS7;
    this.btnS8 = btnS8;
    this.btnS9 = btnS9;
    this.selectionView = selectionView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static MultiplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent, so bind
    // receives the right view, and any requested attachment is done by addView afterwards. Passing
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.multiplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplierBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, btnS3 to btnS9 and then selectionView, so an earlier missing id
    // is the one named in the exception.
    missingId: {
      id = R.id.btnS3;
      Button btnS3 = ViewBindings.findChildViewById(rootView, id);
      if (btnS3 == null) {
        break missingId;
      }

      id = R.id.btnS4;
      Button btnS4 = ViewBindings.findChildViewById(rootView, id);
      if (btnS4 == null) {
        break missingId;
      }

      id = R.id.btnS5;
      Button btnS5 = ViewBindings.findChildViewById(rootView, id);
      if (btnS5 == null) {
        break missingId;
      }

      id = R.id.btnS6;
      Button btnS6 = ViewBindings.findChildViewById(rootView, id);
      if (btnS6 == null) {
        break missingId;
      }

      id = R.id.btnS7;
      Button btnS7 = ViewBindings.findChildViewById(rootView, id);
      if (btnS7 == null) {
        break missingId;
      }

      id = R.id.btnS8;
      Button btnS8 = ViewBindings.findChildViewById(rootView, id);
      if (btnS8 == null) {
        break missingId;
      }

      id = R.id.btnS9;
      Button btnS9 = ViewBindings.findChildViewById(rootView, id);
      if (btnS9 == null) {
        break missingId;
      }

      id = R.id.selectionView;
      TextView selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new MultiplierBinding((FrameLayout) rootView, btnS3, btnS4, btnS5, btnS6, btnS7, btnS8,
          btnS9, selectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
