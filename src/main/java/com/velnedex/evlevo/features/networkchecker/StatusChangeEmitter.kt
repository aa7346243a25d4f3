package com.velnedex.evlevo.features.networkchecker

import kotlinx.coroutines.delay

class StatusChangeEmitter(
    val delayMillis: Long,
    val detector: NetworkProviderChangeDetector,
    val status: NetworkStatus
) {
    /**
     * Emits the status if it differs from the current one. A first status of CONNECTED
     * (no status known yet) is not emitted.
     */
    suspend operator fun invoke() {
        // The wait comes before reading the current status, so the comparison uses the state after
        // the delay.
        if (delayMillis > 0) {
            delay(delayMillis)
        }

        val currentStatus = detector.currentStatus
        val isDoublingFirstValue: Boolean = currentStatus == null && status == NetworkStatus.CONNECTED
        if (currentStatus != status && !isDoublingFirstValue) {
            detector.connectionStatusFlow.emit(status)
        }

        // The status is stored even when it was not emitted, so a suppressed first CONNECTED still
        // becomes the baseline for the next comparison.
        detector.currentStatus = status
    }
}
