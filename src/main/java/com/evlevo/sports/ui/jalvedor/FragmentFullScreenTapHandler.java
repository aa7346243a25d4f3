package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.ui.video.FullScreenPlayerActivity;

// Shared click listener; kind selects which target handles the click.
public final class FragmentFullScreenTapHandler implements View.OnClickListener {
    /**
     * 0 routes to JalvedorFragment's close button; any other value routes to player controls.
     */
    public final int kind;
    public final Object target;

    public FragmentFullScreenTapHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // The cast depends on kind: a wrong target type throws at click time, not at construction.
        switch (i) {
            case 0:
                JalvedorFragment.onCloseButtonClick((JalvedorFragment) obj, view);
                return;
            default:
                FullScreenPlayerActivity.onControlsClick((FullScreenPlayerActivity) obj, view);
                return;
        }
    }
}
