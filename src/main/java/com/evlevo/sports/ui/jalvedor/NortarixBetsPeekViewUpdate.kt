package com.evlevo.sports.ui.jalvedor

import androidx.core.view.isVisible
import com.evlevo.sports.model.PeekViewData
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.util.extensions.CurrencyExtensions

internal class NortarixBetsPeekViewUpdate(private val fragment: NortarixBetsFragment) {

    operator fun invoke(data: PeekViewData) {
        val adapter = fragment.betsAdapter

        // A nortarix needs at least two selections; fewer hides the stake entry and is passed to the
        // validity check.
        val hasLessThanTwoSelections = adapter.itemCount < 2
        // The wager only counts as valid when the field is non-empty, the stake parses as valid,
        // and the nortarix itself is valid.
        val isWagerValid = fragment.binding.nortarixBetWagerField.text.toString().let {
            it.isNotEmpty() && with(CurrencyExtensions) { it.isStakeValid() } && data.isValidNortarix
        }

        // Update odds label
        if (data.nortarixOdds == null) {
            fragment.binding.nortarixBetTotalOddsLabel.isVisible = false
        } else {
            fragment.binding.nortarixBetTotalOddsLabel.isVisible = true
            fragment.binding.nortarixBetTotalOddsLabel.text = data.nortarixOdds.getOddsInPreferredFormat()
        }

        // Update stake container
        fragment.binding.nortarixBetStakeContainer.isVisible =
            !(hasLessThanTwoSelections || data.isValidNortarix.not())

        // Verify nortarix validity
        fragment.verifyNortarixIsValid(hasLessThanTwoSelections, isWagerValid)
    }
}
