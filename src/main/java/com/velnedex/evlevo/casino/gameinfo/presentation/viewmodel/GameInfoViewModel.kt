/*
 * Holds the game-info screen's state and its one-shot effects. loadGameInfo fetches the data and
 * switches uiState from Loading to Main. The toggle and play handlers then read that Main state.
 * Back, play and status-bar colour effects go out through a shared flow, each emitted from its own
 * coroutine.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState

import app.visibility.GameInfoInputs
import ka.GameInfoEffect
import output.GameInfoFormState
import output.GameInfoUiState
import com.velnedex.evlevo.casino.gameinfo.domain.usecase.GetGameInfoUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GameInfoViewModel(
    private val getGameInfoUseCase: GetGameInfoUseCase
) : ViewModel(), GameInfoInputs {

    val viewModel = this
    val self = this

    /**
     * Starts as Loading, and setFormEnabled and buildNavState cast it to Main, so they throw if
     * called before loading succeeds.
     */
    val uiState = MutableStateFlow<GameInfoUiState>(GameInfoUiState.Loading)
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    val effects = MutableSharedFlow<GameInfoEffect>()
    override fun onBackClicked() = emitEffect(GameInfoEffect.Dismiss)
    /**
     * isDemo picks both the effect type and the nav-state subtype, and both carry the same demo
     * URL, real URL and name.
     */
    override fun onPlayClicked(isDemo: Boolean) = emitEffect(
        if (isDemo) GameInfoEffect.DemoGame(buildNavState(isDemo)) else GameInfoEffect.CashGame(
            buildNavState(
                isDemo
            )
        )
    )


    private val eventTracker = GameInfoExceptionHandler()

    override fun setFormEnabled(enabled: Boolean) {
        uiState.update { current ->
            val s = current as GameInfoUiState.Main
            // Stores the negation of the argument, so callers pass the current value to toggle it.
            s.copy(formState = s.formState.copy(isEnabled = !enabled))
        }
    }

    private fun buildNavState(isDemo: Boolean): GamePlayNavState {
        val data = (uiState.value as GameInfoUiState.Main).data
        return if (isDemo)
            GamePlayNavState.Demo(data.demoUrl, data.realUrl, data.name)
        else
            GamePlayNavState.Cash(data.demoUrl, data.realUrl, data.name)
    }

    fun loadGameInfo(gameName: String) {
        viewModelScope.launch(eventTracker) {
            // If this call throws, the Main assignment and the colour effect are skipped, so
            // uiState stays Loading.
            val data = getGameInfoUseCase(gameName)
            uiState.value = GameInfoUiState.Main(data, GameInfoFormState(isEnabled = true))
            emitEffect(GameInfoEffect.StatusBarColor(data.representativeColor))
        }
    }

    private fun emitEffect(event: GameInfoEffect) {
        viewModelScope.launch {
            effects.emit(event)
        }
    }
}
