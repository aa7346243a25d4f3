/*
 * Shared click listener whose construction-time id selects the handler. Id 0 casts the target to
 * ListAdapterEmptyItem.ViewHolder, and any other value casts it to EventFragment. Both fields are
 * final, so one instance always calls the same handler with the same target.
 */
package com.evlevo.sports.adapter;

import android.view.View;

import com.evlevo.sports.ui.event.EventFragment;

public final class RoundRobinClickListener implements View.OnClickListener {
    public final int handlerId;
    public final Object target;

    public RoundRobinClickListener(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                ListAdapterEmptyItem.ViewHolder.onItemClick((ListAdapterEmptyItem.ViewHolder) this.target, view);
                return;
            default:
                EventFragment.onStreamOptionClick((EventFragment) this.target, view);
                return;
        }
    }
}
