/*
 * One listener class serves two click sites, and the id fixed at construction picks the static
 * handler that gets the target and the clicked view. Id 0 casts the target to
 * StraightBetsFreeBetLayoutController, not to the adapter whose nested view holder owns the
 * handler. Any other id expects an MFEWebViewActivity.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.ui.webview.MFEWebViewActivity;
import com.evlevo.sports.util.freebets.StraightBetsFreeBetLayoutController;

public final class StraightBetClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public StraightBetClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                StraightBetsAdapter.StraightBetViewHolder.onFreeBetCancelClicked((StraightBetsFreeBetLayoutController) this.target, view);
                return;
            default:
                MFEWebViewActivity.adjustVisibilityOnClick((MFEWebViewActivity) this.target, view);
                return;
        }
    }
}
