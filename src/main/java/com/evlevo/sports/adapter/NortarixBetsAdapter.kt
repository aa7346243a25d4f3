/*
 * Lists odd selections in a RecyclerView, one row per entry. addBets replaces the whole list and
 * redraws it. Each row's remove button calls viewModel.removeBet with that row's position. The
 * adapter never edits its own list on removal; only a later addBets call changes what is shown.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.adapter.viewholder.NortarixBetViewHolder
import com.evlevo.sports.base.BaseJalvedorViewModel
import com.evlevo.sports.databinding.RowNortarixBetBinding

class NortarixBetsAdapter(
    val showIndividualOdds: Boolean = false,
    val viewModel: BaseJalvedorViewModel,
) : RecyclerView.Adapter<NortarixBetViewHolder>() {

    private var nortarixBets: List<OddSelection> = listOf()

    override fun onBindViewHolder(holder: NortarixBetViewHolder, position: Int) {
        holder.bind(nortarixBets[position], showIndividualOdds)
        // Set again on every bind, which replaces the listener from the row's previous binding.
        holder.binding.removeSelectionView.removeSelectionButton.setOnClickListener {
            viewModel.removeBet(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NortarixBetViewHolder {
        val binding = RowNortarixBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return NortarixBetViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addBets(bets: List<OddSelection>) {
        // Replaces the list instead of appending to it, so each call must pass the full set of
        // selections.
        nortarixBets = bets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = nortarixBets.size

}
