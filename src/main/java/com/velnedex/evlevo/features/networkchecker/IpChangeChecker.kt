/*
 * Polls a session check every checkInterval seconds while ipChangeFlow has collectors, and emits
 * on that flow when the check fails or returns false. The subscriber count drives the init
 * pipeline, which starts the polling job when the first collector arrives and cancels it when the
 * last one leaves.
 */
package com.velnedex.evlevo.features.networkchecker

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.features.networkchecker.usecase.SessionCheckUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class IpChangeChecker(
    internal val lifecycleScope: LifecycleCoroutineScope,
    private val sessionCheckUseCase: SessionCheckUseCase
) {

    var ipCheckJob: Job? = null
    /**
     * In seconds; converted to milliseconds before each delay, so 25 waits 25,000 ms between
     * checks.
     */
    val checkInterval: Long = 25

    /**
     * With no replay or buffer, an emit with zero subscribers is dropped, and otherwise suspends
     * until every subscriber has taken it.
     */
    val ipChangeFlow = MutableSharedFlow<Unit>()

    init {
        // check the session periodically only while someone listens for IP changes
        ipChangeFlow.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { hasSubscribers ->
                ipCheckJob?.cancel()
                // The first check runs after one full interval, not at the moment of subscription.
                ipCheckJob = if (hasSubscribers) {
                    lifecycleScope.launch {
                        while (isActive) {
                            delay(TimeUnit.SECONDS.toMillis(checkInterval))
                            checkIp()
                        }
                    }
                } else {
                    null
                }
            }
            .launchIn(lifecycleScope)
    }

    internal suspend fun checkIp() {
        val result = sessionCheckUseCase()
        // signal an IP change when the session check fails or returns false
        if (result.isFailure || result.getOrNull() == false) {
            ipChangeFlow.emit(Unit)
        }
    }
}
