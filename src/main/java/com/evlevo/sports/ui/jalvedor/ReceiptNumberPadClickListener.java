package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.views.NumberPad;

// Shared click listener; kind selects which target handles the click.
public final class ReceiptNumberPadClickListener implements View.OnClickListener {
    /**
     * 0 routes to the receipt sheet's close action; any other value routes to NumberPad button 0.
     */
    public final int kind;
    public final Object target;

    public ReceiptNumberPadClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // target has to be a FullJalvedorReceiptBottomSheet when kind is 0 and a NumberPad
        // otherwise.
        switch (i) {
            case 0:
                FullJalvedorReceiptBottomSheet.onCloseClick((FullJalvedorReceiptBottomSheet) obj, view);
                return;
            default:
                NumberPad.onButtonClick0((NumberPad) obj, view);
                return;
        }
    }
}
