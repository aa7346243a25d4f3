/*
 * Shows single-selection bet items as collapsible receipt rows, each paired with a payout triple
 * looked up from a map. addBets takes both the items and the payouts in one call, then redraws
 * every row. Binding reads the item at a position and fetches its payout by that item's selection
 * uid.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.adapter.viewholder.CollapsibleBetViewHolder
import com.evlevo.sports.databinding.RowCollapsibleBetBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.model.receipt.SingleSelectionBetItem

/**
 * RecyclerView adapter for displaying bet details on the receipt screen.
 */
class ReceiptCollapsibleBetAdapter(
    private val betType: JalvedorTab,
    private val jalvedorData: JalvedorResponse
) : RecyclerView.Adapter<CollapsibleBetViewHolder>() {

    private var bets = listOf<SingleSelectionBetItem>()
    /**
     * Keyed by selection uid. An item whose uid has no entry is bound with a null payout, and the
     * triple is passed to the row holder without being read here.
     */
    private var payouts = mapOf<Int, Triple<Long, Long, Boolean>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollapsibleBetViewHolder {
        val bindings = RowCollapsibleBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CollapsibleBetViewHolder(bindings, jalvedorData)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addBets(bets: List<SingleSelectionBetItem>, payouts: Map<Int, Triple<Long, Long, Boolean>>) {
        this.bets = bets
        this.payouts = payouts
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollapsibleBetViewHolder, position: Int) {
        holder.bind(bets[position], betType, payouts[bets[position].oddSelection.uid])
    }

    override fun getItemCount(): Int = bets.size
}
