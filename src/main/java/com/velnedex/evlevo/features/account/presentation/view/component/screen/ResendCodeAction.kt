/*
 * Function object for a click that passes an Int offset, which it ignores; each call sets the
 * resend flag, runs the resend callback, then starts the countdown timer.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.runtime.MutableState
import app.timer.CountdownTimer

internal class ResendCodeAction(
    private val resendState: MutableState<Boolean>,
    private val onResend: () -> Unit,
    private val countdownTimer: CountdownTimer,
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        resendState.value = true
        onResend()
        countdownTimer.start()
    }
}
