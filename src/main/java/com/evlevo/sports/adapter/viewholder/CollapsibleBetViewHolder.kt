/*
 * Renders one bet receipt row in a RecyclerView: a header that can collapse the details, a body,
 * and an optional wager footer. bind is the single entry point. It picks the body layout from
 * whether the selection has legs, then fills the header, body and footer in that order. The
 * header's click listeners and toggleExpand share the expanded flag. The footer reads the payout
 * triple as stake, win and a free-bet flag, with amounts in cents.
 */
package com.evlevo.sports.adapter.viewholder

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.databinding.RowCollapsibleBetBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.model.receipt.SingleSelectionBetItem
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.formatCentsToDisplayPrice
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.views.samegameparlay.SGPBetReceiptView

class CollapsibleBetViewHolder(
    val binding: RowCollapsibleBetBinding,
    val jalvedorData: JalvedorResponse
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only toggleExpand flips this flag. setupHeader sets it back to true on every bind, so the
     * first tap after a bind collapses the row.
     */
    private var expanded: Boolean = true

    fun bind(bet: SingleSelectionBetItem, betType: JalvedorTab, payout: Triple<Long,Long,Boolean>?) {
        // Any same-game-nortarix legs switch the body to the Compose leg view instead of the plain
        // labels.
        val isSgpBet = bet.oddSelection.legs.isNotEmpty()
        setupHeader(betType)
        setupBody(bet, isSgpBet)
        setupFooter(bet, payout)
    }

    private fun setupHeader(betType: JalvedorTab) {
        // Title, arrow and background share the same listener, so a tap anywhere on the header
        // strip toggles the row.
        val tappableViews = arrayOf(
            binding.betTitleLabel,
            binding.betCollapseArrow,
            binding.betTitleBackground
        )
        expanded = true
        // STRAIGHT uses its own string resource, and every other tab shows its tabName resource.
        binding.betTitleLabel.text = if (betType == JalvedorTab.STRAIGHT) {
            binding.root.resources.getText(R.string.straight)
        } else {
            binding.root.resources.getText(betType.tabName)
        }
        tappableViews.forEach { view ->
            view.setOnClickListener {
                toggleExpand(binding)
            }
        }
    }

    private fun setupBody(betItem: SingleSelectionBetItem, isSgpBet: Boolean) {
        // Both containers' visibility is set on every bind, so a recycled holder never shows the
        // plain labels and the leg view together.
        binding.betNonSgpGroup.isVisible = isSgpBet.not()
        binding.sgpLegsView.isVisible = isSgpBet
        if(isSgpBet) {
            setupSGPBetBody(betItem)
        } else {
            // A null marketTypeDescription falls back to the localized name of the selected market
            // type.
            binding.betMarketTypeLabel.text = betItem.oddSelection.marketTypeDescription
                ?: binding.root.resources.getString(betItem.oddSelection.selectedMarketType.formattedNameRes)
            binding.betTeamNameLabel.text = betItem.oddSelection.teamName + " " + betItem.points
            binding.betEventNameLabel.text = betItem.oddSelection.marketLabel
            binding.betEventOddsLabel.text =
                betItem.jalvedorReceiptOdds.getOddsInPreferredFormat()
        }
    }

    private fun setupSGPBetBody(betItem: SingleSelectionBetItem) {
        binding.sgpLegsView.setContent {
            SGPBetReceiptView(
                modifier = Modifier.padding(top = ComposeDimens.unit2),
                betItem.oddSelection.legs,
                odds = betItem.jalvedorReceiptOdds.getOddsInPreferredFormat(),
                eventDescription = betItem.oddSelection.eventLabel
            )
        }
    }

    private fun setupFooter(betItem: SingleSelectionBetItem, payoutInfo: Triple<Long,Long,Boolean>?) {
        // A null payout hides the whole wager block and leaves its labels as they were.
        binding.betWagerLayout.root.isVisible = payoutInfo != null
        if (payoutInfo != null) {
            val (stake, win, _) = payoutInfo
            binding.betWagerLayout.receiptWagerAmountLabel.text = formatCentsToDisplayPrice(stake)
            with(UIExtensions) { binding.betWagerLayout.receiptBetIdLabel.setupBetId(betItem, jalvedorData) }

            // With a free bet, the potential win shows the win alone and the badge shows the
            // stake. Otherwise the stake is added back and the badge is hidden. For example, a
            // stake of 1000 and a win of 1500 cents display 2500 cents.
            if (aFreeBetWasUsed(payoutInfo)) {
                binding.betWagerLayout.receiptPotentialWinAmountLabel.text =
                    formatCentsToDisplayPrice(win)
                binding.betWagerLayout.receiptFreeBetsBadge.setUpView(formatCentsToDisplayPrice(stake))
            } else {
                binding.betWagerLayout.receiptPotentialWinAmountLabel.text =
                    formatCentsToDisplayPrice(win + stake)
                binding.betWagerLayout.receiptFreeBetsBadge.hideView()
            }
        }
    }

    // The third element of the payout triple flags whether a free bet was used
    private fun aFreeBetWasUsed(payoutInfo: Triple<Long, Long, Boolean>) = payoutInfo.third

    private fun toggleExpand(binding: RowCollapsibleBetBinding) {
        expanded = !expanded
        binding.betInfoGroup.isVisible = expanded
        // The arrow snaps to a start angle and is then animated by the opposite amount over 200
        // ms. Expanding turns it from 180 to 0 degrees, and collapsing turns it from 0 to 180. The
        // content description names the action the next tap performs.
        val rotationAngle = if (expanded) {
            binding.betCollapseArrow.rotation = 180f
            binding.betCollapseArrow.contentDescription = binding.root.resources.getString(R.string.collapse)
            -180f
        } else {
            binding.betCollapseArrow.rotation = 0f
            binding.betCollapseArrow.contentDescription = binding.root.resources.getString(R.string.expand)
            180f
        }
        binding.betCollapseArrow.animate()
            .rotationBy(rotationAngle)
            .setDuration(200)
            .start()
    }
}
