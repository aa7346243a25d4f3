/*
 * Turns the location-check manager's state into a shared location status stream tied to a
 * lifecycle scope. Every raw state is logged and reduced to compliant, failure with message, or in
 * progress, and repeated statuses are dropped. Each call to getFlow builds a new stream.
 */
package com.velnedex.evlevo.ui.features.casino.security

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType
import onboarding.permission.VelveTecManager
import result.GeoComplyResult as VelveTecResult
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import app.error.FailureReason
import app.error.FlowProvider
import app.error.GeoLocationSuccess as LocationCompliant
import app.error.GeoLocationInProgress as LocationNonCompliant
import app.error.ErrorReason as LocationStatus

internal class SecurityApiImpl(
    private val velveTecManagerImpl: VelveTecManager,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
): FlowProvider {

    override fun getFlow(): StateFlow<LocationStatus> = velveTecManagerImpl
        .stateFlow
        .onSubscription {
            // This runs when the upstream starts being collected, so a check starts each time
            // subscribers go from none to one.
            velveTecManagerImpl.onTrigger(VelveTecTriggerType.EXTERNAL)
        }
        .map {
            Logger.log("GeoSecurity: $it")
            when (it) {
                is VelveTecResult.Verified -> LocationCompliant
                is VelveTecResult.Failure -> FailureReason(it.message)
                else -> LocationNonCompliant
            }
        }
        .distinctUntilChanged()
        .stateIn(lifecycleCoroutineScope, SharingStarted.WhileSubscribed(), LocationNonCompliant)
}
