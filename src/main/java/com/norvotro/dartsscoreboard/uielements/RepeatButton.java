/*
 * Shows the count as a background colour, keeping repeatState and the colour taken from
 * STATE_COLORS at the same index in step.
 */
package com.norvotro.dartsscoreboard.uielements;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows how many marks (0 to 3) a player has on its number. Each press advances the
 * shown state by one, up to 3; setRepeatState sets it from the game.
 */
public class RepeatButton extends AppCompatButton {
    /**
     * Placeholder art: one colour for each state, 0 to 3.
     */
    private static final int[] STATE_COLORS = {0xFF616161, 0xFF1565C0, 0xFFEF6C00, 0xFF2E7D32};

    private int repeatState;

    public RepeatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        // The colour background has no padding of its own: the label gets the whole button.
        setPadding(0, 0, 0, 0);
        setRepeatState(0);
    }

    /**
     * state must lie in 0 to 3, the indices of STATE_COLORS; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setRepeatState(int state) {
        repeatState = state;
        setBackgroundColor(STATE_COLORS[state]);
    }

    @Override
    public boolean performClick() {
        // The state advances before super.performClick, so click listeners run after the new
        // colour is set. From 3, a press changes nothing.
        if (repeatState < 3) setRepeatState(repeatState + 1);
        return super.performClick();
    }
}
