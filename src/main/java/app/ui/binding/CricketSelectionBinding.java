/*
 * Ties the cricket selection layout's views to typed fields: a FrameLayout root, twenty-one
 * buttons for the numbers 1 to 20 and 25, and one TextView. Either inflate method builds the tree
 * from R.layout.cricket_selection and hands its root to bind. bind looks up every child by ID,
 * stops with a NullPointerException naming the first ID it cannot find, and only then calls the
 * private constructor. Because the constructor is private, bind is the only way an instance is
 * created, and every public field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvotro.dartsscoreboard.R;

import androidx.viewbinding.ViewBindings;

public final class CricketSelectionBinding {
    /**
     * Root of the bound tree. It is the same view that was passed to bind, cast to FrameLayout,
     * and getRootView returns it.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Buttons are listed in string order of their numbers (1, 10 to 19, 2, 20, 25, 3 to 9), not
     * numeric order. The constructor parameters and the lookups in bind follow this same order, so
     * a new button has to go in the matching place in all three.
     */
    @NonNull public final Button button1Button;
    @NonNull public final Button button10Button;
    @NonNull public final Button button11Button;
    @NonNull public final Button button12Button;
    @NonNull public final Button button13Button;
    @NonNull public final Button button14Button;
    @NonNull public final Button button15Button;
    @NonNull public final Button button16Button;
    @NonNull public final Button button17Button;
    @NonNull public final Button button18Button;
    @NonNull public final Button button19Button;
    @NonNull public final Button button2Button;
    @NonNull public final Button button20Button;
    @NonNull public final Button button25Button;
    @NonNull public final Button button3Button;
    @NonNull public final Button button4Button;
    @NonNull public final Button button5Button;
    @NonNull public final Button button6Button;
    @NonNull public final Button button7Button;
    @NonNull public final Button button8Button;
    @NonNull public final Button button9Button;
    /**
     * The only child that is not a button. It is typed TextView, so bind casts it to that type
     * alone.
     */
    @NonNull public final TextView selectionView;

    /**
     * Stores each argument unchanged. The arguments are positional and twenty-one of them share
     * the Button type, so swapping two in bind's call would still compile and wire a field to the
     * wrong button.
     */
    private CricketSelectionBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button button1Button,
            @NonNull Button button10Button,
            @NonNull Button button11Button,
            @NonNull Button button12Button,
            @NonNull Button button13Button,
            @NonNull Button button14Button,
            @NonNull Button button15Button,
            @NonNull Button button16Button,
            @NonNull Button button17Button,
            @NonNull Button button18Button,
            @NonNull Button button19Button,
            @NonNull Button button2Button,
            @NonNull Button button20Button,
            @NonNull Button button25Button,
            @NonNull Button button3Button,
            @NonNull Button button4Button,
            @NonNull Button button5Button,
            @NonNull Button button6Button,
            @NonNull Button button7Button,
            @NonNull Button button8Button,
            @NonNull Button button9Button,
            @NonNull TextView selectionView) {
        this.rootView = rootView;
        this.button1Button = button1Button;
        this.button10Button = button10Button;
        this.button11Button = button11Button;
        this.button12Button = button12Button;
        this.button13Button = button13Button;
        this.button14Button = button14Button;
        this.button15Button = button15Button;
        this.button16Button = button16Button;
        this.button17Button = button17Button;
        this.button18Button = button18Button;
        this.button19Button = button19Button;
        this.button2Button = button2Button;
        this.button20Button = button20Button;
        this.button25Button = button25Button;
        this.button3Button = button3Button;
        this.button4Button = button4Button;
        this.button5Button = button5Button;
        this.button6Button = button6Button;
        this.button7Button = button7Button;
        this.button8Button = button8Button;
        this.button9Button = button9Button;
        this.selectionView = selectionView;
    }

    /**
     * Returns the view bind received. When the binding comes from either inflate method, this is
     * the inflated layout root, not the parent that was passed in.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout parameters are derived from a container for the root.
     */
    @NonNull
    public static CricketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static CricketSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given so the inflater can build layout parameters from it, but attachment
        // is false so the inflater returns the layout root itself. With true, LayoutInflater would
        // return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.cricket_selection, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the binding wrapped around the inflated root rather than the
            // parent.
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if bind throws, the root stays attached
        // to parent.
        return bind(root);
    }

    /**
     * Expects an already inflated FrameLayout whose descendants carry all twenty-two IDs. A found
     * view of the wrong class fails its cast with ClassCastException before the null check runs.
     */
    @NonNull
    public static CricketSelectionBinding bind(@NonNull View view) {
        // One id variable is reused for every lookup so each failure branch reports the ID
        // actually searched. ViewBindings.findChildViewById searches the view's descendants rather
        // than the root itself.
        int id = R.id.btnS1;
        Button button1Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button1Button == null) {
            // getResourceName turns the numeric ID into its full resource name so the message says
            // which view is absent.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Lookups run in field order. If btnS2 and btnS10 are both missing, the message names
        // btnS10, because it is checked second while btnS2 is checked twelfth.
        id = R.id.btnS10;
        Button button10Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button10Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS11;
        Button button11Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button11Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS12;
        Button button12Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button12Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS13;
        Button button13Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button13Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS14;
        Button button14Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button14Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS15;
        Button button15Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button15Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS16;
        Button button16Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button16Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS17;
        Button button17Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button17Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS18;
        Button button18Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button18Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS19;
        Button button19Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button19Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS2;
        Button button2Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button2Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS20;
        Button button20Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button20Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // btnS25 is looked up right after btnS20; there are no lookups for 21 through 24.
        id = R.id.btnS25;
        Button button25Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button25Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS3;
        Button button3Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button3Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS4;
        Button button4Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button4Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS5;
        Button button5Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button5Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS6;
        Button button6Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button6Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS7;
        Button button7Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button7Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS8;
        Button button8Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button8Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        id = R.id.btnS9;
        Button button9Button = (Button) ViewBindings.findChildViewById(view, id);
        if (button9Button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // Checked last, so a missing selectionView is reported only when all twenty-one buttons
        // were found.
        id = R.id.selectionView;
        TextView selectionView = (TextView) ViewBindings.findChildViewById(view, id);
        if (selectionView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The FrameLayout cast happens only here, after every lookup succeeds. A root of another
        // type whose children are all present therefore fails with ClassCastException rather than
        // the missing-ID message.
        return new CricketSelectionBinding((FrameLayout) view, button1Button, button10Button, button11Button,
                button12Button, button13Button, button14Button, button15Button, button16Button,
                button17Button, button18Button, button19Button, button2Button, button20Button, button25Button,
                button3Button, button4Button, button5Button, button6Button, button7Button, button8Button,
                button9Button, selectionView);
    }
}
