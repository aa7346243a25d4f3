/*
 * Runs delayed suspend blocks in the lifecycle coroutine scope and keeps at most one tracked job
 * for each schedule type in a shared map. Scheduling a licence fetch cancels every tracked job
 * first. Scheduling a geo check replaces only the earlier geo check, and its wait is shortened by
 * a guard band but never drops below a minimum time.
 */
package com.velnedex.evlevo.features.geolocation.scheduler

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.features.geolocation.scheduler.VelveTecScheduleType.FETCH_LICENCE
import com.velnedex.evlevo.features.geolocation.scheduler.VelveTecScheduleType.GEO_CHECK
import app.session.config.ConstantProvider
import kotlinx.coroutines.Job
import logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import java.util.concurrent.TimeUnit

class VelveTecCheckSchedulerImpl(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val constantProvider: ConstantProvider,
) {
    private val jobs = mutableMapOf<VelveTecScheduleType, Job>()

    /**
     * Jobs are cancelled but stay in the map until a new job of the same type replaces them.
     */
    fun cancelJobs() {
        jobs.forEach { map -> map.value.cancel(null) }
    }

    fun scheduleVelveTecJob(
        scheduleJobType: VelveTecScheduleType,
        timeMillis: Long,
        block: suspend () -> Unit
    ) {
        when (scheduleJobType) {
            FETCH_LICENCE -> {
                // This also cancels any pending geo check, so the licence fetch is the only job
                // left running.
                cancelJobs()
                jobs[FETCH_LICENCE] = lifecycleCoroutineScope.launch {
                    val log = "$FETCH_LICENCE  $timeMillis"
                    Logger.log(log)
                    delay(timeMillis)
                    block()
                }
            }

            GEO_CHECK -> {
                jobs[GEO_CHECK]?.cancel(null)
                // Never wait less than the configured minimum delay
                val delayTimeMillis = max(
                    TimeUnit.SECONDS.toMillis(constantProvider.createRetryPolicy().minTimeToLive),
                    timeMillis - TimeUnit.SECONDS.toMillis(constantProvider.createRetryPolicy().guardBand)
                )

                // For example, with minTimeToLive 30 s and guardBand 60 s, a timeMillis of 600000
                // gives max(30000, 540000) = 540000 ms, and 50000 gives 30000 ms.
                jobs[GEO_CHECK] = lifecycleCoroutineScope.launch {
                    val log = "$GEO_CHECK  $delayTimeMillis"
                    Logger.log(log)
                    delay(delayTimeMillis)
                    block()
                }
            }
        }
    }

}
