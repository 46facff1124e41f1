/*
 * Holds typed references to the main screen's views, inflated from R.layout.activity_main_new
 * under a FrameLayout root. The inflate methods create the tree and pass its root to bind. bind
 * finds nine children by ID in field order (six TextViews, two ImageViews and one Button), throws
 * a NullPointerException naming the first ID it does not find, and then calls the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class MainBinding {
    @NonNull private final FrameLayout rootView;

    /**
     * Several fields named as buttons are typed TextView, so only TextView methods are available
     * on them without a cast; startButton alone is a Button.
     */
    @NonNull public final TextView firstToButton;
    @NonNull public final ImageView gameIconView;
    @NonNull public final TextView gameTypeButton;
    @NonNull public final ImageView peopleIconView;
    /**
     * The four player fields are separate references, not an array, so code that handles every
     * player has to name each one.
     */
    @NonNull public final TextView player1Button;
    @NonNull public final TextView player2Button;
    @NonNull public final TextView player3Button;
    @NonNull public final TextView player4Button;
    @NonNull public final Button startButton;

    /**
     * All parameters after the root are positional, and the call at the end of bind passes them in
     * this same order.
     */
    private MainBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView firstToButton,
            @NonNull ImageView gameIconView,
            @NonNull TextView gameTypeButton,
            @NonNull ImageView peopleIconView,
            @NonNull TextView player1Button,
            @NonNull TextView player2Button,
            @NonNull TextView player3Button,
            @NonNull TextView player4Button,
            @NonNull Button startButton) {
        this.rootView = rootView;
        this.firstToButton = firstToButton;
        this.gameIconView = gameIconView;
        this.gameTypeButton = gameTypeButton;
        this.peopleIconView = peopleIconView;
        this.player1Button = player1Button;
        this.player2Button = player2Button;
        this.player3Button = player3Button;
        this.player4Button = player4Button;
        this.startButton = startButton;
    }

    /**
     * Returns the FrameLayout given to bind, which is the inflated root when built by inflate.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout parameters are derived from a container.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching and makes it return the layout root rather than
        // parent, while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_main_new, parent, false);
        // Attaching requires a non-null parent. The root is added before bind runs, so it remains
        // in parent if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the view's descendants. The root is cast to FrameLayout last, inside the
     * constructor call.
     */
    @NonNull
    public static MainBinding bind(@NonNull View view) {
        // A single id variable tracks the current lookup so its failure branch names the right
        // resource.
        int id = R.id.first_to_button;
        TextView firstToButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstToButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // A view of another class under this ID throws ClassCastException instead of the
        // missing-ID error.
        id = R.id.game_icon;
        ImageView gameIconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (gameIconView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.game_type_button;
        TextView gameTypeButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (gameTypeButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.people_icon;
        ImageView peopleIconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (peopleIconView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.player1_button;
        TextView player1Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (player1Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.player2_button;
        TextView player2Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (player2Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.player3_button;
        TextView player3Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (player3Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.player4_button;
        TextView player4Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (player4Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The only lookup cast to Button; a plain TextView under this ID would fail the cast.
        id = R.id.startButton;
        Button startButton = (Button) ViewBindings.findChildViewById(view, id);
        if (startButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // If every ID is found but the root is not a FrameLayout, this cast throws
        // ClassCastException.
        return new MainBinding(
                (FrameLayout) view,
                firstToButton,
                gameIconView,
                gameTypeButton,
                peopleIconView,
                player1Button,
                player2Button,
                player3Button,
                player4Button,
                startButton);
    }
}
