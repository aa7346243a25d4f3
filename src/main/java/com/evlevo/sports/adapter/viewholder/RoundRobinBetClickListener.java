/*
 * Click listener carrying a target plus a second object, both typed Object and cast in onClick
 * according to the id fixed at construction. Id 0 pairs a RoundRobinReceiptBetViewHolder with its
 * RowRoundRobinReceiptBetBinding for the collapse handler. Every other id goes to the
 * wager-and-win clearing handler in NortarixBetsFragment. Both fields are copied to locals before
 * the switch, and the clicked view is passed through unchanged.
 */
package com.evlevo.sports.adapter.viewholder;

import android.view.View;

import com.evlevo.sports.databinding.FragmentNortarixBetsBinding;
import com.evlevo.sports.databinding.RowRoundRobinReceiptBetBinding;
import com.evlevo.sports.ui.jalvedor.NortarixBetsFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class RoundRobinBetClickListener implements View.OnClickListener {
    public final Object $binding;
    public final int handlerId;
    public final Object target;

    public RoundRobinBetClickListener(Object target, Object binding, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
        this.$binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Object binding = this.$binding;
        Object target = this.target;
        // The meaning of both fields depends on the id: for non-zero ids target is a
        // FragmentNortarixBetsBinding and binding a TextInputEditText, not a view holder.
        switch (this.handlerId) {
            case 0:
                RoundRobinReceiptBetViewHolder.onCollapseClick((RoundRobinReceiptBetViewHolder) target, (RowRoundRobinReceiptBetBinding) binding, view);
                return;
            default:
                NortarixBetsFragment.clearWagerAndWinField((FragmentNortarixBetsBinding) target, (TextInputEditText) binding, view);
                return;
        }
    }
}
