package t9

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Told when a game closes; publishes each finish on [gameFinishedFlow].
 */
interface GameFinishedNotifier {
    val gameFinishedFlow: MutableSharedFlow<Unit>

    fun onGameFinished()
}
