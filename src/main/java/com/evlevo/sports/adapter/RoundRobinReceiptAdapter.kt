/*
 * Shows round robin permutations as receipt rows, each bound with the expandRows flag fixed at
 * construction. addPermutations replaces the list and redraws every row. Whether a row can
 * collapse is decided from the item count at the moment its holder is created.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.adapter.viewholder.RoundRobinReceiptBetViewHolder
import com.evlevo.sports.databinding.RowRoundRobinReceiptBetBinding
import com.evlevo.sports.model.receipt.MultiSelectionBetItem

/**
 * RecyclerView adapter for displaying round robin details on the receipt screen.
 */
class RoundRobinReceiptAdapter(
    val expandRows: Boolean,
    private val jalvedorData: JalvedorResponse
) : RecyclerView.Adapter<RoundRobinReceiptBetViewHolder>() {

    /**
     * Starts empty, so no holders are created before addPermutations is called.
     */
    private var permutations = listOf<MultiSelectionBetItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoundRobinReceiptBetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val bindings = RowRoundRobinReceiptBetBinding.inflate(layoutInflater, parent, false)

        val receiptBetViewHolder = RoundRobinReceiptBetViewHolder(bindings, jalvedorData)
        // Read once per holder creation. With a single permutation rows are not collapsible, and
        // holders made earlier keep their value after addPermutations changes the count.
        receiptBetViewHolder.collapsible = itemCount > 1

        return receiptBetViewHolder
    }

    override fun onBindViewHolder(holder: RoundRobinReceiptBetViewHolder, position: Int) {
        holder.bind(permutations[position], expandRows)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPermutations(permutations: List<MultiSelectionBetItem>) {
        this.permutations = permutations
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = permutations.size
}
