/*
 * Groups the shared Gson, help URL and trackers in one object. Its fields match
 * DepositTrackingBridge's extra constructor parameters.
 */
package app.webview2

import com.google.gson.Gson
import acquisition.AcquisitionTracker
import behavior.BehaviorTrackerHandler
import app.storage.TrackingStorage

class WebBridgeDependencies(
    val gson: Gson,
    val helpUrl: String,
    val acquisitionTracker: AcquisitionTracker,
    val trackingStorageManager: TrackingStorage,
    val behaviorTrackerHandler: BehaviorTrackerHandler
)
