/*
 * Gives typed, non-null references to the children of a layout that holds ten digit buttons, bust,
 * done, delete, darts and menu buttons and a score text, so callers need not look them up by id.
 * The single entry point is bind. It takes a root that is already inflated, resolves each child id
 * in a fixed order, and either returns a finished binding or throws naming the first id it could
 * not find. The root must be a LinearLayout, and it is kept both in the private rootView and in
 * the public rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.norvotro.dartsscoreboard.R;

public final class KeyboardBinding {
  /**
   * The root handed to bind, set once in the constructor and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bustBtn;

  @NonNull
  public final ImageButton dartsBtn;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button keyboard0Btn;

  @NonNull
  public final Button keyboard1Btn;

  @NonNull
  public final Button keyboard2Btn;

  @NonNull
  public final Button keyboard3Btn;

  @NonNull
  public final Button keyboard4Btn;

  @NonNull
  public final Button keyboard5Btn;

  @NonNull
  public final Button keyboard6Btn;

  @NonNull
  public final Button keyboard7Btn;

  @NonNull
  public final Button keyboard8Btn;

  @NonNull
  public final Button keyboard9Btn;

  @NonNull
  public final TextView keyboardScoreTextView;

  @NonNull
  public final Button menuBtn;

  /**
   * This is not a looked-up child: bind fills it with the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after all sixteen child
   * lookups have returned non-null views.
   */
  private KeyboardBinding(@NonNull LinearLayout rootView, @NonNull Button bustBtn,
      @NonNull ImageButton dartsBtn, @NonNull ImageButton deleteBtn, @NonNull Button doneBtn,
      @NonNull Button keyboard0Btn, @NonNull Button keyboard1Btn, @NonNull Button keyboard2Btn,
      @NonNull Button keyboard3Btn, @NonNull Button keyboard4Btn, @NonNull Button keyboard5Btn,
      @NonNull Button keyboard6Btn, @NonNull Button keyboard7Btn, @NonNull Button keyboard8Btn,
      @NonNull Button keyboard9Btn, @NonNull TextView keyboardScoreTextView,
      @NonNull Button menuBtn, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bustBtn = bustBtn;
    this.dartsBtn = dartsBtn;
    this.deleteBtn = deleteBtn;
    this.doneBtn = doneBtn;
    this.keyboard0Btn = keyboard0Btn;
    this.keyboard1Btn = keyboard1Btn;
    this.keyboard2Btn = keyboard2Btn;
    this.keyboard3Btn = keyboard3Btn;
    this.keyboard4Btn = keyboard4Btn;
    this.keyboard5Btn = keyboard5Btn;
    this.keyboard6Btn = keyboard6Btn;
    this.keyboard7Btn = keyboard7Btn;
    this.keyboard8Btn = keyboard8Btn;
    this.keyboard9Btn = keyboard9Btn;
    this.keyboardScoreTextView = keyboardScoreTextView;
    this.menuBtn = menuBtn;
    this.rootLayout = rootLayout;
  }

  /**
   * When the layout lacks a required child this throws NullPointerException rather than returning
   * null. Once every child is found, it throws ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Success returns from inside this labelled block and each failed lookup breaks out of it, so
    // the code after the block runs only on failure, with id still holding the id that failed. For
    // example, if done_btn and menu_btn are both absent, the search stops at done_btn, and that is
    // the one reported.
    missingId: {
      id = R.id.bust_btn;
      Button bustBtn = ViewBindings.findChildViewById(rootView, id);
      if (bustBtn == null) {
        break missingId;
      }

      id = R.id.darts_btn;
      ImageButton dartsBtn = ViewBindings.findChildViewById(rootView, id);
      if (dartsBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.keyboard0_btn;
      Button keyboard0Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard0Btn == null) {
        break missingId;
      }

      id = R.id.keyboard1_btn;
      Button keyboard1Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard1Btn == null) {
        break missingId;
      }

      id = R.id.keyboard2_btn;
      Button keyboard2Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard2Btn == null) {
        break missingId;
      }

      id = R.id.keyboard3_btn;
      Button keyboard3Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard3Btn == null) {
        break missingId;
      }

      id = R.id.keyboard4_btn;
      Button keyboard4Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard4Btn == null) {
        break missingId;
      }

      id = R.id.keyboard5_btn;
      Button keyboard5Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard5Btn == null) {
        break missingId;
      }

      id = R.id.keyboard6_btn;
      Button keyboard6Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard6Btn == null) {
        break missingId;
      }

      id = R.id.keyboard7_btn;
      Button keyboard7Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard7Btn == null) {
        break missingId;
      }

      id = R.id.keyboard8_btn;
      Button keyboard8Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard8Btn == null) {
        break missingId;
      }

      id = R.id.keyboard9_btn;
      Button keyboard9Btn = ViewBindings.findChildViewById(rootView, id);
      if (keyboard9Btn == null) {
        break missingId;
      }

      id = R.id.keyboardScoreTextView;
      TextView keyboardScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardScoreTextView == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      Button menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      // The root itself doubles as rootLayout; this cast and the one below fail with
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new KeyboardBinding((LinearLayout) rootView, bustBtn, dartsBtn, deleteBtn, doneBtn,
          keyboard0Btn, keyboard1Btn, keyboard2Btn, keyboard3Btn, keyboard4Btn, keyboard5Btn,
          keyboard6Btn, keyboard7Btn, keyboard8Btn, keyboard9Btn, keyboardScoreTextView, menuBtn,
          rootLayout);
    }
    // Turns the numeric id into its full resource name for the message; Resources.getResourceName
    // throws NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
