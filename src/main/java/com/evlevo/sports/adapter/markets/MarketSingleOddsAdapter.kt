/*
 * Renders one RecyclerView row per market and selection pair held in the inherited selections list
 * for a fixture's market listing. bindMarketViewHolder passes the pair at each position to the
 * holder's bind. That method fills the description and sets up the odds selection view with the
 * shared fixture, the selected state from selectedMarketIds and the callback. It then writes a
 * points label whose format depends on marketListingType and the market type. The final row in the
 * list gets a rounded bottom background.
 */
package com.evlevo.sports.adapter.markets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.enums.MarketListingType
import com.evlevo.models.enums.RawMarketType
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewHolderMarketGroupSelectionBinding
import com.evlevo.sports.util.MarketListingUtils
import com.evlevo.sports.util.OnOddSelectionChangedCallback
import androidx.core.content.ContextCompat

class MarketSingleOddsAdapter(
    fixture: DomainFixture,
    onOddSelectionChangedCallback: OnOddSelectionChangedCallback? = null,
    private val marketListingType: MarketListingType,
) : BaseMarketListingOddsAdapter<MarketSingleOddsAdapter.MarketGroupSelectionViewHolder>(
    fixture,
    onOddSelectionChangedCallback
) {
    inner class MarketGroupSelectionViewHolder(val binding: ViewHolderMarketGroupSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * For a PointsSpread listing the points go through asPointSpreadTotal. Otherwise PS
         * markets show a signed number, TOTAL markets show a plain one, and any other type gets an
         * empty label. Missing points leave the label null for PointsSpread and PS, but empty for
         * TOTAL.
         */
        private fun displayPointsValue(selection: Pair<Market, Selection>) {
            val pointsLabelText: String? = with(MarketListingUtils) {
                if (marketListingType == MarketListingType.PointsSpread) {
                    selection.second.points?.asPointSpreadTotal(binding.root.resources)
                } else {
                    val pointsValue = selection.second.points?.let { floatOrInt(it) }
                    when (selection.first.type) {
                        RawMarketType.PS -> pointsValue?.toSignedNumberString()
                        RawMarketType.TOTAL -> pointsValue?.toString() ?: ""
                        else -> ""
                    }
                }
            }

            binding.marketGroupPointsLabel.text = pointsLabelText
        }

        fun bind(selection: Pair<Market, Selection>) {
            with(binding) {
                // the last row gets rounded bottom corners
                if (selection == selections.last()) {
                    marketGroupSelectionDescriptionLabel.background =
                        ContextCompat.getDrawable(root.context, R.drawable.background_bordered_bottom_cornered)
                }
                with(marketGroupSelectionDescriptionLabel) {
                    text = selection.second.description
                }
                with(marketGroupMarketSelectionView) {
                    setup(
                        fixture,
                        selection.first,
                        selection.second,
                        selectedMarketIds.contains(selection.second.id),
                        oddSelectionChangedCallback
                    )
                }
                // The selection view's own points display is hidden because the points are written
                // to marketGroupPointsLabel just after.
                binding.marketGroupMarketSelectionView.displayPoints(
                    shouldShow = false
                )

                displayPointsValue(selection)
            }
        }
    }

    override fun createMarketViewHolder(parent: ViewGroup): MarketGroupSelectionViewHolder =
        with(ViewHolderMarketGroupSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) {
            return MarketGroupSelectionViewHolder(this)
        }

    override fun bindMarketViewHolder(holder: MarketGroupSelectionViewHolder, position: Int) {
        holder.bind(selections[position])
    }
}
