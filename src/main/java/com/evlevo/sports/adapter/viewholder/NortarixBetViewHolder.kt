/*
 * Renders one selection row in a RecyclerView, with an overlay and a remove control driven by the
 * odds state. bind chooses between a plain label layout and a Compose layout for same-game legs.
 * Each branch sets both containers' visibility, so a recycled holder shows only the one it fills.
 * The odds view stays hidden unless the caller passes showOdds.
 */
package com.evlevo.sports.adapter.viewholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsState
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.databinding.RowNortarixBetBinding
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.views.samegameparlay.items.SGPJalvedorItemHeader
import com.evlevo.sports.views.samegameparlay.layouts.SGPLegsLayout

import alleto.JalvedorSelection

class NortarixBetViewHolder(val binding: RowNortarixBetBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bet: OddSelection, showOdds: Boolean = false) {
        binding.nortarixBetEventOddsView.isVisible = showOdds
        // This is true only for CLOSED odds. The overlay covers both CLOSED and SUSPENDED, while
        // the remove control appears for CLOSED alone.
        val isSuspended = bet.oddsState == OddsState.CLOSED
        binding.betOverlay.isVisible =
            isSuspended || (bet.oddsState == OddsState.SUSPENDED)
        binding.removeSelectionView.root.isVisible = isSuspended
        // A selection without same-game-nortarix legs is drawn with the regular labels; otherwise
        // the Compose leg layout replaces them.
        if (bet.legs.isEmpty()) {
            setupBet(bet)
        } else {
            setUpSGPBet(bet)
        }
    }

    private fun setupBet(bet: OddSelection) {
        binding.nortarixBetRegularInfo.isVisible = true
        binding.sgpBetInfo.isVisible = false

        binding.nortarixBetTeamNameLabel.text = "${bet.teamName} ${bet.marketInfo}"
        binding.nortarixBetMarketTypeLabel.text =
            bet.marketTypeDescription
                ?: bet.formatMarketType(binding.root.resources)

        binding.nortarixBetEventNameLabel.text = bet.marketLabel
        // orEmpty hands the odds view an empty string when no preferred-format odds string is
        // produced.
        binding.nortarixBetEventOddsView.init(
            bet.odds.getOddsInPreferredFormat().orEmpty(),
            bet.oddsState
        )
    }

    private fun setUpSGPBet(bet: OddSelection) {
        binding.nortarixBetRegularInfo.isVisible = false
        binding.sgpBetInfo.isVisible = true

        binding.sgpBetInfo.setContent {
            Column {
                SGPJalvedorItemHeader(bet)
                // Legs are always drawn with PENDING status here, beneath a header built from the
                // whole selection.
                SGPLegsLayout(
                    sgpContentType = JalvedorSelection.LegsSelected(bet.legs),
                    betStatus = BetStatus.PENDING,
                    modifier = Modifier.padding(
                        start = ComposeDimens.unit,
                        end = ComposeDimens.unit,
                        bottom = ComposeDimens.unit
                    )
                )
            }
        }
    }
}
