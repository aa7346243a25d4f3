/*
 * Dispatches clicks from several views through one listener class. The constructor stores a target
 * object and a handler id, and onClick forwards the clicked view to the static handler that id
 * selects. Ids 0 and 1 reach the QuickJalvedorAdapter and JalvedorFragment handlers, and every
 * other value, including negatives, falls through to FullScreenPlayerActivity.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.ui.jalvedor.JalvedorFragment;
import com.evlevo.sports.ui.video.FullScreenPlayerActivity;

public final class JalvedorClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public JalvedorClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target type must match the id: 0 expects QuickJalvedorAdapter, 1 JalvedorFragment,
        // anything else FullScreenPlayerActivity, or a ClassCastException is thrown.
        switch (this.handlerId) {
            case 0:
                QuickJalvedorAdapter.QuickBetViewHolder.onRemoveClick((QuickJalvedorAdapter) this.target, view);
                return;
            case 1:
                JalvedorFragment.onEditClearButtonClick((JalvedorFragment) this.target, view);
                return;
            default:
                FullScreenPlayerActivity.onControllerClick((FullScreenPlayerActivity) this.target, view);
                return;
        }
    }
}
