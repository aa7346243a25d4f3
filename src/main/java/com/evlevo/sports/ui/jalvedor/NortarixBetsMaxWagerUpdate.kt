package com.evlevo.sports.ui.jalvedor

import com.evlevo.models.enums.BetType
import com.evlevo.sports.model.MaxWagerLimit
import com.evlevo.sports.util.convertCentsToDollar
import com.evlevo.sports.util.formatToWagerAmount

internal class NortarixBetsMaxWagerUpdate(private val fragment: NortarixBetsFragment) {

    operator fun invoke(data: List<MaxWagerLimit>?) {
        if (data == null) return

        // Only the first limit is read, and only when it is for a nortarix bet; limits arrive in
        // cents and are shown in dollars.
        if (data.isNotEmpty()) {
            if (data[0].wagerType == BetType.NORTARIX) {
                fragment.binding.nortarixBetWagerField.setText(
                    data[0].maxWager.convertCentsToDollar().formatToWagerAmount()
                )
            }
        }

        // Limits are cleared even when not applied, so the same list is not applied again.
        fragment.viewModel.clearMaxWagerLimits()
    }
}
