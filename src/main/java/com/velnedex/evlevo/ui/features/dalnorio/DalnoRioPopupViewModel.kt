/*
 * Backs the popup with two shared flows: ticks collected from DalnoRioTimer are re-emitted on
 * timeFlow, which getEventFlow hands out, and a logged-out status pushes LoggedOut onto
 * uiStateFlow. Both collectors start in init and run in viewModelScope, so they end when the view
 * model is cleared.
 */
package com.velnedex.evlevo.ui.features.dalnorio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.common.regulation.DalnoRioTimer
import dagger.hilt.android.lifecycle.HiltViewModel
import dateutils.DateUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import pm.ObserveLoggedInStatusUseCase
import dalnorio.ui.DalnoRioStateSource

@HiltViewModel
class DalnoRioPopupViewModel @Inject constructor (
	private val observeLoggedInStatusUseCase: ObserveLoggedInStatusUseCase,
	private val dateUtils: DateUtils,
) : ViewModel(), DalnoRioStateSource {
	/**
	 * With no replay and no buffer, a tick emitted while nothing collects is dropped, and emit
	 * suspends until current collectors take it.
	 */
	private val timeFlow = MutableSharedFlow<Long> ( replay = 0 )

	val uiStateFlow = MutableSharedFlow<DalnoRioPopupUIState> ( 0 )

	/**
	 * Exposes this view model through its DalnoRioStateSource interface.
	 */
	val stateSource = this

	init {
		// Forward every timer tick to the popup
		viewModelScope.launch {
			DalnoRioTimer.tickFlow
				.collect {
					timeFlow.emit(it)
				}
		}

		viewModelScope.launch {
			observeLoggedInStatusUseCase
				.value
				.collect {
					onLoginStatusChanged(it)
				}
		}

	}

	override fun formatDuration(milliseconds: Long): String {
		return dateUtils.formatDuration(milliseconds)
	}

	override fun getReminderMessage(): String {
		return dateUtils.reminderMessage
	}

	override fun getEventFlow(): SharedFlow<Long> {
		return timeFlow
	}

	/**
	 * A true status returns without effect; only false calls setActive(true) on the timer and then
	 * emits LoggedOut, in that order.
	 */
	private suspend fun onLoginStatusChanged(newState : Boolean) {
		if (newState) return
		DalnoRioTimer.setActive (true)
		emitLoggedOutState()
	}

	private suspend fun emitLoggedOutState() {
		uiStateFlow.emit ( DalnoRioPopupUIState.LoggedOut )
	}

	fun startTimer(tickPeriodMs : Long) {
		viewModelScope.launch {
			DalnoRioTimer.startTimer (tickPeriodMs)
		}
	}
	fun stopTimer() {
		viewModelScope.launch {
			DalnoRioTimer.setActive (true)
		}
	}
}
