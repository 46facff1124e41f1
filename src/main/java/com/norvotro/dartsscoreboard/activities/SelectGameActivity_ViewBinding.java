/*
 * Wires twelve game-choice buttons of a SelectGameActivity layout so that a click on any of them
 * calls the activity's button101ButtonClick with the pressed view. The constructor looks up each
 * button in source, failing if one is absent, and gives it a debouncing listener; no view is kept
 * in a field. unbind, called after the constructor, looks the same twelve ids up again in source
 * and removes their listeners.
 */
package com.norvotro.dartsscoreboard.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvotro.dartsscoreboard.R;

public class SelectGameActivity_ViewBinding implements Unbinder {
    /**
     * Only the root view is kept. The activity is held only by the listeners, which capture the
     * constructor's target parameter.
     */
    private final View source;

    /**
     * target is final so the anonymous listeners below can capture it; it is not stored on the
     * instance.
     */
    public SelectGameActivity_ViewBinding(final SelectGameActivity target, View source) {
        this.source = source;
        // Link elements on the view and link to the correct event class methods
        View view;
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_101, "method 'button101ButtonClick'");
        // The debouncing listener ignores clicks that arrive in the same frame as one already
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every button calls this same handler, and the clickedView argument is all it
                // receives to tell the buttons apart.
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_201, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_301, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_401, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_501, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_601, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_701, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_801, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_901, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_1001, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_cricket, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
        view = Utils.findRequiredView(source, R.id.btn_g_cricket_special, "method 'button101ButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.button101ButtonClick(clickedView);
            }
        });
        //---------------------------------
    }

    /**
     * Releases what the constructor bound: the click listeners of the twelve buttons.
     */
    @Override
    public void unbind() {
        // The array must hold exactly the ids given listeners in the constructor. A button added
        // there needs its id added here, or its listener stays in place after unbind.
        for (int id : new int[] {R.id.btn_g_101, R.id.btn_g_201, R.id.btn_g_301, R.id.btn_g_401,
                R.id.btn_g_501, R.id.btn_g_601, R.id.btn_g_701, R.id.btn_g_801, R.id.btn_g_901,
                R.id.btn_g_1001, R.id.btn_g_cricket, R.id.btn_g_cricket_special}) {
            // Each id must still be found in source, because the lookup result is used without a
            // null check. Removing the listener also drops its reference to the activity.
            source.findViewById(id).setOnClickListener(null);
        }
    }
}
