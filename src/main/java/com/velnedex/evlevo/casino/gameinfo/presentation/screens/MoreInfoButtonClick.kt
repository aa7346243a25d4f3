/*
 * A callable click handler that passes the form-enabled flag from the Main state captured at
 * construction to setFormEnabled.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import output.GameInfoUiState
import app.visibility.GameInfoInputs

internal class MoreInfoButtonClick(
    private val viewModelInputs: GameInfoInputs,
    private val state: GameInfoUiState.Main,
) : () -> Unit {
    override fun invoke() {
        val expanded = state.formState.isEnabled
        viewModelInputs.setFormEnabled(expanded)
    }
}
