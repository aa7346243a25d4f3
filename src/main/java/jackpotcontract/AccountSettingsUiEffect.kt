package jackpotcontract

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import jackpot.JackpotItem
import kotlinx.coroutines.flow.SharedFlow

/**
 * The lobby's live jackpots: tiles subscribe to the jackpots they show, and each jackpot type's
 * values tick on its own flow (regular, blueprint, red tiger).
 */
interface AccountSettingsUiEffect {
    fun bindCallbacks()

    fun subscribeJackpot(jackpotId: String, jackpotType: JackpotType)

    fun unsubscribeJackpot(jackpotId: String, jackpotType: JackpotType)

    fun getJackpotFlow(): SharedFlow<Map<String, JackpotItem>>

    fun pauseUpdates()

    fun resumeUpdates()

    fun getProgressFlow(): SharedFlow<Map<String, JackpotItem>>

    fun getStatusFlow(): SharedFlow<Map<String, JackpotItem>>

    fun reset()
}
