/*
 * Binds the scores screen, a RelativeLayout root holding a ListView and a title TextView, to typed
 * fields. The inflate methods build R.layout.activity_score and call bind. bind casts the root
 * first, looks up the two children, and stores the root twice, as rootView and as layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class ScoresBinding {
    @NonNull private final RelativeLayout rootView;

    /**
     * The same object as rootView and the value getRootView returns.
     */
    @NonNull public final RelativeLayout layout;
    @NonNull public final ListView scoresListView;
    @NonNull public final TextView scoresTitleView;

    private ScoresBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layout,
            @NonNull ListView scoresListView,
            @NonNull TextView scoresTitleView) {
        this.rootView = rootView;
        this.layout = layout;
        this.scoresListView = scoresListView;
        this.scoresTitleView = scoresTitleView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ScoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoresBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the layout root, which bind casts to RelativeLayout. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoresBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // even when children are also missing.
        RelativeLayout layout = (RelativeLayout) view;

        int id = R.id.listview_scores;
        ListView scoresListView = (ListView) ViewBindings.findChildViewById(view, id);
        if (scoresListView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.textViewScores;
        TextView scoresTitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (scoresTitleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // layout is passed for both root parameters.
        return new ScoresBinding(layout, layout, scoresListView, scoresTitleView);
    }
}
