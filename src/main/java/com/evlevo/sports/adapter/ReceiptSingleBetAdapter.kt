package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.adapter.viewholder.SimpleBetReceiptViewHolder
import com.evlevo.sports.databinding.RowSimpleBetBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.model.receipt.SingleSelectionBetItem

/**
 * RecyclerView adapter for displaying bet details on the receipt screen.
 */
class ReceiptSingleBetAdapter(
    private val betType: JalvedorTab,
    private val jalvedorData: JalvedorResponse?
) : RecyclerView.Adapter<SimpleBetReceiptViewHolder>() {

    private var bets = listOf<SingleSelectionBetItem>()
    /**
     * Set in the same call as the bets, so the first-row rule below matches the current list.
     */
    private var isQuickBet = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleBetReceiptViewHolder {
        val bindings = RowSimpleBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SimpleBetReceiptViewHolder(bindings, jalvedorData)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addBets(bets: List<SingleSelectionBetItem>, isQuickBet: Boolean = false) {
        this.bets = bets
        this.isQuickBet = isQuickBet
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleBetReceiptViewHolder, position: Int) {
        // A bet is a same game nortarix when its selection carries at least one leg.
        val isSGPBet = bets[position].oddSelection.legs.isNotEmpty()
        if (betType == JalvedorTab.NORTARIX) {
            // Nortarix rows get the total leg count and a flag that is true only for the first row.
            holder.bindNortarix(bets[position], bets.size, position == 0, isSGPBet = isSGPBet)
        } else {
            // In quick-bet mode no row is treated as first. Otherwise only position 0 is.
            holder.bindSingle(
                bets[position],
                !isQuickBet && position == 0,
                betType,
                isSGPBet = isSGPBet
            )
        }
    }

    override fun getItemCount(): Int = bets.size
}
