/*
 * Keeps an in-memory switcher-open flag that starts at false; setSwitcherOpened sets it to true
 * and nothing sets it back.
 */
package com.evlevo.sports.interfaces

import kotlinx.coroutines.flow.StateFlow
import state.StateFlowFactory

class MockISwitcherSharedViewModel : ISwitcherSharedViewModel {

    private val _switcherOpened = StateFlowFactory.create(false)
    /**
     * Narrows the type to non-null Boolean, since the flow starts at false.
     */
    override val switcherOpened: StateFlow<Boolean> = _switcherOpened

    override fun setSwitcherOpened() {
        _switcherOpened.value = true
    }

}
