package effects

import androidx.compose.runtime.DisposableEffectResult
import app.web.bridge.JackpotActions

/**
 * Stops the daily-free-games countdown when its tile leaves the screen.
 */
class CountDownDisposable(private val inputs: JackpotActions) : DisposableEffectResult {
    override fun dispose() {
        inputs.stopCountDown()
    }
}
