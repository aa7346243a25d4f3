/*
 * Builds rows for a two-column team total points market from the fixture's first market, showing
 * the heading group with columnHeaders only on the row at position 0. Each row binds the left odds
 * view to that market's first selection and the right view to its last. A view is marked selected
 * when its selection's id is in selectedMarketIds, and changes go to the shared callback. The
 * position only controls heading visibility, so every row shows the same two selections.
 */
package com.evlevo.sports.adapter.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.databinding.RowMarketTeamTotalPointsBinding
import com.evlevo.sports.util.OnOddSelectionChangedCallback

class MarketTeamTotalPointsAdapter(
    fixture: DomainFixture,
    onOddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
    val columnHeaders: Pair<String, String>
) : BaseMarketListingOddsAdapter<MarketTeamTotalPointsAdapter.MarketTeamTotalPointsViewHolder>(
    fixture,
    onOddSelectionChangedCallback
) {

    inner class MarketTeamTotalPointsViewHolder(val binding: RowMarketTeamTotalPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Position 0 shows the headings and position 2, for example, hides them; because
            // isVisible is set on every bind, a recycled first row is reset as well.
            val groupVisibility = position == 0
            with(binding) {
                totalPointsMarketHeadingsGroup.isVisible = groupVisibility
                // Throws if the fixture has no markets or the market has no selections.
                val market = fixture.markets.first()
                val firstSelection = market.selections.first()
                val lastSelection = market.selections.last()

                totalPointsMarketLeftHeadingLabel.text = columnHeaders.first
                totalPointsMarketRightHeadingLabel.text = columnHeaders.second

                totalPointsLeftView.setup(
                    fixture,
                    market,
                    firstSelection,
                    selectedMarketIds.contains(firstSelection.id),
                    oddSelectionChangedCallback
                )
                totalPointsRightView.setup(
                    fixture,
                    market,
                    lastSelection,
                    selectedMarketIds.contains(lastSelection.id),
                    oddSelectionChangedCallback
                )
            }
        }
    }

    override fun createMarketViewHolder(parent: ViewGroup): MarketTeamTotalPointsViewHolder =
        with(
            RowMarketTeamTotalPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            return MarketTeamTotalPointsViewHolder(
                this
            )
        }

    override fun bindMarketViewHolder(holder: MarketTeamTotalPointsViewHolder, position: Int) {
        holder.bind(position)
    }
}
