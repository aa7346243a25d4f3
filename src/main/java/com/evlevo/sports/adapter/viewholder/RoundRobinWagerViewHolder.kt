package com.evlevo.sports.adapter.viewholder

import android.text.TextWatcher
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewHolderRoundRobinStakeBinding
import com.evlevo.sports.util.OnWagerClickedListener

/**
 * One round-robin variant: parlays of (position + 2) legs, [combinations] of them, with its stake
 * and to-win fields on the row's number pad. Each edit is reported with the row position, which is
 * how the view model keys round-robin entries.
 */
class RoundRobinWagerViewHolder(
    private val binding: ViewHolderRoundRobinStakeBinding,
    private val onWagerClickedListener: OnWagerClickedListener,
) : RecyclerView.ViewHolder(binding.root) {
    private var wagerWatcher: TextWatcher? = null
    private var winWatcher: TextWatcher? = null

    fun bind(
        position: Int,
        combinations: Int,
        onWagerAmountChanged: (key: String, amount: Int) -> Unit,
        onWinAmountChanged: (key: String, amount: Int) -> Unit,
    ) = with(binding) {
        roundRobinBetCounterLabel.text =
            root.resources.getString(R.string.n_leg_nortarix, (position + 2).toString(), "x$combinations")
        roundRobinBetNumberPad.hasEnterKey(true)
        roundRobinBetNumberPad.attachInputFields(listOf(roundRobinBetWagerField, roundRobinBetWinField)) {
            onWagerClickedListener.onWagerFieldClicked(absoluteAdapterPosition)
        }
        // A recycled row drops the watchers of the variant it showed before.
        wagerWatcher?.let { roundRobinBetWagerField.removeTextChangedListener(it) }
        winWatcher?.let { roundRobinBetWinField.removeTextChangedListener(it) }
        wagerWatcher = roundRobinBetWagerField.doOnTextChanged { text, _, _, _ ->
            onWagerAmountChanged(text.toString(), position)
        }
        winWatcher = roundRobinBetWinField.doOnTextChanged { text, _, _, _ ->
            onWinAmountChanged(text.toString(), position)
        }
    }
}
