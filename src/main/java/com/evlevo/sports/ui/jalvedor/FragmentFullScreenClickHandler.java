package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.ui.video.FullScreenPlayerActivity;

// Shared click listener; kind selects which target handles the click.
public final class FragmentFullScreenClickHandler implements View.OnClickListener {
    /**
     * 0 routes to JalvedorFragment; any other value routes to FullScreenPlayerActivity.
     */
    public final int kind;
    public final Object target;

    public FragmentFullScreenClickHandler(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // target must match the class that kind selects, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                JalvedorFragment.onEditLabelClick((JalvedorFragment) obj, view);
                return;
            default:
                FullScreenPlayerActivity.onCloseClick((FullScreenPlayerActivity) obj, view);
                return;
        }
    }
}
