/*
 * Shows a fixture's gameline as one row of six odds views: spread, moneyline and total for each
 * side. The row count is fixed at 1, so neither the selection list nor expansion changes it.
 * Binding sets the two team labels and passes the adapter's selections, selected IDs and callback
 * to MarketListingUtils.mapSelectionsToSixPack, which fills the six views.
 */
package com.evlevo.sports.adapter.markets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.R
import com.evlevo.sports.databinding.RowMarketGamelineBinding
import com.evlevo.sports.util.MarketListingUtils
import com.evlevo.sports.util.OnOddSelectionChangedCallback

import androidx.core.content.ContextCompat

class MarketGamelineAdapter(
    fixture: DomainFixture,
    oddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
) : BaseMarketListingOddsAdapter<MarketGamelineAdapter.MarketGameLineViewHolder>(
    fixture,
    oddSelectionChangedCallback
) {
    inner class MarketGameLineViewHolder(val binding: RowMarketGamelineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                val adapter = this@MarketGamelineAdapter
                gamelineMarketHomeNameLabel.background =
                    ContextCompat.getDrawable(root.context, R.drawable.background_bordered_bottom_cornered)
                // With a single row, position is always 0, so the headings always show.
                gamelineMarketHeadingsGroup.visibility = if (position == 0) View.VISIBLE else View.GONE
                // Home falls back to the first participant and away to the last; each needs a
                // non-empty participants list when its side is null, and a missing name shows as
                // empty text.
                gamelineMarketHomeNameLabel.text = (adapter.fixture.homeParticipant
                    ?: adapter.fixture.participants.first()).name ?: ""
                gamelineMarketAwayNameLabel.text = (adapter.fixture.awayParticipant
                    ?: adapter.fixture.participants.last()).name ?: ""
                // Here fixture resolves to the adapter's fixture, the same one used for the
                // labels.
                MarketListingUtils.mapSelectionsToSixPack(
                    fixture = fixture,
                    selections = adapter.selections,
                    selectedMarketIds = adapter.selectedMarketIds,
                    oddSelectionChangedCallback = adapter.oddSelectionChangedCallback,
                    homeSpreadView = gamelineSpreadHomeView,
                    awaySpreadView = gamelineSpreadAwayView,
                    homeMoneylineView = gamelineMoneyHomeView,
                    awayMoneylineView = gamelineMoneyAwayView,
                    totalOverView = gamelineTotalOverView,
                    totalUnderView = gamelineTotalUnderView,
                )
            }
        }
    }

    override fun createMarketViewHolder(parent: ViewGroup) =
        MarketGameLineViewHolder(
            RowMarketGamelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun bindMarketViewHolder(holder: MarketGameLineViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = 1
}
