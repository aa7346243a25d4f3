/*
 * Shows one row per integer in a combinations list and binds each row to a
 * RoundRobinWagerViewHolder, together with its position and the wager and win amount callbacks.
 * Each new list goes through updateCombinations, which hands the changes that the differ computes
 * to the adapter.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.adapter.differ.RoundRobinPermutationsDiffer
import com.evlevo.sports.adapter.viewholder.RoundRobinWagerViewHolder
import com.evlevo.sports.databinding.ViewHolderRoundRobinStakeBinding
import com.evlevo.sports.util.OnWagerClickedListener

class RoundRobinWagerAdapter(
    private val onWagerAmountChanged: (key: String, amount: Int) -> Unit = { _, _ -> },
    private val onWinAmountChanged: (key: String, amount: Int) -> Unit = { _, _ -> },
    private val onWagerClickedListener: OnWagerClickedListener
) : RecyclerView.Adapter<RoundRobinWagerViewHolder>() {

    val differ = RoundRobinPermutationsDiffer()
    // Starts empty, so getItemCount returns 0 until the first updateCombinations call.
    private var combinations: List<Int> = emptyList()

    override fun onBindViewHolder(holder: RoundRobinWagerViewHolder, position: Int) {
        holder.bind(position, combinations[position], onWagerAmountChanged, onWinAmountChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundRobinWagerViewHolder {
        val binding = ViewHolderRoundRobinStakeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoundRobinWagerViewHolder(
            binding,
            onWagerClickedListener
        )
    }

    override fun getItemCount() = combinations.size

    fun updateCombinations(combinations: List<Int>) {
        // The diff has to be computed against the old list before that list is replaced. It is
        // dispatched only afterwards, because the notifications trigger onBindViewHolder, which
        // reads combinations by position.
        val diffResult = differ.calculate(this.combinations, combinations)
        this.combinations = combinations
        diffResult.dispatchUpdatesTo(this)
    }
}
