/*
 * Wraps the ad-removal layout, a ConstraintLayout root with a single button, in typed fields.
 * inflate builds R.layout.activity_remove_ads and hands its root to bind, which throws a
 * NullPointerException naming remove_ads_btn if that button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class RemoveAdsBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Button removeAdsButton;

    private RemoveAdsBinding(@NonNull ConstraintLayout rootView, @NonNull Button removeAdsButton) {
        this.rootView = rootView;
        this.removeAdsButton = removeAdsButton;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static RemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveAdsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent, which bind
        // needs for its ConstraintLayout cast. A true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveAdsBinding bind(@NonNull View view) {
        int id = R.id.remove_ads_btn;
        Button removeAdsButton = (Button) ViewBindings.findChildViewById(view, id);
        if (removeAdsButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root is cast after the lookup, so a missing button is reported before a wrong root
        // type.
        return new RemoveAdsBinding((ConstraintLayout) view, removeAdsButton);
    }
}
