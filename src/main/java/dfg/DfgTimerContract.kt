package dfg

import kotlinx.coroutines.flow.SharedFlow

/**
 * Ticks the time left until the end of the day for the daily-free-games tiles.
 */
interface DfgTimerContract {
    fun startCountDownUntilEndOfDay()

    fun getFormattedTime(): SharedFlow<String>

    fun stop()
}
