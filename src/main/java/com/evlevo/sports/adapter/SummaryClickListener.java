/*
 * Forwards clicks to a static handler chosen by the id fixed at construction, passing along the
 * stored target and the view. Id 0 requires a ReceiptSummaryAdapter target and any other id a
 * FullScreenPlayerActivity. A wrong pairing fails with ClassCastException at click time.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.ui.video.FullScreenPlayerActivity;

public final class SummaryClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public SummaryClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                ReceiptSummaryAdapter.JalvedorSummaryViewHolder.handleViewBetsClick((ReceiptSummaryAdapter) this.target, view);
                return;
            default:
                FullScreenPlayerActivity.onFullscreenToggleClick((FullScreenPlayerActivity) this.target, view);
                return;
        }
    }
}
