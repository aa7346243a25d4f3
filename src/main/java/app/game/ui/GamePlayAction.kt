/*
 * Lists the actions the game-play screen can handle: dismiss, exit, pause, resume, reload, game
 * ready, loading a game, opening a URL, showing game info and carrying navigation states. Actions
 * without arguments are singletons, and the rest are data classes that carry their payloads.
 */
package app.game.ui

import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState

internal sealed class GamePlayAction {
    object Dismiss: GamePlayAction()
    object Exit: GamePlayAction()
    data class ValdaRel(val state: GamePlayNavState) : GamePlayAction()
    data class LoadGame(val gameUrl: String, val gameName: String) : GamePlayAction()
    object Reload : GamePlayAction()
    object Pause : GamePlayAction()
    object Resume : GamePlayAction()
    object GameReady : GamePlayAction()
    data class NavigateToUrl(val url: String) : GamePlayAction()
    data class PlayCashGame(val state: GamePlayNavState.Cash) : GamePlayAction()
    data class ShowGameInfo(val gameName: String) : GamePlayAction()
}
