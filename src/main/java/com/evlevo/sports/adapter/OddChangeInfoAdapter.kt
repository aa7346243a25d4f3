/*
 * Shows a single fixed row holding the information view about accepting odds changes, and makes
 * that view visible every time the row is bound.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.databinding.ViewAcceptOddsChangesInfoBinding

class OddChangeInfoAdapter : RecyclerView.Adapter<OddChangeInfoAdapter.OddChangeInfoViewHolder>() {

    inner class OddChangeInfoViewHolder(val binding: ViewAcceptOddsChangesInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Forced visible on each bind, whatever visibility the layout declares.
            binding.oddsChangeInfo.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: OddChangeInfoViewHolder, position: Int) = holder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OddChangeInfoViewHolder {
        val binding = ViewAcceptOddsChangesInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OddChangeInfoViewHolder(binding)
    }

    /**
     * Always exactly one row; it carries no data, so position is unused.
     */
    override fun getItemCount(): Int = 1
}
