/*
 * Holds a loading flag as a state flow created with false; setLoading writes it and value exposes
 * the same flow.
 */
package app.game.domain

import state.StateFlowFactory
import kotlinx.coroutines.flow.MutableStateFlow

class LoadingStateHolder : ObserveGameEventStatusUseCase {

    private val stateFlow: MutableStateFlow<Boolean> = StateFlowFactory.create(false)

    override val value: MutableStateFlow<Boolean>
        get() = stateFlow

    override suspend fun setLoading(loading: Boolean) {
        stateFlow.value = loading
    }
}
