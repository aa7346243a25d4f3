/*
 * Handles an observed, possibly null free bet token: logs it, passes it to the free bet layout
 * controller, then sets the to-return label from the view model's free bet helper.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import timber.log.Timber

internal class NortarixBetsFreeBetTokenObserved(private val fragment: NortarixBetsFragment) {

    operator fun invoke(token: FreeBetToken?) {
        Timber.d("---->>>> FreeBetToken observed = $token")
        fragment.nortarixFreeBetLayoutController.refreshFreeBetsState(token)
        fragment.binding.nortarixReturnLabelLayout.toReturnAmountLabel.text = fragment.viewModel.freeBetsHelper.getFreeBetNortarixToWin()
    }
}
