package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.google.android.material.search.SearchView;

// Shared click listener; kind selects which target handles the click.
public final class QuickJalvedorSearchClickListener implements View.OnClickListener {
    /**
     * 0 routes to the quick jalvedor's clear action; any other value goes to SearchView.g.
     */
    public final int kind;
    public final Object target;

    public QuickJalvedorSearchClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // The target's type must match kind for the cast to succeed.
        switch (i) {
            case 0:
                QuickJalvedorBottomSheet.onEditClearClick((QuickJalvedorBottomSheet) obj, view);
                return;
            default:
                SearchView.g((SearchView) obj, view);
                return;
        }
    }
}
