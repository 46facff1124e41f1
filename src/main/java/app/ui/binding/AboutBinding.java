/*
 * Ties the about screen's layout to its two buttons. inflate builds activity_about without a
 * parent and hands the root to bind. bind fetches both buttons by id and wraps them with the root,
 * or throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norvotro.dartsscoreboard.R;

/**
 * Holds the two buttons of activity_about.
 */
public final class AboutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button shareButton;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull Button privacyPolicyButton, @NonNull
      Button shareButton) {
    this.rootView = rootView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_about, null, false));
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return to the error code, with id still holding the lookup that
    // failed; for example, share_btn if only that button is absent.
    missingId: {
      id = R.id.privacy_policy_btn;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AboutBinding((LinearLayout) rootView, privacyPolicyButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
