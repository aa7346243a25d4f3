/*
 * Lists a fixture's market groups, one row per group, and sets up each row's root view with the
 * fixture, its group, the current selected IDs and the odds callback. updateMarketGroups and the
 * selectedMarketIds setter each refresh every row, so rows rebind with the latest groups and
 * selection state.
 */
package com.evlevo.sports.adapter.markets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.databinding.ViewHolderMarketGroupBinding
import com.evlevo.sports.model.event.MarketGroup
import com.evlevo.sports.util.OnOddSelectionChangedCallback

class MarketGroupsAdapter(
    private val fixture: DomainFixture,
    private val oddSelectionChangedCallback: OnOddSelectionChangedCallback,
) : RecyclerView.Adapter<MarketGroupsAdapter.MarketGroupViewHolder>() {

    inner class MarketGroupViewHolder(val binding: ViewHolderMarketGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(marketGroup: MarketGroup) {
            // selectedMarketIds is read at bind time, so a change reaches the rows only through
            // the refresh its setter triggers.
            binding.root.setup(
                fixture,
                marketGroup,
                selectedMarketIds,
                oddSelectionChangedCallback
            )
        }
    }

    private var marketGroups: List<MarketGroup> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateMarketGroups(marketGroups: List<MarketGroup>) {
        this.marketGroups = marketGroups
        notifyDataSetChanged()
    }

    var selectedMarketIds: List<String> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MarketGroupViewHolder(
            ViewHolderMarketGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MarketGroupViewHolder, position: Int) {
        // Positions run from 0 to the group count minus one, since getItemCount returns that size.
        holder.bind(marketGroups[position])
    }

    override fun getItemCount() = marketGroups.size
}
