/*
 * Supplies the single prefixed log tag that the constraint-tracking code shares.
 */
package app.work.constraints

import androidx.work.Logger

object ConstraintsTrackerLog {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
