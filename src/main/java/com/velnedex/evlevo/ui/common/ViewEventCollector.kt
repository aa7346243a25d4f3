/*
 * Ignores the content of every collected event and emits logout navigation for each one.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.ui.common.BaseVerticalViewModel.Companion.emitLogoutNavigation
import kotlinx.coroutines.flow.FlowCollector
import events.Event

class ViewEventCollector(private val model: BaseVerticalViewModel) : FlowCollector<Event>{
    override suspend fun emit(value: Event) = model.emitLogoutNavigation()


}
