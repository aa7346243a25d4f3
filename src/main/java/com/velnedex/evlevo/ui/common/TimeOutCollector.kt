/*
 * Runs LogOutUserOnTimeOut against the activity's view model for every Unit value the timeout flow
 * emits.
 */
package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.flow.FlowCollector

class TimeOutCollector(
    private val activity: BaseVerticalActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        LogOutUserOnTimeOut(activity.viewModel).invoke()
    }

}
