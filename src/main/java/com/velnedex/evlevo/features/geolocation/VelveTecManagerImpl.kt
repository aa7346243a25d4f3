/*
 * Coordinates geolocation checks by wiring a status manager to network-change events. start()
 * begins the status manager's state observer and collects the detector's IP-change flow in the
 * lifecycle scope through ExciteTriggerCollector, so every emitted change calls onTrigger; it then
 * fires one trigger itself. onTrigger reports a sync start, feeds Cancelled to the status manager
 * and leaves the exposed status at Locating. cancel() unwinds this: it stops the collection job,
 * the status manager's jobs and scheduler, and the client's locating, and clears the verified flag
 * and the last token.
 */
package com.velnedex.evlevo.features.geolocation

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecPermissionManagerHandler
import com.velnedex.evlevo.features.geolocation.managers.VelveTecStatusManagerImpl
import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent
import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType
import connectivity.NetworkChangeDetector
import onboarding.permission.VelveTecManager
import app.geolocation3.StorageHolder
import app.geolocation4.GeoLocationStatus
import result.GeoComplyResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VelveTecManagerImpl(
    private val velveTecPermissionManagerHandler: VelveTecPermissionManagerHandler,
    private val velveTecStatusManagerImpl: VelveTecStatusManagerImpl,
    velveTecStorageManagerImpl: StorageHolder,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val connectionChangeDetector: NetworkChangeDetector
) : VelveTecManager {

    override fun getStateFlow(): StateFlow<GeoComplyResult?> = velveTecStatusManagerImpl.statusFlow
    private var startJob: Job? = null

    override fun refresh() {
        velveTecPermissionManagerHandler.permissionsCheck()
    }

    /**
     * Cancelled goes through onResult first and Locating is written afterwards, so Locating is the
     * value this call leaves in the flow.
     */
    override fun onTrigger(velveTecTriggerType: VelveTecTriggerType) {
        velveTecStatusManagerImpl.velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_START)

        velveTecStatusManagerImpl.onResult(GeoLocationStatus.Cancelled)
        velveTecStatusManagerImpl.statusFlow.value = GeoComplyResult.Locating
    }

    override fun cancel() {
        startJob?.cancel()
        velveTecStatusManagerImpl.initJob?.cancel()
        velveTecStatusManagerImpl.ipCheckerJob?.cancel()
        velveTecStatusManagerImpl.velveTecCheckSchedulerImpl.cancelJobs()
        velveTecStatusManagerImpl.velveTecStorageManagerImpl.storage.save(false, "geo_comply_verified")
        velveTecStatusManagerImpl.velveTecClientHandlerImpl.stopLocating()
        velveTecStatusManagerImpl.lastToken = ""
    }

    override fun start() {
        velveTecStatusManagerImpl.startStateObserver()

        // Collection keeps running until cancel() cancels startJob or the lifecycle scope itself
        // ends.
        startJob = lifecycleCoroutineScope.launch {
            connectionChangeDetector.ipChangeFlow.collect(ExciteTriggerCollector(this@VelveTecManagerImpl))
        }
        onTrigger(VelveTecTriggerType.EXCITE)
    }
}
