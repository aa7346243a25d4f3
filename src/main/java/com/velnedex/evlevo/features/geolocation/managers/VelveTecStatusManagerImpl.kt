/*
 * Runs a location-verification workflow as a state machine: every step pushes a GeoLocationStatus
 * through onResult into a StateFlow, and the single collector started by startStateObserver
 * dispatches each state to the next step. Cancelled runs the start-up check, Idle fetches a
 * licence, GenerateToken asks the client handler for a geolocation, FetchGeoLocationStatus checks
 * the resulting packet with the server, and Complete settles the public statusFlow. The settling
 * step then parks the machine at Loading, which the observer ignores. Timers set from the server's
 * time-to-live values and a network-change listener later re-enter the machine at Idle or
 * GenerateToken. A stored boolean verified flag is shared by the start-up check, the timers and
 * the result handler.
 */
package com.velnedex.evlevo.features.geolocation.managers

import connectivity.NetworkChangeDetector
import android.content.res.Resources
import androidx.lifecycle.LifecycleCoroutineScope
import app.geolocation3.GeoLocationRouteEventManager
import app.geolocation3.GeoStateStorage
import app.geolocation3.StorageHolder
import app.geolocation4.VelveTecGeoLocateRequestBody
import app.geolocation4.GeoLocationStatus
import app.geolocation4.TokenRequest
import result.GeoComplyResult
import client.AppConfigurationProvider
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecClientHandlerImpl
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecNetworkHandlerImpl
import com.velnedex.evlevo.features.geolocation.handlers.VelveTecPermissionManagerHandler
import com.velnedex.evlevo.features.geolocation.scheduler.VelveTecCheckSchedulerImpl
import com.velnedex.evlevo.features.geolocation.scheduler.VelveTecScheduleType
import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent
import com.velvetec.client.ClientDeviceConfigListenerNotFoundException
import com.velvetec.client.DependenciesNotFoundException
import com.velvetec.client.GeolocationInProgressException
import com.velvetec.client.IncompatibleTargetSDKVersionException
import com.velvetec.client.InvalidLicenseFormatException
import com.velvetec.client.IsUpdatingLocationException
import com.velvetec.client.NetworkConnectionException
import com.velvetec.client.PermissionNotGrantedException
import event.flow.EventHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginStorage
import tracking.VelveTecTrackingManager
import events.AppEventTypes
import events.Event

/**
 * Manager class for handling the VelveTec verification process. It handles the entire workflow,
 * from triggering the VelveTec client to handling the callback results and managing the
 * periodic re-verification checks.
 *
 * @property resources The application's resources.
 * @property loginStorage The storage for login-related data.
 * @property velveTecNetworkHandlerImpl The handler for network operations.
 * @property velveTecClientHandlerImpl The handler for the VelveTec client SDK.
 * @property velveTecCheckSchedulerImpl The scheduler for VelveTec jobs.
 * @property velveTecStorageManagerImpl The storage for VelveTec-related data.
 * @property geoStateStorageManagerImpl The storage for the selected geo-state.
 * @property lifecycleCoroutineScope The lifecycle-aware coroutine scope.
 * @property connectionChangeDetector The detector for network connection changes.
 * @property velveTecPermissionManagerHandler The handler for managing location permissions.
 * @property geoLocationRouteEventManager Manager for routing events related to location.
 * @property appConfigurationProvider Provider for application configuration.
 */
