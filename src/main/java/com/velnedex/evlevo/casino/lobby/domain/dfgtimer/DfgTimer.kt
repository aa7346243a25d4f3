/*
 * Emits the current formatted time into a shared flow once a second, on a loop launched in the
 * given lifecycle scope. startCountDownUntilEndOfDay starts the loop, stop cancels it, and
 * getFormattedTime exposes the flow to collectors.
 */
package com.velnedex.evlevo.casino.lobby.domain.dfgtimer

import androidx.lifecycle.LifecycleCoroutineScope
import app.info.DateUtil
import dfg.DfgTimerContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class DfgTimer(
    private val dateUtil: DateUtil,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : DfgTimerContract {
    private val timeFlow = MutableSharedFlow<String>()
    private var countdownJob: Job? = null

    suspend fun emitFormattedTimeWithDelay() {
        // The flow has no replay or buffer, so a tick emitted with no subscribers is lost.
        timeFlow.emit(dateUtil.formatCurrentTime())
        delay(1000L)
        emitFormattedTimeWithDelay()
    }

    override fun startCountDownUntilEndOfDay() {
        countdownJob = lifecycleCoroutineScope.launch { emitFormattedTimeWithDelay() }
    }

    override fun getFormattedTime(): SharedFlow<String> {
        return timeFlow.shareIn(
            lifecycleCoroutineScope,
            SharingStarted.WhileSubscribed()
        )
    }

    override fun stop() {
        countdownJob?.cancel()
    }
}
