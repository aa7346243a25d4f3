/*
 * Routes jackpot subscriptions to one of three handlers by jackpot type and turns each handler's
 * callback output into its own shared flow: blueprint updates feed the progress flow, red tiger
 * updates the status flow and regular updates the jackpot flow. bindCallbacks must run before the
 * handlers emit, or their updates have no callback to reach. Pause, resume and reset act on all
 * three handlers at once, through each handler's job, state and subscriber map.
 */
package com.velnedex.evlevo.casino.lobby.domain.jackpot

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.BlueprintJackpotHandler
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.JackpotHandlerState
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.RedTigerJackpotHandler
import com.velnedex.evlevo.casino.lobby.domain.jackpot.handler.RegularJackpotHandler
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import jackpot.JackpotItem
import jackpotcontract.AccountSettingsUiEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class JackpotManager(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val blueprintHandler: BlueprintJackpotHandler,
    private val redTigerHandler: RedTigerJackpotHandler,
    private val regularHandler: RegularJackpotHandler,
): AccountSettingsUiEffect {

    /**
     * None of these flows has replay or buffer, so a value emitted with no collector is dropped,
     * and with a collector the emit suspends the handler's update loop until the value is taken.
     */
    private val progressFlow = MutableSharedFlow<Map<String, JackpotItem>>()

    private val statusFlow = MutableSharedFlow<Map<String, JackpotItem>>()

    private val jackpotFlow = MutableSharedFlow<Map<String, JackpotItem>>()

    override fun bindCallbacks() {
        blueprintHandler.callback = {
            progressFlow.emit(it)
        }
        redTigerHandler.callback = {
            statusFlow.emit(it)
        }
        regularHandler.callback = {
            jackpotFlow.emit(it)
        }
    }

    override fun subscribeJackpot(jackpotId: String, jackpotType: JackpotType) {
        when (jackpotType) {
            JackpotType.REGULAR -> regularHandler.registerJackpot(jackpotId)
            JackpotType.RED_TIGER -> redTigerHandler.registerJackpot(jackpotId)
            JackpotType.BLUEPRINT -> blueprintHandler.registerJackpot(jackpotId)
        }
    }

    override fun unsubscribeJackpot(jackpotId: String, jackpotType: JackpotType) {
        when (jackpotType) {
            JackpotType.REGULAR -> regularHandler.unregisterJackpot(jackpotId)
            JackpotType.RED_TIGER -> redTigerHandler.unregisterJackpot(jackpotId)
            JackpotType.BLUEPRINT -> blueprintHandler.unregisterJackpot(jackpotId)
        }
    }

    /**
     * Each call builds a new shared flow in lifecycleScope that collects jackpotFlow only while it
     * has subscribers, so two calls give two independent upstream collections.
     */
    override fun getJackpotFlow() = jackpotFlow.shareIn(lifecycleScope,
        SharingStarted.WhileSubscribed())

    override fun pauseUpdates() {
        // Cancelling the job and setting UPDATING_PAUSED is what lets resumeUpdating restart the
        // handler later; the subscriber counts stay as they are.
        blueprintHandler.updateJob?.cancel()
        blueprintHandler.state = JackpotHandlerState.UPDATING_PAUSED
        redTigerHandler.updateJob?.cancel()
        redTigerHandler.state = JackpotHandlerState.UPDATING_PAUSED
        regularHandler.updateJob?.cancel()
        regularHandler.state = JackpotHandlerState.UPDATING_PAUSED
    }

    override fun resumeUpdates() {
        blueprintHandler.resumeUpdating()
        redTigerHandler.resumeUpdating()
        regularHandler.resumeUpdating()
    }
    override fun getProgressFlow() = progressFlow.shareIn(lifecycleScope,
        SharingStarted.WhileSubscribed())

    override fun getStatusFlow() =  statusFlow.shareIn(lifecycleScope,
        SharingStarted.WhileSubscribed())

    override fun reset() {
        // Unlike a pause, reset drops all subscriber counts and leaves UPDATING_STOPPED, which
        // resumeUpdating ignores; updates start again only when registerJackpot adds an id to the
        // emptied map.
        blueprintHandler.activeJackpots.clear()
        blueprintHandler.updateJob?.cancel()
        blueprintHandler.state = JackpotHandlerState.UPDATING_STOPPED
        redTigerHandler.activeJackpots.clear()
        redTigerHandler.updateJob?.cancel()
        redTigerHandler.state = JackpotHandlerState.UPDATING_STOPPED
        regularHandler.activeJackpots.clear()
        regularHandler.updateJob?.cancel()
        regularHandler.state = JackpotHandlerState.UPDATING_STOPPED
    }
}
