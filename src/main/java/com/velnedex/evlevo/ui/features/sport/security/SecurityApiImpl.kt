/*
 * Exposes the location check as a stream of allow or deny statuses for the security layer.
 * verifyLocation shares the manager's result flow, starts an external check when collection
 * begins, and reduces each result to Allowed, GeoLocationDenied or Denied. The stream lives in the
 * lifecycle scope and only runs while someone collects it.
 */
package com.velnedex.evlevo.ui.features.sport.security

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType
import app.environment.EnvironmentProvider
import result.GeoComplyResult as VelveTecResult
import onboarding.permission.VelveTecManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import app.error2.Allowed
import app.error2.Denied
import app.error2.GeoLocationDenied
import app.error2.GeoLocationStatus
import security.SecurityApi

class SecurityApiImpl(
    private val velveTecManagerImpl: VelveTecManager,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val iEnvironmentProvider: EnvironmentProvider
) : SecurityApi {

    /**
     * Each call builds a new StateFlow, so callers that call it twice get two separate shared
     * streams, each starting its own check.
     */
    override fun verifyLocation(): StateFlow<GeoLocationStatus> {
        return velveTecManagerImpl
            .stateFlow
            .onSubscription {
                // Runs whenever stateIn starts collecting the manager's flow, which is on the
                // first subscriber and again after all subscribers left and one returns.
                velveTecManagerImpl.onTrigger(VelveTecTriggerType.EXTERNAL)
            }
            .map { result ->
                Logger.log("GeoSecurity: $result")
                // Verified allows, Failure denies with its message as reason, and any other result
                // is a plain Denied.
                when (result) {
                    is VelveTecResult.Verified -> Allowed
                    is VelveTecResult.Failure -> GeoLocationDenied(
                        reason = result.message
                    )
                    else -> Denied
                }
            }
            .distinctUntilChanged()
            .stateIn(
                scope = lifecycleCoroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = Denied
            )
    }

    /**
     * Passes the provider's environment state straight through, including null.
     */
    override fun getEnvironmentState(): String? = iEnvironmentProvider.getState()
}
