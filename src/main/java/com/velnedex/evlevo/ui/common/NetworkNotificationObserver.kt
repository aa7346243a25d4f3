/*
 * Collects the activity's connection status flow and hands each status to a
 * NetworkStatusCollector, with consecutive repeats dropped. observe suspends for as long as the
 * collection runs.
 */
package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkNotificationObserver(
    private val activity: BaseVerticalActivity
) {
    suspend fun observe(scope: CoroutineScope) {
        activity.networkChangeDetector.connectionStatusFlow.distinctUntilChanged().collect(
            NetworkStatusCollector(activity, scope)
        )
    }
}
