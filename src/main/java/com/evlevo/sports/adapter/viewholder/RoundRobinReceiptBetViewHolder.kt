/*
 * Binds one round robin receipt row: the leg count and total odds go in the title, the selections
 * go in a nested list, and the bet id comes from the first bet in the response. The `expanded`
 * flag is shared by `bind`, `showExpanded` and `toggleExpand`. `collapsible` must be set before
 * `bind`, because `bind` reads it to show the arrow and attach the click listeners. The selections
 * adapter is created once and reused by every bind of this holder.
 */
package com.evlevo.sports.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.views.jalvedor.JalvedorItemDivider

import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.sports.R
import com.evlevo.sports.adapter.NortarixBetsReceiptAdapter
import com.evlevo.sports.databinding.RowRoundRobinReceiptBetBinding
import com.evlevo.sports.model.receipt.MultiSelectionBetItem
import com.evlevo.sports.util.getOddsInPreferredFormat

import java.util.NoSuchElementException

class RoundRobinReceiptBetViewHolder(
    val binding: RowRoundRobinReceiptBetBinding,
    val jalvedorData: JalvedorResponse
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Mirrors whether betInfoGroup is shown; bind resets it to false before choosing the starting
     * state.
     */
    private var expanded = false

    var collapsible = false

    private val selectionsAdapter = NortarixBetsReceiptAdapter(false, null)

    private fun setupBetId() = with(binding) {
        try {
            // first() throws NoSuchElementException when bets is empty, and the catch then hides
            // the label.
            val betId = jalvedorData.bets.first().bet.betId
            betIdLabel.visibility = View.VISIBLE
            betIdLabel.text = betIdLabel.resources.getString(R.string.bet_id_prefix) + betId
        } catch (e: NoSuchElementException) {
            betIdLabel.visibility = View.GONE
        }
    }

    private fun showExpanded(binding: RowRoundRobinReceiptBetBinding) {
        expanded = true
        binding.betCollapseArrow.rotation = 180f
        binding.betInfoGroup.visibility = View.VISIBLE
    }

    private fun toggleExpand(binding: RowRoundRobinReceiptBetBinding) = with(binding) {
        expanded = !expanded
        betInfoGroup.visibility = if (expanded) View.VISIBLE else View.GONE

        // Set the arrow's starting rotation, then animate it half a turn
        val rotateBy = if (expanded) {
            // On expand the arrow starts at 180 and turns by -180, ending at 0 after 200 ms; on
            // collapse it goes from 0 to 180.
            binding.betCollapseArrow.rotation = 180f
            binding.betCollapseArrow.contentDescription = root.resources.getString(R.string.collapse)
            -180f
        } else {
            binding.betCollapseArrow.rotation = 0f
            binding.betCollapseArrow.contentDescription = root.resources.getString(R.string.expand)
            180f
        }

        binding.betCollapseArrow.animate().rotationBy(rotateBy).setDuration(200L).start()
    }

    fun bind(betItem: MultiSelectionBetItem, expandRows: Boolean) = with(binding) {
        val listeners = listOf<View>(
            betTitleLabel,
            betCollapseArrow,
            betTitleBackground
        )

        expanded = false

        // expandRows takes priority over collapsible; when both are false, the arrow and group
        // keep their current state.
        if (expandRows) {
            showExpanded(binding)
        } else if (collapsible) {
            betCollapseArrow.rotation = 0f
            betInfoGroup.visibility = View.GONE
        }

        binding.betCollapseArrow.visibility = if (collapsible) View.VISIBLE else View.GONE
        binding.betTitleLabel.text =
            root.resources.getString(R.string.n_leg_nortarix, betItem.selections.size)
        binding.betCollapseOddsLabel.text = betItem.totalBetOdds.getOddsInPreferredFormat()

        betPermutationList.run {
            selectionsAdapter.addBets(betItem.selections)
            adapter = selectionsAdapter
            val dividerItemDecoration = JalvedorItemDivider(root.context)
            // The count check stops rebinding from stacking a new divider each time.
            if (itemDecorationCount < 1) {
                addItemDecoration(dividerItemDecoration)
            }
        }

        if (this@RoundRobinReceiptBetViewHolder.collapsible) {
            for (item in listeners) {
                item.setOnClickListener {
                    toggleExpand(binding)
                }
            }
        }

        setupBetId()
    }
}
