/*
 * Runnable run later by a scheduler; ordinal 0 emits the detector's latest link info from its
 * lifecycle scope, and any other ordinal releases an analytics collector.
 */
package com.velnedex.evlevo.features.networkchecker

import com.google.android.exoplayer2.analytics.AnalyticsCollector
import kotlinx.coroutines.launch

class DelayedTask(
    private val target: Any,
    private val executeOrdinal: Int,
) : Runnable {


    override fun run() {
        // The target must match the ordinal's expected type, or the cast throws.
        when (executeOrdinal) {
            0 -> with(target as NetworkProviderChangeDetector) {
                // pass the latest link details on to all observers
                lifecycleScope.launch {
                    lastLinkBandwidth?.let { networkChangeFlow.emit(it) }
                }
            }

            else -> (target as AnalyticsCollector).release()
        }
    }
}
