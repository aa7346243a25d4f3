/*
 * Shows one fixed row inflated from the bet-success row layout; nothing is bound from data, so
 * what the row displays comes only from that layout.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.databinding.RowBetSuccessBinding

class BetSuccessAdapter : RecyclerView.Adapter<BetSuccessAdapter.BetSuccessViewHolder>() {

    class BetSuccessViewHolder(val binding: RowBetSuccessBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetSuccessViewHolder {
        val binding = RowBetSuccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BetSuccessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BetSuccessViewHolder, position: Int) {

    }

    /**
     * The count is fixed at one and nothing here changes it, so the row is present whenever this
     * adapter is attached.
     */
    override fun getItemCount(): Int = 1
}
