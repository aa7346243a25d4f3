/*
 * Routes clicks from two unrelated sites through one listener, picking the static handler by the
 * integer id fixed at construction. Id 0 casts the target to MyBetsOpenBetAdapter, and every other
 * id casts it to EventFragment, so a mismatched target fails with ClassCastException at click
 * time.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.ui.event.EventFragment;

public final class EventClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public EventClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                MyBetsOpenBetAdapter.LoadStateViewHolder.retryClick((MyBetsOpenBetAdapter) this.target, view);
                return;
            default:
                EventFragment.onRetryClick((EventFragment) this.target, view);
                return;
        }
    }
}
