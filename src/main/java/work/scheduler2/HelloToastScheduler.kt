/*
 * Schedules HelloToastWorker through WorkManager as either a one-time request or a periodic
 * request, and tags each request "tag::hello". Both schedule methods first call cancel, so a new
 * schedule replaces whatever hello work was queued before. Constraints come from
 * WorkConstraintsConfig: charging is always set from requiresCharging, and a connected network is
 * required only when requiresNetwork is true.
 */
package work.scheduler2

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.velnedex.evlevo.features.devconfig.maintenance.scheduler.HelloToastWorker

import java.time.Duration

import app.flags2.WorkConstraintsConfig

class HelloToastScheduler(private val workManager: WorkManagerImpl) : Scheduler {

    override fun scheduleOneTime(config: WorkConstraintsConfig, delay: Duration) {
        // Any previously scheduled hello work is replaced
        cancel()
        val constraints = Constraints.Builder()
            .setRequiresCharging(config.requiresCharging)
        // If this branch is skipped, the builder keeps WorkManager's default network type, and the
        // work runs without any network.
        if (config.requiresNetwork) {
            constraints.setRequiredNetworkType(NetworkType.CONNECTED)
        }
        val work = OneTimeWorkRequest.Builder(HelloToastWorker::class.java)
            .addTag("tag::hello")
            .setConstraints(constraints.build())
            .setInitialDelay(delay)
            .build()
        workManager.enqueue(listOf(work))
    }

    override fun schedulePeriodic(config: WorkConstraintsConfig, periodicDelay: Duration, initialDelay: Duration) {
        cancel()
        val constraints = Constraints.Builder()
            .setRequiresCharging(config.requiresCharging)
        if (config.requiresNetwork) {
            constraints.setRequiredNetworkType(NetworkType.CONNECTED)
        }
        // periodicDelay is the repeat interval, and WorkManager raises any interval shorter than
        // its 15-minute minimum period.
        val work = PeriodicWorkRequest.Builder(HelloToastWorker::class.java, periodicDelay)
            .addTag("tag::hello")
            .setConstraints(constraints.build())
            .setInitialDelay(initialDelay)
            .build()
        workManager.enqueue(listOf(work))
    }

    /**
     * Cancelling by tag also removes any other work that carries "tag::hello", not only work
     * enqueued by this class.
     */
    override fun cancel() {
        workManager.cancelAllWorkByTag("tag::hello")
    }

}
