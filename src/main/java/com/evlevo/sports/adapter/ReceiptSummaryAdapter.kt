/*
 * Fills a single summary row on the receipt from a summary model and the bet placement response.
 * Binding sets the bet count, total wager and potential return labels. It shows a free-bet badge
 * when the response holds bets placed with a token, and wires the view-bets and re-add buttons to
 * callbacks on the summary. Free-bet totals are recomputed from the response each time they are
 * needed.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.betslipresponse.BetResult
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.databinding.LayoutJalvedorSummaryBinding
import com.evlevo.sports.model.JalvedorSummary
import com.evlevo.sports.util.formatCentsToDisplayPrice

/**
 * RecyclerView adapter for displaying the bet summary on the receipt screen.
 */
class ReceiptSummaryAdapter(
    private val summary: JalvedorSummary,
    private val jalveDorResponse: JalvedorResponse
) : RecyclerView.Adapter<ReceiptSummaryAdapter.JalvedorSummaryViewHolder>() {

    inner class JalvedorSummaryViewHolder(
        val binding: LayoutJalvedorSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.apply {
                val jalveDorData = jalveDorResponse

                jalvedorTotalBetsValueLabel.text = (summary.totalBets).toString()
                jalvedorTotalBetsGroup.isVisible = summary.showTotalBets
                jalvedorTotalWagerValueLabel.text = formatCentsToDisplayPrice(summary.totalWager)

                val freeBetsTotalValueString = getFreeBetsTotalValueString()
                // With no free bets the badge set-up is skipped, so the badge keeps whatever state
                // the layout or an earlier bind left it in.
                if (freeBetsTotalValueString != null) {
                    jalvedorSummaryFreeBetsReceiptBadge.setUpView(
                        freeBetsTotalValueString,
                        summary.betType
                    )
                }

                // The stake is added back to the potential win and free-bet stakes are taken off;
                // e.g. a 1000 wager, a 2500 potential win and one 500 free bet give 3000.
                jalvedorTotalPotentialWinValueLabel.text =
                    formatCentsToDisplayPrice(summary.totalWager + summary.totalPotentialWin - getTotalForFreeBets())

                jalvedorMyBetsButton.setOnClickListener {
                    summary.viewBets()
                }

                // Re-adding is hidden when every selection is a same-game-nortarix one.
                jalvedorAddButton.isVisible = !summary.hasOnlySGPSelections

                jalvedorAddButton.setOnClickListener {
                    summary.reAddSelections()
                }
            }
        }
    }

    // A bet placed with a free bet carries the free-bet token it used.
    private fun aFreeBetWasUsed(betResult: BetResult): Boolean {
        return (betResult.bet.tokenId != null)
    }

    // Returns the Free Bet value if a free bet was used: the token paid the whole stake.
    private fun freeBetValue(betResult: BetResult): Long {
        return betResult.bet.amount
    }

    /**
     * Sums the stake amount of every bet that carries a token; an empty bet list or no token bets
     * gives 0.
     */
    private fun getTotalForFreeBets(): Long {
        return jalveDorResponse.bets.filter {
            aFreeBetWasUsed(it)
        }.sumOf {
            freeBetValue(it)
        }
    }

    private fun getFreeBetsTotalValueString(): String? {
        // Makes sure some free bets were used
        val totalForFreeBets = getTotalForFreeBets()
        return if (totalForFreeBets > 0) {
            formatCentsToDisplayPrice(totalForFreeBets)
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: JalvedorSummaryViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Always one row, since the adapter shows the one summary given at construction.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JalvedorSummaryViewHolder {
        val bindings = LayoutJalvedorSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return JalvedorSummaryViewHolder(bindings)
    }
}
