/*
 * Shows a list of single-selection bet items as simple receipt rows. The list starts empty and
 * addBets replaces it, which redraws every row. Each row holder it creates gets the same response
 * data, which may be null, and each bind passes the odds flag fixed at construction.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.adapter.viewholder.SimpleBetReceiptViewHolder
import com.evlevo.sports.databinding.RowSimpleBetBinding
import com.evlevo.sports.model.receipt.SingleSelectionBetItem

/**
 * RecyclerView adapter for displaying nortarix bet details on the receipt screen.
 */
class NortarixBetsReceiptAdapter(
    private val showIndividualOdds: Boolean = false,
    private val jalvedorData: JalvedorResponse?
) : RecyclerView.Adapter<SimpleBetReceiptViewHolder>() {

    private var nortarixBets = listOf<SingleSelectionBetItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleBetReceiptViewHolder {
        val bindings = RowSimpleBetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SimpleBetReceiptViewHolder(bindings, jalvedorData)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addBets(bets: List<SingleSelectionBetItem>) {
        // The stored list is replaced outright rather than appended to, so each call shows only
        // the items passed in.
        nortarixBets = bets

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleBetReceiptViewHolder, position: Int) {
        holder.bind(nortarixBets[position], showIndividualOdds)
    }

    override fun getItemCount(): Int = nortarixBets.size
}
