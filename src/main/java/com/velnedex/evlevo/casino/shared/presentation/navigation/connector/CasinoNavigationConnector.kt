/*
 * Forwards navigation requests and pending-action signals to collectors through two hot shared
 * flows, emitting only once the lifecycle is started; collectors get the flows from the getters
 * and miss anything emitted before they subscribe.
 */
package com.velnedex.evlevo.casino.shared.presentation.navigation.connector

import androidx.lifecycle.LifecycleCoroutineScope
import app.popup2.CasinoNavigationConnector2
import app.popup2.CasinoNavigatorConnector
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import nav.routing.RouteMatcher

/**
 * Passes navigation requests and pending navigation actions through shared flows
 */
class CasinoNavigationConnector(
    private val scope: LifecycleCoroutineScope,
    private val navigationUtil: RouteMatcher
) : CasinoNavigationConnector2, CasinoNavigatorConnector {

    /**
     * One buffer slot with DROP_OLDEST means emit never suspends, and a slow collector sees only
     * the newest destination.
     */
    private val destinationFlow = MutableSharedFlow<String>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Unit signals carry no data, so two quick signals may reach a slow collector as one.
     */
    private val pendingActionFlow = MutableSharedFlow<Unit>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Return a flow that emits navigation requests */
    override fun getDestinationFlow(): MutableSharedFlow<String> = destinationFlow

    override fun isValidDestination(destination: String): Boolean {
        return RouteMatcher.isRoutable(destination)
    }

    /** Emits a navigation request for the given destination. */
    override fun navigateToDestination(destination: String) {
        // Waits until the lifecycle is at least STARTED; if it is destroyed first, the request is
        // dropped.
        scope.launchWhenStarted {
            destinationFlow.emit(destination)
        }
    }

    override fun getPendingActionFlow(): MutableSharedFlow<Unit> = pendingActionFlow

    override fun invokePendingNavigationAction() {
        scope.launchWhenStarted {
            pendingActionFlow.emit(Unit)
        }
    }
}
