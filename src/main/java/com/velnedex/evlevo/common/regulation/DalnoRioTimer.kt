/*
 * Counts up from a start time in 1000 ms steps and emits each value on tickFlow while the flag is
 * false. setActive(true) ends the loop after its current delay, and startTimer stays suspended
 * until it is cancelled.
 */
package com.velnedex.evlevo.common.regulation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object DalnoRioTimer {
    private val _timerActive = MutableStateFlow(false)

    private val _ticks = MutableSharedFlow<Long>(replay = 0)
    val tickFlow = _ticks

    fun setActive(active: Boolean) {
        _timerActive.value = active
    }

    suspend fun startTimer(startTime: Long) {
        _timerActive.value = false // enables continuously increasing time for every second
        var currentTime = startTime

        _timerActive.collect { running ->
            while (!running && !_timerActive.value) {
                _ticks.emit(currentTime)
                currentTime += 1000L
                delay(1000L)
            }
        }
    }
}
