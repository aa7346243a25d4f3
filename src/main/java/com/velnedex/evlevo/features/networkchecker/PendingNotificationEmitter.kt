/*
 * Emits one Unit on the detector's pendingNotification flow per invocation.
 */
package com.velnedex.evlevo.features.networkchecker

class PendingNotificationEmitter(private val detector: NetworkProviderChangeDetector) {
    suspend operator fun invoke() {
        detector.pendingNotification.emit(Unit)
    }
}
