/*
 * Binds the information screen's layout, a ScrollView root with nine buttons and three text views,
 * to final typed fields. The inflate methods build the tree from R.layout.activity_information and
 * pass its root to bind. bind resolves each child by ID in field order, throws a
 * NullPointerException naming the first absent ID, and then builds the instance through the
 * private constructor. The class only holds references and sets no listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class InformationBinding {
    /**
     * The ScrollView that bind received; getRootView returns it.
     */
    @NonNull private final ScrollView rootView;

    /**
     * Fields are in alphabetical order of name, which is also the constructor's parameter order
     * and the lookup order in bind.
     */
    @NonNull public final Button aboutAppButton;
    @NonNull public final Button feedbackButton;
    @NonNull public final TextView infoTextView;
    @NonNull public final Button languageButton;
    /**
     * The landscape and portrait buttons are separate fields, and nothing in this class links them
     * as a group; the same holds for the two theme buttons.
     */
    @NonNull public final Button orientationLandscapeButton;
    @NonNull public final Button orientationPortraitButton;
    @NonNull public final TextView orientationTitleView;
    @NonNull public final Button removeAdsButton;
    @NonNull public final Button resetPlayerNamesButton;
    @NonNull public final Button themeDarkButton;
    @NonNull public final Button themeLightButton;
    @NonNull public final TextView themeTitleView;

    /**
     * Arguments are positional and mostly of type Button, so bind's call has to list them in
     * exactly this order. A swap would compile yet point a field at the wrong view.
     */
    private InformationBinding(
            @NonNull ScrollView rootView,
            @NonNull Button aboutAppButton,
            @NonNull Button feedbackButton,
            @NonNull TextView infoTextView,
            @NonNull Button languageButton,
            @NonNull Button orientationLandscapeButton,
            @NonNull Button orientationPortraitButton,
            @NonNull TextView orientationTitleView,
            @NonNull Button removeAdsButton,
            @NonNull Button resetPlayerNamesButton,
            @NonNull Button themeDarkButton,
            @NonNull Button themeLightButton,
            @NonNull TextView themeTitleView) {
        this.rootView = rootView;
        this.aboutAppButton = aboutAppButton;
        this.feedbackButton = feedbackButton;
        this.infoTextView = infoTextView;
        this.languageButton = languageButton;
        this.orientationLandscapeButton = orientationLandscapeButton;
        this.orientationPortraitButton = orientationPortraitButton;
        this.orientationTitleView = orientationTitleView;
        this.removeAdsButton = removeAdsButton;
        this.resetPlayerNamesButton = resetPlayerNamesButton;
        this.themeDarkButton = themeDarkButton;
        this.themeLightButton = themeLightButton;
        this.themeTitleView = themeTitleView;
    }

    /**
     * Returns the root passed to bind. When the binding comes from inflate, this is the inflated
     * layout root.
     */
    @NonNull
    public ScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters for the root.
     */
    @NonNull
    public static InformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent with attachment false lets the inflater build layout parameters from
        // parent while still returning the layout root, which bind casts to ScrollView.
        View root = inflater.inflate(R.layout.activity_information, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Requires a ScrollView whose descendants carry all twelve IDs. A found view of another class
     * fails its cast with ClassCastException before its null check.
     */
    @NonNull
    public static InformationBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the failure branch names the ID that was actually
        // searched.
        int id = R.id.about_app_btn;
        Button aboutAppButton = (Button) ViewBindings.findChildViewById(view, id);
        if (aboutAppButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.feedback_btn;
        Button feedbackButton = (Button) ViewBindings.findChildViewById(view, id);
        if (feedbackButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.info_textview;
        TextView infoTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (infoTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.language_btn;
        Button languageButton = (Button) ViewBindings.findChildViewById(view, id);
        if (languageButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The two orientation buttons use IDs without the _btn suffix that most other buttons here
        // have, so a renamed ID must be updated to match.
        id = R.id.orientation_landscape;
        Button orientationLandscapeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (orientationLandscapeButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.orientation_portrait;
        Button orientationPortraitButton = (Button) ViewBindings.findChildViewById(view, id);
        if (orientationPortraitButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.orientation_title;
        TextView orientationTitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (orientationTitleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // remove_ads_btn is also the ID that RemoveAdsBinding binds. Each bind searches only below
        // its own root, so the shared ID does not clash.
        id = R.id.remove_ads_btn;
        Button removeAdsButton = (Button) ViewBindings.findChildViewById(view, id);
        if (removeAdsButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.reset_player_names_btn;
        Button resetPlayerNamesButton = (Button) ViewBindings.findChildViewById(view, id);
        if (resetPlayerNamesButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.theme_button_dark;
        Button themeDarkButton = (Button) ViewBindings.findChildViewById(view, id);
        if (themeDarkButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.theme_button_light;
        Button themeLightButton = (Button) ViewBindings.findChildViewById(view, id);
        if (themeLightButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.theme_title;
        TextView themeTitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (themeTitleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root is cast to ScrollView only after all twelve lookups succeed, so a missing ID is
        // reported even when the root has the wrong type.
        return new InformationBinding((ScrollView) view, aboutAppButton, feedbackButton, infoTextView,
                languageButton, orientationLandscapeButton, orientationPortraitButton, orientationTitleView,
                removeAdsButton, resetPlayerNamesButton, themeDarkButton, themeLightButton, themeTitleView);
    }
}
