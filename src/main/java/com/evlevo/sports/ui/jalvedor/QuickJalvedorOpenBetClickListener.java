/*
 * Routes one click to either the quick jalvedor close action or an open-bet header, depending on
 * kind.
 */
package com.evlevo.sports.ui.jalvedor;

import android.view.View;

import com.evlevo.sports.databinding.BottomSheetQuickJalvedorBinding;
import com.evlevo.sports.views.mybets.OpenBetView;

import kotlin.jvm.functions.Function0;

import bets.OpenBet;

// Shared click listener; kind selects which target handles the click.
public final class QuickJalvedorOpenBetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Second constructor argument: the sheet's binding when kind is 0, otherwise a Function0 for
     * the header.
     */
    public final Object target0;

    public QuickJalvedorOpenBetClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.target0 = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target0;
        Object obj2 = this.target;
        // Kind 0 expects target to be a QuickJalvedorBottomSheet; any other kind expects an
        // OpenBet; a mismatch throws ClassCastException at click time.
        switch (i) {
            case 0:
                QuickJalvedorBottomSheet.onCloseClick((QuickJalvedorBottomSheet) obj2, (BottomSheetQuickJalvedorBinding) obj, view);
                return;
            default:
                OpenBetView.onHeaderClicked((OpenBet) obj2, (Function0) obj, view);
                return;
        }
    }
}
