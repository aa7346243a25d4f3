package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.databinding.FragmentNortarixBetsBinding;
import com.evlevo.sports.views.NumberPad;

// Shared click listener; kind selects which target handles the click.
public final class NortarixNumberPadClickListener implements View.OnClickListener {
    /**
     * 0 clears the nortarix wager field via its binding; any other value routes to NumberPad button
     * 3.
     */
    public final int kind;
    public final Object target;

    public NortarixNumberPadClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // When kind is 0, target is a FragmentNortarixBetsBinding, not a fragment.
        switch (i) {
            case 0:
                NortarixBetsFragment.clearWagerField((FragmentNortarixBetsBinding) obj, view);
                return;
            default:
                NumberPad.onButtonClick3((NumberPad) obj, view);
                return;
        }
    }
}
