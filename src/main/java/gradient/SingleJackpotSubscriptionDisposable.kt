package gradient

import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType

/**
 * Drops a game tile's regular jackpot subscription when the tile leaves the screen.
 */
class SingleJackpotSubscriptionDisposable(
    private val inputs: JackpotActions,
    private val gameName: String
) {
    fun dispose() {
        inputs.unsubscribeJackpot(gameName, JackpotType.REGULAR)
    }
}
