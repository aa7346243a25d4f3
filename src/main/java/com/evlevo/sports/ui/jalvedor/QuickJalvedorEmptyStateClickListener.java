package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.views.mybets.EmptyStatesView;

// Shared click listener; kind selects which target handles the click.
public final class QuickJalvedorEmptyStateClickListener implements View.OnClickListener {
    /**
     * 0 routes to the quick jalvedor root click; any other value routes to EmptyStatesView.
     */
    public final int kind;
    public final Object target;

    public QuickJalvedorEmptyStateClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // The target cast follows kind; a mismatched pair throws ClassCastException on click.
        switch (i) {
            case 0:
                QuickJalvedorBottomSheet.onRootClick((QuickJalvedorBottomSheet) obj, view);
                return;
            default:
                EmptyStatesView.handleButtonClick((EmptyStatesView) obj, view);
                return;
        }
    }
}
