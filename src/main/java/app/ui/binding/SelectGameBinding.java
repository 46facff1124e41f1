/*
 * Binds the game selection screen, a ScrollView root with twelve TextView choices, to typed
 * fields: ten numbered games from 101 to 1001 in steps of 100, plus two cricket choices. The
 * inflate methods build R.layout.activity_select_game and pass its root to bind. bind looks up
 * each ID in field order, throws a NullPointerException naming the first absent ID, and then
 * builds the instance through the private constructor. The class holds references only and
 * attaches no listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class SelectGameBinding {
    /**
     * The view bind received, cast to ScrollView; getRootView returns it.
     */
    @NonNull private final ScrollView rootView;

    /**
     * Fields run in string order of their names, so game1001Button comes before game101Button. The
     * constructor parameters and bind's lookups use the same order.
     */
    @NonNull public final TextView game1001Button;
    @NonNull public final TextView game101Button;
    @NonNull public final TextView game201Button;
    @NonNull public final TextView game301Button;
    @NonNull public final TextView game401Button;
    @NonNull public final TextView game501Button;
    @NonNull public final TextView game601Button;
    @NonNull public final TextView game701Button;
    @NonNull public final TextView game801Button;
    @NonNull public final TextView game901Button;
    /**
     * The two cricket choices are looked up under separate IDs, btn_g_cricket and
     * btn_g_cricket_special.
     */
    @NonNull public final TextView gameCricketButton;
    @NonNull public final TextView gameCricketSpecialButton;

    /**
     * All twelve children are TextViews passed by position, so swapping two arguments in bind's
     * call would compile and wire a field to the wrong game.
     */
    private SelectGameBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView game1001Button,
            @NonNull TextView game101Button,
            @NonNull TextView game201Button,
            @NonNull TextView game301Button,
            @NonNull TextView game401Button,
            @NonNull TextView game501Button,
            @NonNull TextView game601Button,
            @NonNull TextView game701Button,
            @NonNull TextView game801Button,
            @NonNull TextView game901Button,
            @NonNull TextView gameCricketButton,
            @NonNull TextView gameCricketSpecialButton) {
        this.rootView = rootView;
        this.game1001Button = game1001Button;
        this.game101Button = game101Button;
        this.game201Button = game201Button;
        this.game301Button = game301Button;
        this.game401Button = game401Button;
        this.game501Button = game501Button;
        this.game601Button = game601Button;
        this.game701Button = game701Button;
        this.game801Button = game801Button;
        this.game901Button = game901Button;
        this.gameCricketButton = gameCricketButton;
        this.gameCricketSpecialButton = gameCricketSpecialButton;
    }

    /**
     * Returns the root passed to bind. When the binding comes from inflate, this is the layout
     * root rather than any parent.
     */
    @NonNull
    public ScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static SelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectGameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching and from returning parent, while a given parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_select_game, parent, false);
        // attachToParent true needs a non-null parent. The root is added before bind runs, so it
        // remains in parent if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each field is declared as TextView, so a Button under one of these IDs also passes the cast,
     * because Button extends TextView.
     */
    @NonNull
    public static SelectGameBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the failure message names the ID just searched.
        // The search covers the view's descendants.
        int id = R.id.btn_g_1001;
        TextView game1001Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game1001Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // btn_g_1001 is checked before btn_g_101, so if both are missing the message names
        // btn_g_1001.
        id = R.id.btn_g_101;
        TextView game101Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game101Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_201;
        TextView game201Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game201Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_301;
        TextView game301Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game301Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_401;
        TextView game401Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game401Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_501;
        TextView game501Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game501Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_601;
        TextView game601Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game601Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_701;
        TextView game701Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game701Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_801;
        TextView game801Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game801Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_901;
        TextView game901Button = (TextView) ViewBindings.findChildViewById(view, id);
        if (game901Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cricket lookups run last and are reached only when all ten numbered games were
        // found.
        id = R.id.btn_g_cricket;
        TextView gameCricketButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (gameCricketButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btn_g_cricket_special;
        TextView gameCricketSpecialButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (gameCricketSpecialButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The ScrollView cast happens only after all twelve lookups succeed, so a missing child is
        // reported before a wrong root type.
        return new SelectGameBinding((ScrollView) view, game1001Button, game101Button, game201Button,
                game301Button, game401Button, game501Button, game601Button, game701Button, game801Button,
                game901Button, gameCricketButton, gameCricketSpecialButton);
    }
}
