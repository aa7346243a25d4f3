/*
 * Game-play actions: launching a game with its cash navigation state, or the argument-free Search,
 * Close and Lobby signals.
 */
package app.state

import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState

sealed class GamePlayAction {
    data class LaunchGame(val state: GamePlayNavState.Cash) : GamePlayAction()

    object Search : GamePlayAction()

    object Close : GamePlayAction()

    object Lobby: GamePlayAction()
}
