/*
 * Ties the cricket screen's layout to its player RecyclerView and to the button held in
 * resetButton. inflate builds activity_cricket_new without a parent and hands the root to bind.
 * bind fetches reset_btn, then score_list, and returns them with the root, or throws naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norvotro.dartsscoreboard.R;

/**
 * Holds the player list and the undo button of activity_cricket_new.
 */
public final class CricketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView scoreList;

  private CricketBinding(@NonNull LinearLayout rootView, @NonNull Button resetButton, @NonNull
      RecyclerView scoreList) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.scoreList = scoreList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CricketBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_cricket_new, null, false));
  }

  @NonNull
  public static CricketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return, and id still names the failed lookup; so if score_list alone is
    // missing, the message names score_list.
    missingId: {
      id = R.id.reset_btn;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.score_list;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      // Both views were found, and the root must also be a LinearLayout or this cast throws
      // ClassCastException.
      return new CricketBinding((LinearLayout) rootView, resetButton, scoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
