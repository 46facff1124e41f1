/*
 * Gathers the main scoring screen's views into one object, including two included layouts that get
 * bindings of their own. inflate builds activity_darts without a parent and passes the root to
 * bind. bind looks up five direct views, then finds the keypad's root by root_layout and the
 * menu's root by menu_layout, and hands each to KeyboardBinding.bind and MenuBinding.bind. A
 * missing view at this level stops the lookups and is reported by name; the constructor only
 * stores what bind found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvotro.dartsscoreboard.R;

/**
 * Holds the views of activity_darts: the score pager, the callout overlay and the keypad and menu
 * layouts it includes. menuButton is the keypad's menu button.
 */
public final class ActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calloutScoreText;

  @NonNull
  public final TextView calloutSuggestionText;

  /**
   * Found anywhere under the root, including inside the keypad include, because findChildViewById
   * searches the whole subtree.
   */
  @NonNull
  public final Button menuButton;

  @NonNull
  public final View menuOverlay;

  @NonNull
  public final ViewPager scorePager;

  @NonNull
  public final KeyboardBinding scoreBinding;

  @NonNull
  public final MenuBinding settingsBinding;

  private ActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView calloutScoreText,
      @NonNull TextView calloutSuggestionText, @NonNull Button menuButton, @NonNull View
      menuOverlay, @NonNull ViewPager scorePager, @NonNull KeyboardBinding scoreBinding, @NonNull
      MenuBinding settingsBinding) {
    this.rootView = rootView;
    this.calloutScoreText = calloutScoreText;
    this.calloutSuggestionText = calloutSuggestionText;
    this.menuButton = menuButton;
    this.menuOverlay = menuOverlay;
    this.scorePager = scorePager;
    this.scoreBinding = scoreBinding;
    this.settingsBinding = settingsBinding;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_darts, null, false));
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.callout_score_text;
      TextView calloutScoreText = ViewBindings.findChildViewById(rootView, id);
      if (calloutScoreText == null) {
        break missingId;
      }

      id = R.id.callout_suggestion_text;
      TextView calloutSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (calloutSuggestionText == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      Button menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_overlay;
      View menuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (menuOverlay == null) {
        break missingId;
      }

      id = R.id.score_pager;
      ViewPager scorePager = ViewBindings.findChildViewById(rootView, id);
      if (scorePager == null) {
        break missingId;
      }

      // Only the include's root is checked here. Lookups within it are left to
      // KeyboardBinding.bind, so a view missing inside the keypad is not reported by the error
      // code below.
      id = R.id.root_layout;
      View scoreBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreBindingRoot == null) {
        break missingId;
      }
      KeyboardBinding scoreBinding = KeyboardBinding.bind(scoreBindingRoot);

      // The settings binding is made from the menu include in the same way, after the keypad, so a
      // missing keypad root is reported before a missing menu root.
      id = R.id.menu_layout;
      View settingsBindingRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingsBindingRoot == null) {
        break missingId;
      }
      MenuBinding settingsBinding = MenuBinding.bind(settingsBindingRoot);

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBinding((FrameLayout) rootView, calloutScoreText, calloutSuggestionText,
          menuButton, menuOverlay, scorePager, scoreBinding, settingsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
