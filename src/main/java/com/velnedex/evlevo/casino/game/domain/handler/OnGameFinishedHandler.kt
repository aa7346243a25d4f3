/*
 * Turns game-finished callbacks into a flow event plus a use-case call. Each onGameFinished
 * launches in the lifecycle scope, emits Unit first and then runs processGameFinished, so the work
 * dies with that scope. Because replay is 1, a collector that subscribes later still receives the
 * last event.
 */
package com.velnedex.evlevo.casino.game.domain.handler

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.velnedex.evlevo.casino.shared.domain.usecase.OnGameFinishedUseCase
import t9.GameFinishedNotifier
import app.game.provider.GameFinishedListener

public class OnGameFinishedHandler(
    private val onGameFinishedUseCase: OnGameFinishedUseCase,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : GameFinishedNotifier, GameFinishedListener {

    override val gameFinishedFlow: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    override fun gameFinished() = gameFinishedFlow

    override fun onGameFinished() {
        lifecycleCoroutineScope.launch {
            gameFinishedFlow.emit(Unit)
            onGameFinishedUseCase.processGameFinished()
        }
    }
}