class VelveTecStatusManagerImpl(
    private val resources: Resources,
    private val loginStorage: LoginStorage,
    private val velveTecNetworkHandlerImpl: VelveTecNetworkHandlerImpl,
    val velveTecClientHandlerImpl: VelveTecClientHandlerImpl,
    val velveTecCheckSchedulerImpl: VelveTecCheckSchedulerImpl,
    val velveTecStorageManagerImpl: StorageHolder,
    private val geoStateStorageManagerImpl: GeoStateStorage,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val connectionChangeDetector: NetworkChangeDetector,
    private val velveTecPermissionManagerHandler: VelveTecPermissionManagerHandler,
    private val geoLocationRouteEventManager: GeoLocationRouteEventManager,
    private val appConfigurationProvider: AppConfigurationProvider,
    val velveTecTrackingManager: VelveTecTrackingManager,
    private val eventHandler: EventHandler
) : VelveTecClientHandlerImpl.Callback {
    /**
     * A background job that listens for network connection changes to re-verify geolocation.
     */
    var ipCheckerJob: Job? = null

    /**
     * MutableStateFlow to track the current state of the VelveTec verification process.
     */
    private val triggerStateFlow =
        MutableStateFlow<GeoLocationStatus>(GeoLocationStatus.Loading)

    /**
     * MutableStateFlow to track the final result of the VelveTec sync.
     */
    val statusFlow =
        MutableStateFlow<GeoComplyResult>(GeoComplyResult.Unknown)

    /**
     * Stores the last licence used to request a geolocation token.
     */
    var lastToken: String = ""

    /**
     * Callback invoked when the geolocation status changes.
     * @param velveTecTriggerState The new state of the VelveTec process.
     */
    override fun onResult(velveTecTriggerState: GeoLocationStatus) {
        // The observer handles one state at a time, and a StateFlow keeps only its latest value.
        // If several states are pushed while a step is still suspended, only the last one is
        // dispatched. States pushed from inside a step are picked up after that step returns.
        triggerStateFlow.value = velveTecTriggerState
    }

    /**
     * Fetches the VelveTec licence from the server.
     */
    private suspend fun fetchVelveTecLicence() {
        // A response without a licence or a time-to-live ends the run as an unknown failure, and
        // no refresh timer is scheduled. The early return yields onResult's Unit.
        val response = velveTecNetworkHandlerImpl.getGeoLicence()
        val license = response.licence
        val timeToLive = response.timeToLive
        if (license == null || timeToLive == null) {
            return onResult(
                GeoLocationStatus.Complete(
                    isSuccessFull = false,
                    errorRscId = R.string.geo_comply_failure_unknown
                )
            )
        }
        // When the licence time-to-live expires, the timer clears the verified flag and pushes
        // Idle, so the whole run restarts from a fresh licence fetch.
        velveTecCheckSchedulerImpl.scheduleVelveTecJob(
            VelveTecScheduleType.FETCH_LICENCE,
            timeToLive
        ) {
            Logger.i("Invoke scheduled ${VelveTecScheduleType.FETCH_LICENCE} job")
            velveTecStorageManagerImpl.storage.put(false, GEO_COMPLY_VERIFIED)
            onResult(GeoLocationStatus.Idle)
        }
        // This is pushed last. The collector only sees it after this function returns, and it then
        // stores the licence in lastToken.
        onResult(GeoLocationStatus.GenerateToken(licence = license))
    }

    private suspend fun fetchGeoLocationStatus(token: String) {
        val response = velveTecNetworkHandlerImpl
            .getGeoLocationStatus(VelveTecGeoLocateRequestBody(geopacket = token))
        // Success needs both the literal "VALID" status and a time-to-live. A valid status without
        // a time-to-live is handled as a failure.
        if (response?.status == "VALID" && response.timeToLive != null) {
            // On success the resource id is never read, because handleSyncResult only formats a
            // message on failure. The -1 therefore stands for no message.
            onResult(GeoLocationStatus.Complete(true, -1))
            // After the time-to-live, the timer clears the verified flag and requests a new token
            // with the stored licence. It reuses that licence instead of fetching a new one.
            velveTecCheckSchedulerImpl.scheduleVelveTecJob(
                VelveTecScheduleType.GEO_CHECK, (response.timeToLive ?: 0)
            ) {
                Logger.i("Invoke scheduled ${VelveTecScheduleType.GEO_CHECK} job")
                velveTecStorageManagerImpl.storage.put(false, GEO_COMPLY_VERIFIED)
                onResult(GeoLocationStatus.GenerateToken(licence = lastToken))
            }
            // The collector cancels its own job on the first network change, so each successful
            // check reacts to at most one change. That change triggers a new token request with
            // the stored licence.
            ipCheckerJob = lifecycleCoroutineScope.launch {
                connectionChangeDetector.networkChangeFlow.collect {
                    ipCheckerJob?.cancel()
                    onResult(GeoLocationStatus.GenerateToken(licence = lastToken))
                }
            }
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATE_LOCATION_CHECK_SUCCESS)
        } else {
            // Failure reasons that carry no resource id, and responses that are null, fall back to
            // the generic unknown-failure message.
            val failureReasonStringId = response?.failureReason?.messageResId
                ?: R.string.geo_comply_failure_unknown
            onResult(GeoLocationStatus.Complete(false, failureReasonStringId))
            // Stops the network-change listener from an earlier success, so a later connectivity
            // change cannot restart a check that has just failed.
            ipCheckerJob?.cancel()
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATE_LOCATION_CHECK_FAIL)
        }
    }

    private fun initialCheck() {
        // A missing stored value counts as not verified.
        val isVerified = velveTecStorageManagerImpl.storage.get<Boolean>(GEO_COMPLY_VERIFIED) ?: false
        // An already verified session skips the client entirely and sets Loading, so the observer
        // stays idle until a timer or a network change pushes a new state.
        if (isVerified) {
            statusFlow.value = GeoComplyResult.Verified
            triggerStateFlow.value = GeoLocationStatus.Loading
        } else {
            try {
                // Idle is set only if attachCallback returns normally. Any of the caught
                // exceptions leaves the machine without a licence fetch.
                velveTecClientHandlerImpl.run {
                    attachCallback(this@VelveTecStatusManagerImpl)
                    triggerStateFlow.value = GeoLocationStatus.Idle
                }
            } catch (e: PermissionNotGrantedException) {
                // After a permission refusal, the granted branch shows the settings popup and the
                // denied branch retries the whole start-up check. The failure below is reported
                // immediately, without waiting for either branch.
                velveTecPermissionManagerHandler.permissionsCheck(
                    onGranted = {
                        geoLocationRouteEventManager.displayPermissionSettingsPopup()
                    },
                    onDenied = { initialCheck() }
                )
                // The result is handled directly here, not through the state flow.
                handleSyncResult(R.string.geo_comply_failure_unknown, false)
                Logger.e(e)
            } catch (e: DependenciesNotFoundException) {
                handleSyncResult(R.string.geo_comply_failure_unknown, false)
                Logger.e(e)
            } catch (e: IncompatibleTargetSDKVersionException) {
                handleSyncResult(R.string.geo_comply_failure_unknown, false)
                Logger.e(e)
            }
        }
    }

    /**
     * Handles the final result of the VelveTec verification.
     * @param messageId The string resource ID for the result message.
     * @param success Whether the verification was successful.
     */
    private fun handleSyncResult(messageId: Int, success: Boolean) {
        // Every outcome, success or failure, finishes by setting Loading, which leaves the
        // observer waiting.
        if (success) {
            velveTecStorageManagerImpl.storage.put(true, GEO_COMPLY_VERIFIED)
            statusFlow.value = GeoComplyResult.Verified
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_SUCCESS)
        } else {
            // The message resource is formatted with two arguments: the configured message
            // argument and the selected state's name. Failure messages from any source must take
            // these format arguments.
            val errorMessage = resources.getString(
                messageId,
                appConfigurationProvider.getMessageArgument(),
                geoStateStorageManagerImpl.getSelectedGeoState().stateName,
            )
            statusFlow.value = GeoComplyResult.Failure(errorMessage)
            // Besides updating statusFlow, the failure text is also emitted as a chat message
            // event.
            eventHandler.emit(Event.Message(errorMessage), AppEventTypes.ChatEvent)
            velveTecTrackingManager.trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_FAIL)
            // Failure tears down every pending re-check. It cancels the scheduled jobs, clears the
            // verified flag, stops the client locating and empties lastToken, so only a new
            // start-up state can resume the workflow.
            velveTecCheckSchedulerImpl.cancelJobs()
            velveTecStorageManagerImpl.storage.put(false, GEO_COMPLY_VERIFIED)
            velveTecClientHandlerImpl.stopLocating()
            lastToken = ""
            Logger.d(errorMessage)
        }
        onResult(GeoLocationStatus.Loading)
    }

    /**
     * Holds the collector launched by startStateObserver. Each call to that method launches a new
     * collector and replaces this reference.
     */
    var initJob: Job? = null
    /**
     * Starts observing the `triggerStateFlow` to drive the VelveTec workflow.
     */
    fun startStateObserver() {
        // The collector runs in the lifecycle scope, so the state machine stops when that scope is
        // cancelled. It must be started before any state pushed through onResult is acted on.
        initJob = lifecycleCoroutineScope.launch {
            triggerStateFlow.collect { velveTecTriggerState ->
                Logger.i("VelveTecTriggerState: $velveTecTriggerState")
                when(velveTecTriggerState) {
                    is GeoLocationStatus.Cancelled -> initialCheck()
                    is GeoLocationStatus.Idle -> fetchVelveTecLicence()
                    is GeoLocationStatus.GenerateToken -> {
                        // Despite its name, lastToken holds this licence. Timers and the network
                        // listener reuse it to request new tokens.
                        val licence = velveTecTriggerState.licence
                        // Every catch below records this same failure event.
                        val eventType = VelveTecTrackingEvent.GEO_TOKEN_REQUEST_FAIL
                        lastToken = licence
                        // If the member envelope or its memberId is null, the safe call yields
                        // null, and toString turns it into the text "null" inside the request.
                        val tokenRequest = TokenRequest(
                            loginStorage.getMemberStorageEnvelope()?.memberId.toString(),
                            licence
                        )
                        velveTecTrackingManager.trackVelveTecEvent(
                            VelveTecTrackingEvent.GEO_TOKEN_REQUEST_START
                        )
                        try {
                            // A request the client refuses ends the check as a failure, as a
                            // failed client callback does; a licence-format refusal, and a request
                            // already in progress, are only logged and tracked.
                            velveTecClientHandlerImpl.requestGeolocation(tokenRequest)
                            // This tracks success as soon as the request call returns without
                            // throwing.
                            velveTecTrackingManager.trackVelveTecEvent(
                                VelveTecTrackingEvent.GEO_TOKEN_REQUEST_SUCCESS
                            )
                        } catch (e: DependenciesNotFoundException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                            onResult(GeoLocationStatus.Complete(false, R.string.geo_comply_failure_unknown))
                        } catch (e: NetworkConnectionException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                            onResult(GeoLocationStatus.Complete(false, R.string.geo_comply_network_error))
                        } catch (e: InvalidLicenseFormatException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                        } catch (e: ClientDeviceConfigListenerNotFoundException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                            onResult(GeoLocationStatus.Complete(false, R.string.geo_comply_failure_unknown))
                        } catch (e: PermissionNotGrantedException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                            onResult(GeoLocationStatus.Complete(false, R.string.geo_comply_failure_unknown))
                        } catch (e: IsUpdatingLocationException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                        } catch (e: GeolocationInProgressException) {
                            Logger.d("generateTokenTask failed due to $e")
                            velveTecTrackingManager.trackVelveTecEvent(eventType)
                        }
                    }

                    is GeoLocationStatus.FetchGeoLocationStatus -> {
                        // The token carried by this state is sent to the server as the geopacket.
                        fetchGeoLocationStatus(token = velveTecTriggerState.token)
                    }
                    is GeoLocationStatus.Complete -> {
                        // The success flag and resource id carried by Complete are passed on
                        // unchanged. On success the id is ignored.
                        handleSyncResult(
                            velveTecTriggerState.errorRscId,
                            velveTecTriggerState.isSuccessFull
                        )
                    }
                    is GeoLocationStatus.Loading -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * This storage key holds the boolean verified flag. It is set to true only on a successful
         * result, and set to false by both timers and by every failure.
         */
        private const val GEO_COMPLY_VERIFIED = "geo_comply_verified"
    }
}
