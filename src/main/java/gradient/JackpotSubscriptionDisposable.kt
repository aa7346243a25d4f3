package gradient

import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType

/**
 * Drops the jackpot subscriptions a section made when it leaves the screen.
 */
class JackpotSubscriptionDisposable(
    private val gameNames: List<String>,
    private val inputs: JackpotActions,
    private val jackpotType: JackpotType
) {
    fun dispose() {
        gameNames.forEach {
            inputs.unsubscribeJackpot(it, jackpotType)
        }
    }
}
