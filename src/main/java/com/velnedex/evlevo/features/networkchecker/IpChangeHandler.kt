/*
 * Starts or stops a repeating IP check on the checker's lifecycleScope. Each call cancels the
 * current job, and when collect is true it runs checkIp every checkInterval seconds, but only
 * while latestCount is above zero.
 */
package com.velnedex.evlevo.features.networkchecker

import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import app.compose.CoroutineLauncher

internal class IpChangeHandler(private val checker: IpChangeChecker) {
    operator fun invoke(collect: Boolean) {
        // Cancelling first keeps at most one loop alive when invoked repeatedly with true.
        checker.ipCheckJob?.cancel()

        if (collect) {
            checker.ipCheckJob = CoroutineLauncher.launch(scope = checker.lifecycleScope) {
                while (true) {
                    if (checker.ipChangeFlow.latestCount.value > 0) {
                        checker.checkIp()
                    }
                    delay(TimeUnit.SECONDS.toMillis(checker.checkInterval))
                }
            }
        }
    }
}
