/*
 * Forwards a click to one of two static handlers chosen by the id given at construction, passing
 * along the stored target and the clicked view. Id 0 expects a ReceiptSummaryAdapter target, and
 * any other id expects an MFEWebViewActivity, or the cast throws.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.ui.webview.MFEWebViewActivity;

public final class ReceiptClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public ReceiptClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                ReceiptSummaryAdapter.JalvedorSummaryViewHolder.handleReAddSelectionsClick((ReceiptSummaryAdapter) this.target, view);
                return;
            default:
                MFEWebViewActivity.openHelpUrl((MFEWebViewActivity) this.target, view);
                return;
        }
    }
}
