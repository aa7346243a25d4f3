package state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the MutableStateFlows the view models hold, starting at the given value. The class is
 * also handed to the app component as a module instance.
 */
class StateFlowFactory {
    companion object {
        fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    }
}
