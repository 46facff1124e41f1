/*
 * Binds one score layout, a ConstraintLayout root, to ten typed children: two labels, seven
 * TextViews under the IDs layout_15 to layout_20 and layout_B, and a plain View placeholder. There
 * is only a bind method, so the tree must be inflated elsewhere and its root passed in. Lookups go
 * through ViewFinder.findChildViewById, and a null result for any ID throws a NullPointerException
 * carrying that ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvotro.dartsscoreboard.R;

import viewutil.ViewFinder;

public final class ScoreLayoutBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView roundWonLabel;
    @NonNull public final TextView scoreLabel;
    /**
     * The seven layout fields are named after their IDs, layout_15 through layout_20 and then
     * layout_B.
     */
    @NonNull public final TextView layout15View;
    @NonNull public final TextView layout16View;
    @NonNull public final TextView layout17View;
    @NonNull public final TextView layout18View;
    @NonNull public final TextView layout19View;
    @NonNull public final TextView layout20View;
    @NonNull public final TextView layoutBView;
    /**
     * Typed only as View, so any view class under the placeholder ID is accepted without a cast.
     */
    @NonNull public final View placeholderView;

    /**
     * The ten children follow the root in the same order as bind's lookups. Nine of them share the
     * TextView type, so a swapped argument would still compile.
     */
    private ScoreLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView roundWonLabel,
            @NonNull TextView scoreLabel,
            @NonNull TextView layout15View,
            @NonNull TextView layout16View,
            @NonNull TextView layout17View,
            @NonNull TextView layout18View,
            @NonNull TextView layout19View,
            @NonNull TextView layout20View,
            @NonNull TextView layoutBView,
            @NonNull View placeholderView) {
        this.rootView = rootView;
        this.roundWonLabel = roundWonLabel;
        this.scoreLabel = scoreLabel;
        this.layout15View = layout15View;
        this.layout16View = layout16View;
        this.layout17View = layout17View;
        this.layout18View = layout18View;
        this.layout19View = layout19View;
        this.layout20View = layout20View;
        this.layoutBView = layoutBView;
        this.placeholderView = placeholderView;
    }

    /**
     * Takes an already inflated view. A descendant of the wrong class under any of the TextView
     * IDs fails its cast with ClassCastException.
     */
    @NonNull
    public static ScoreLayoutBinding bind(@NonNull View view) {
        // id is reused across lookups so each failure names the ID just searched.
        int id = R.id.label_round_won;
        // This method relies only on ViewFinder returning null when the ID is not found; that null
        // is what triggers the exception.
        TextView roundWonLabel = (TextView) ViewFinder.findChildViewById(view, id);
        if (roundWonLabel == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.label_score;
        TextView scoreLabel = (TextView) ViewFinder.findChildViewById(view, id);
        if (scoreLabel == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The layout_ lookups run 15, 16, 17, 18, 19, 20, then B. If layout_17 and layout_B are
        // both missing, the message names layout_17.
        id = R.id.layout_15;
        TextView layout15View = (TextView) ViewFinder.findChildViewById(view, id);
        if (layout15View == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.layout_16;
        TextView layout16View = (TextView) ViewFinder.findChildViewById(view, id);
        if (layout16View == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.layout_17;
        TextView layout17View = (TextView) ViewFinder.findChildViewById(view, id);
        if (layout17View == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.layout_18;
        TextView layout18View = (TextView) ViewFinder.findChildViewById(view, id);
        if (layout18View == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.layout_19;
        TextView layout19View = (TextView) ViewFinder.findChildViewById(view, id);
        if (layout19View == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.layout_20;
        TextView layout20View = (TextView) ViewFinder.findChildViewById(view, id);
        if (layout20View == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.layout_B;
        TextView layoutBView = (TextView) ViewFinder.findChildViewById(view, id);
        if (layoutBView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.placeholder;
        // There is no cast here, so the placeholder lookup can fail only by returning null.
        View placeholderView = ViewFinder.findChildViewById(view, id);
        if (placeholderView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root is cast last, after all ten lookups, so a missing child is reported before a
        // wrong root type.
        return new ScoreLayoutBinding((ConstraintLayout) view, roundWonLabel, scoreLabel, layout15View,
                layout16View, layout17View, layout18View, layout19View, layout20View, layoutBView,
                placeholderView);
    }
}
