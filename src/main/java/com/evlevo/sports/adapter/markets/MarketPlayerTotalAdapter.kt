/*
 * Shows player total markets, one row per distinct market in the listing, and each row holds an
 * under and an over odds view. The row count is the smaller of the base count and the number of
 * distinct markets: 14 selections over 7 markets gives min(6, 7) = 6 collapsed and min(14, 7) = 7
 * expanded.
 */
package com.evlevo.sports.adapter.markets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.MarketListingType
import com.evlevo.sports.databinding.RowMarketPlayerTotalOddsBinding
import com.evlevo.sports.util.OnOddSelectionChangedCallback

class MarketPlayerTotalAdapter(
    fixture: DomainFixture,
    onOddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
    private val marketListingType: MarketListingType,
) : BaseMarketListingOddsAdapter<MarketPlayerTotalAdapter.MarketPlayerTotalViewHolder>(
    fixture, onOddSelectionChangedCallback
) {
    inner class MarketPlayerTotalViewHolder(val binding: RowMarketPlayerTotalOddsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                // Column headings appear only above the first row.
                playerTotalMarketHeadingsGroup.visibility = if (position == 0) View.VISIBLE else View.GONE
                // Each row binds one market of this listing, in the order of its selections.
                val market = markets[position]
                // The first selection goes to the under view and the last to the over view; a
                // market with one selection shows it in both, and one with none throws.
                val firstSelection = market.selections.first()
                val secondSelection = market.selections.last()
                playerTotalMarketNameLabel.text = "Player Name"
                // Each view shows as selected when its selection's ID is in selectedMarketIds.
                playerTotalUnderView.setup(fixture, market, firstSelection, selectedMarketIds.contains(firstSelection.id), oddSelectionChangedCallback)
                playerTotalOverView.setup(fixture, market, secondSelection, selectedMarketIds.contains(secondSelection.id), oddSelectionChangedCallback)
            }
        }
    }

    // One row per market of the listing; the base count still caps it while collapsed.
    override fun getItemCount() = minOf(super.getItemCount(), markets.size)

    override fun createMarketViewHolder(parent: ViewGroup) = MarketPlayerTotalViewHolder(
        RowMarketPlayerTotalOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindMarketViewHolder(holder: MarketPlayerTotalViewHolder, position: Int) {
        holder.bind(position)
    }
}
