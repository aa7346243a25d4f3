package com.velnedex.evlevo.ui.features.casino.security

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType
import onboarding.permission.VelveTecManager
import velvetec.VelveTecResult
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import app.error.FailureReason
import app.error.FlowProvider
import security.LocationCompliant
import security.LocationNonCompliant
import security.LocationStatus

internal class SecurityApiImpl(
    private val velveTecManagerImpl: VelveTecManager,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
): FlowProvider {

    override fun verifyLocation(): StateFlow<LocationStatus> = velveTecManagerImpl
        .flow
        .onSubscription {
            velveTecManagerImpl.trigger(VelveTecTriggerType.EXTERNAL)
        }
        .map {
            Logger.log("GeoSecurity: $it")
            when (it) {
                is VelveTecResult.Compliant -> LocationCompliant
                is VelveTecResult.NonCompliant -> LocationNonCompliant
                is VelveTecResult.Error -> FailureReason(it.reason)
            }
        }
        .distinctUntilChanged()
        .stateIn(lifecycleCoroutineScope, SharingStarted.WhileSubscribed(), LocationCompliant)
}
