/*
 * Receives login-state values for SearchViewModel: a value that differs from the flag stored in
 * uiState repeats the saved query through onQueryChange, and then the new flag is stored.
 */
package com.velnedex.evlevo.casino.search.presentation.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoggedInStatusCollector(private val model: SearchViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Re-run the saved query when the login state changes
        if (value != model.uiState.value.searchLoggedState) {
            model.savedStateHandle.get<String>(key = SAVED_STATE_KEY)?.let {
                model.onQueryChange(it)
            }
        }

        // Runs for every value, after the comparison above.
        model.uiState.update { current ->
            current.copy(searchLoggedState = value)
        }
    }
}
