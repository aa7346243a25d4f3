/*
 * Dispatches one click either to the receipt sheet's done action or to NumberPad button 1, chosen
 * by kind.
 */
package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.views.NumberPad;

// Shared click listener; kind selects which target handles the click.
public final class ReceiptNumberPadTapListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReceiptNumberPadTapListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 needs a FullJalvedorReceiptBottomSheet target; every other kind needs a
        // NumberPad, or the cast throws.
        switch (i) {
            case 0:
                FullJalvedorReceiptBottomSheet.onDoneClick((FullJalvedorReceiptBottomSheet) obj, view);
                return;
            default:
                NumberPad.onButtonClick1((NumberPad) obj, view);
                return;
        }
    }
}
