/*
 * Lays out rows of a two-column team points market, where only the first row shows the column
 * headings from columnHeaders. Every row binds the same pair of odds views to the fixture's first
 * market, the left view to its first selection and the right view to its last. Rows therefore
 * differ only in the name label, built from the entry at that position in selections plus " pts".
 * Selected state comes from selectedMarketIds, and changes go to the shared callback.
 */
package com.evlevo.sports.adapter.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.databinding.RowMarketTeamPointsBinding
import com.evlevo.sports.util.OnOddSelectionChangedCallback

class MarketTeamPointsOddsAdapter(
    fixture: DomainFixture,
    onOddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
    val columnHeaders: Pair<String, String>
) : BaseMarketListingOddsAdapter<MarketTeamPointsOddsAdapter.MarketTeamPointsViewHolder>(
    fixture,
    onOddSelectionChangedCallback
) {

    inner class MarketTeamPointsViewHolder(val binding: RowMarketTeamPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val groupVisibility = position == 0
            with(binding) {
                teamPointsMarketHeadingsGroup.isVisible = groupVisibility
                // first() and last() throw if the fixture has no markets or the market has no
                // selections; with one selection, both views show it.
                val market = fixture.markets.first()
                val firstSelection = market.selections.first()
                val lastSelection = market.selections.last()

                teamPointsMarketLeftHeadingLabel.text = columnHeaders.first
                teamPointsMarketRightHeadingLabel.text = columnHeaders.second
                // The entry becomes text through string templating, so an entry that prints as 10
                // gives "10 pts".
                teamPointsMarketNameLabel.text = "${selections[position]} pts"

                teamPointsLeftView.setup(
                    fixture,
                    market,
                    firstSelection,
                    selectedMarketIds.contains(firstSelection.id),
                    oddSelectionChangedCallback
                )
                teamPointsRightView.setup(
                    fixture,
                    market,
                    lastSelection,
                    selectedMarketIds.contains(lastSelection.id),
                    oddSelectionChangedCallback
                )
            }
        }
    }

    override fun createMarketViewHolder(parent: ViewGroup): MarketTeamPointsViewHolder =
        with(
            RowMarketTeamPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            return MarketTeamPointsViewHolder(
                this
            )
        }

    override fun bindMarketViewHolder(holder: MarketTeamPointsViewHolder, position: Int) {
        holder.bind(position)
    }
}
