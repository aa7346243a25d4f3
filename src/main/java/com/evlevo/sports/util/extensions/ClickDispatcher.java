/*
 * Sends a view click to one of two handlers, picked by the route fixed at construction.
 */
package com.evlevo.sports.util.extensions;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher implements View.OnClickListener {

    public final int route;
    public final Object target;

    public ClickDispatcher(Object t, int route) {
        this.route = route;
        target = t;
    }

    @Override
    public final void onClick(View view){
        // Route 0 needs a Snackbar target. Every other value, such as 1 or -5, falls to default
        // and needs a StyledPlayerControlView, or the cast throws ClassCastException.
        switch (route) {
            case 0:
                UIExtensions.onSnackbarClick((Snackbar)target, view);
                break;
            default:
                StyledPlayerControlView.a((com.google.android.exoplayer2.ui.StyledPlayerControlView)target, view);
                break;
        }
    }
}
