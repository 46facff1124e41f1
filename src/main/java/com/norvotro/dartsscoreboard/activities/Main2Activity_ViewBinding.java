/*
 * Connects the views of a Main2Activity layout to the activity. The constructor looks up each
 * required view in source, stores six text views and two image views in the target's fields, and
 * attaches click listeners that forward to the target's handler methods. The start and info views
 * get listeners but no field. unbind is the counterpart, to be called after the constructor once
 * the views are no longer needed: it clears the fields and removes the same eight listeners by
 * looking the views up again in source.
 */
package com.norvotro.dartsscoreboard.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotro.dartsscoreboard.R;

public class Main2Activity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are filled and whose click methods are called, and unbind
     * writes null into the same fields.
     */
    private final Main2Activity target;
    private final View source;

    public Main2Activity_ViewBinding(final Main2Activity target, View source) {
        this.target = target;
        this.source = source;
        // Link elements on the view and link to the correct event class methods
        View view;
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.player1_button, "field 'player1Button' and method 'player1ButtonClick'");
        // castView checks that the found view is a TextView before storing it. The quoted text
        // only names the field in the error raised when the lookup or the cast fails.
        target.player1Button = Utils.castView(view, R.id.player1_button, "field 'player1Button'", TextView.class);
        // The debouncing listener ignores clicks that arrive in the same frame as one already
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The tapped view is passed through to the handler.
                target.player1ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.player2_button, "field 'player2Button' and method 'player2ButtonClick'");
        target.player2Button = Utils.castView(view, R.id.player2_button, "field 'player2Button'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.player2ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.player3_button, "field 'player3Button' and method 'player3ButtonClick'");
        target.player3Button = Utils.castView(view, R.id.player3_button, "field 'player3Button'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.player3ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.player4_button, "field 'player4Button' and method 'player4ButtonClick'");
        target.player4Button = Utils.castView(view, R.id.player4_button, "field 'player4Button'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.player4ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.game_type_button, "field 'gameTypeButton' and method 'gameTypeButtonClick'");
        target.gameTypeButton = Utils.castView(view, R.id.game_type_button, "field 'gameTypeButton'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gameTypeButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.first_to_button, "field 'firstToButton' and method 'legsButtonClick'");
        // Field and handler names differ here: the view stored as firstToButton calls
        // legsButtonClick.
        target.firstToButton = Utils.castView(view, R.id.first_to_button, "field 'firstToButton'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.legsButtonClick(clickedView);
            }
        });
        //---------------------------------
        target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
        target.peopleIcon = Utils.findRequiredViewAsType(source, R.id.people_icon, "field 'peopleIcon'", ImageView.class);
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.startButton, "method 'startButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.startButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.info_btn, "method 'infoButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.infoButtonClick(clickedView);
            }
        });
        //---------------------------------
    }

    /**
     * Releases what the constructor bound: the target's fields and the click listeners.
     */
    @Override
    public void unbind() {
        // After unbind, any use of these fields sees null.
        target.player1Button = null;
        target.player2Button = null;
        target.player3Button = null;
        target.player4Button = null;
        target.gameTypeButton = null;
        target.firstToButton = null;
        target.gameIcon = null;
        target.peopleIcon = null;
        // The array lists the same eight ids that received listeners in the constructor. A view
        // bound with a new listener needs its id added here too.
        for (int id : new int[] {R.id.player1_button, R.id.player2_button, R.id.player3_button,
                R.id.player4_button, R.id.game_type_button, R.id.first_to_button, R.id.startButton,
                R.id.info_btn}) {
            // source must still contain each id, because the result of each lookup is used without
            // a null check.
            source.findViewById(id).setOnClickListener(null);
        }
    }
}
