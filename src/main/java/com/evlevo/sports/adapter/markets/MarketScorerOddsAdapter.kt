package com.evlevo.sports.adapter.markets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.databinding.RowMarketScorerOddsBinding
import com.evlevo.sports.util.OnOddSelectionChangedCallback

/**
 * Scorer rows with first, last and anytime columns. Item count and expansion come from the base
 * class.
 */
class MarketScorerOddsAdapter(
    fixture: DomainFixture,
    oddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
) : BaseMarketListingOddsAdapter<MarketScorerOddsAdapter.MarketScorersViewHolder>(
    fixture,
    oddSelectionChangedCallback
) {
    inner class MarketScorersViewHolder(val binding: RowMarketScorerOddsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                scorerMarketHeadingsGroup.visibility = if (position == 0) View.VISIBLE else View.GONE
                // Each row binds one market of this listing, in the order of its selections.
                val market = markets[position]
                val firstSelection = market.selections.first()
                val secondSelection = market.selections.last()
                // The anytime column comes from the fixture's last market, while the first and
                // last columns come from the row's market.
                val anytimeMarket = fixture.markets.last()
                val thirdSelection = anytimeMarket.selections.first()
                scorerMarketNameLabel.text = "Market Name"
                // The row's market is passed for the first and last views, and the anytime view
                // receives the market its selection was taken from.
                scorerFirstView.setup(fixture, market, firstSelection, selectedMarketIds.contains(firstSelection.id), oddSelectionChangedCallback)
                scorerLastView.setup(fixture, market, secondSelection, selectedMarketIds.contains(secondSelection.id), oddSelectionChangedCallback)
                scorerAnytimeView.setup(fixture, anytimeMarket, thirdSelection, selectedMarketIds.contains(thirdSelection.id), oddSelectionChangedCallback)
            }
        }
    }

    // One row per market of the listing; the base count still caps it while collapsed.
    override fun getItemCount() = minOf(super.getItemCount(), markets.size)

    override fun createMarketViewHolder(parent: ViewGroup) =
        MarketScorersViewHolder(
            RowMarketScorerOddsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun bindMarketViewHolder(holder: MarketScorersViewHolder, position: Int) {
        holder.bind(position)
    }
}
