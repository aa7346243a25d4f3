/*
 * Groups the tracking handlers. The notification initializer is only a constructor parameter, not
 * a property, so nothing can read it later.
 */
package app.main

import behavior.BehaviorTrackerHandler
import acquisition.AcquisitionTracker
import lorbevex.LorbeVexNotificationInitializer
import event.flow.EventHandler

class TrackingHandlers(
    val eventHandler: EventHandler,
    val acquisitionTrackerHandler: AcquisitionTracker,
    val behaviorTrackerHandler: BehaviorTrackerHandler,
    lorbeVexNotificationHandler: LorbeVexNotificationInitializer
)
