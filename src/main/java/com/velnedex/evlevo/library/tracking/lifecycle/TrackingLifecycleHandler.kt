/*
 * Listens to activity lifecycle callbacks to keep a stored list of live activity class names and
 * to report an app-active acquisition event. Pausing writes the current time to storage. Resuming
 * compares that time with now and tracks APP_ACTIVE only when more than EXPIRATION_TIME
 * milliseconds have passed. The start, stop and save-state callbacks do nothing.
 */
package com.velnedex.evlevo.library.tracking.lifecycle

import android.app.Activity
import android.os.Bundle

import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType

import acquisition.AcquisitionTracker
import app.storage.TrackingStorage
import android.app.Application.ActivityLifecycleCallbacks as AppLifecycleCallbacks

class TrackingLifecycleHandler(
    private val acquisitionTracker: AcquisitionTracker,
    private val trackingStorageManager: TrackingStorage
) : AppLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Nothing is recorded if storage returns no list, and names are not deduplicated, so two
        // instances of one activity add two entries.
        trackingStorageManager.getActiveActivities()?.toMutableList()?.let { list ->
            list.add(activity.javaClass.simpleName)
            trackingStorageManager.setActiveActivities(list)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove drops only the first matching name, so each destroyed instance removes one entry.
        trackingStorageManager.getActiveActivities()?.toMutableList()?.let { list ->
            list.remove(activity.javaClass.simpleName)
            trackingStorageManager.setActiveActivities(list)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        trackingStorageManager.setTimestamp(System.currentTimeMillis())
    }

    override fun onActivityResumed(activity: Activity) {
        // With no stored timestamp nothing is tracked. Example: paused at 10,000 ms and resumed at
        // 16,000 ms gives 6,000 > 5,000, so APP_ACTIVE is sent, while resuming at 14,000 ms sends
        // nothing.
        trackingStorageManager.getTimestamp()?.let { lastPausedChange ->
            val currentTime = System.currentTimeMillis()
            // The app counts as active again only after a long enough pause
            if ((currentTime - lastPausedChange.toLong()) > EXPIRATION_TIME) {
                acquisitionTracker.track(AcquisitionType.APP_ACTIVE)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    companion object {
        const val EXPIRATION_TIME = 5000L
    }
}
