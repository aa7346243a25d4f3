package ka

import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState

/**
 * One-off actions of the game info screen: close it, open the game for demo or real play, or
 * colour the status bar as the game's representative colour.
 */
sealed class GameInfoEffect {
    object Dismiss : GameInfoEffect()

    data class DemoGame(val navState: GamePlayNavState) : GameInfoEffect()

    data class CashGame(val navState: GamePlayNavState) : GameInfoEffect()

    data class StatusBarColor(val color: Int) : GameInfoEffect()
}
