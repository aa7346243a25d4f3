/*
 * Feeds each emission of the activity's timeout flow into a TimeOutCollector, suspending while it
 * collects.
 */
package com.velnedex.evlevo.ui.common

class TimeOutObserver(
    private val activity: BaseVerticalActivity
) {
    suspend fun observe() {
        activity.timeOutFlowProvider.flow.collect(
            TimeOutCollector(activity)
        )
    }
}
