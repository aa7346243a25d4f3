package com.evlevo.sports.adapter.viewholder

import android.view.View

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.databinding.RowSimpleBetBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.model.receipt.SingleSelectionBetItem
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.views.samegameparlay.SGPBetReceiptView
import com.evlevo.sports.compose.ComposeDimens

/**
 * Receipt row for a single selection or a nortarix leg. Same game nortarix bets render their legs in a
 * Compose view instead of the plain team, market and event labels.
 */
class SimpleBetReceiptViewHolder(
    val binding: RowSimpleBetBinding,
    val jalvedorData: JalvedorResponse?
) : RecyclerView.ViewHolder(binding.root) {

    private fun setupBet(bet: SingleSelectionBetItem) = with(binding) {
        with(UIExtensions) {
            simpleBetIdLabel.setupBetId(bet, jalvedorData)
        }

        simpleBetTeamNameLabel.text = "${bet.oddSelection.teamName} ${bet.points}"
        // Prefer the description from the selection and fall back to formatting the market type
        // with local resources.
        binding.simpleBetMarketTypeLabel.text = bet.oddSelection.marketTypeDescription ?: bet.oddSelection.formatMarketType(
            root.resources
        )

        binding.simpleBetEventNameLabel.text = bet.oddSelection.eventLabel

        simpleBetTitleOddsView.init(
            bet.jalvedorReceiptOdds.getOddsInPreferredFormat(),
            OddsState.NO_CHANGE
        )

        simpleBetEventOddsView.init(
            bet.jalvedorReceiptOdds.getOddsInPreferredFormat(),
            OddsState.NO_CHANGE
        )
    }

    private fun setupSGPBet(bet: SingleSelectionBetItem) = with(binding) {
        with(UIExtensions) {
            simpleBetIdLabel.setupBetId(bet, jalvedorData)
        }

        // The Compose content is replaced on each bind, so a recycled holder shows only this bet's
        // legs.
        sgpLegsView.setContent {
            SGPBetReceiptView(
                modifier = Modifier.padding(
                    top = ComposeDimens.unit2,
                ),
                legs = bet.oddSelection.legs,
                odds = bet.jalvedorReceiptOdds.getOddsInPreferredFormat(),
                eventDescription = bet.oddSelection.eventLabel
            )
        }
    }

    fun bind(bet: SingleSelectionBetItem, showOdds: Boolean = false) = with(binding) {
        // A bet counts as same game nortarix when it has at least one leg, and then the plain group
        // is hidden.
        val isSgp = bet.oddSelection.legs.isNotEmpty()

        simpleBetEventOddsView.visibility = if (showOdds) View.VISIBLE else View.GONE
        betNotSgpGroup.visibility = if (isSgp) View.GONE else View.VISIBLE
        if (isSgp) setupSGPBet(bet) else setupBet(bet)
    }

    /**
     * The nortarix title count comes from totalSelections, not from this leg, so every leg row can
     * show the whole nortarix size.
     */
    fun bindNortarix(bet: SingleSelectionBetItem, totalSelections: Int, showTitle: Boolean, isSGPBet: Boolean) =
        with(binding) {
        simpleBetTitleOddsView.visibility = if (showTitle) View.VISIBLE else View.GONE
        simpleBetTitleLabel.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.simpleBetTitleLabel.text =
            root.resources.getString(R.string.n_leg_nortarix, totalSelections)

        betNotSgpGroup.visibility = if (isSGPBet) View.GONE else View.VISIBLE
        if (isSGPBet) setupSGPBet(bet) else setupBet(bet)
    }

    fun bindSingle(bet: SingleSelectionBetItem, showTitle: Boolean, betType: JalvedorTab, isSGPBet: Boolean) = with(binding) {
        if (isSGPBet.not()) {
            setupBet(bet)
        } else {
            setupSGPBet(bet)
        }

        // Title odds show only on the nortarix tab, while the title label follows showTitle alone.
        simpleBetTitleOddsView.visibility =
            if (betType == JalvedorTab.NORTARIX && showTitle) View.VISIBLE else View.GONE
        simpleBetTitleLabel.visibility = if (showTitle) View.VISIBLE else View.GONE
        betNotSgpGroup.visibility = if (isSGPBet) View.GONE else View.VISIBLE
    }
}
