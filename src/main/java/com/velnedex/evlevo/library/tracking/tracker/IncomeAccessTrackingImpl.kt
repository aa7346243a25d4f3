/*
 * Sends income-access acquisition events to a remote endpoint on a background coroutine and
 * remembers which geo states have already been reported. trackAcquisitionEvent loads the tracking
 * settings and builds the request map through getIncomeAccessParams. It then posts the map and
 * appends the geo state to a separator-joined string in key-value storage. getIncomeAccessParams
 * reads that stored list so that an APP_OPEN event for a geo state already stored yields no
 * request.
 */
package com.velnedex.evlevo.library.tracking.tracker

import kotlinx.coroutines.CoroutineScope

import android.webkit.WebSettings

import advertising.AdvertisingIdProvider as GoogleAIDUseCase

import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType

import kotlinx.coroutines.SupervisorJob

import persistence.KeyValueStorage

import fm.TrackingAppConfigurationProvider

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch

import logging.Logger

import export.DateUtils

import trackingconfig.ResponseIncomeAccessRemote as TrackingParamsConfig

import tracking.NetworkApi
import tracking.TrackingConfigProvider

private const val EVENT_ID_OPEN_APP_INCOME_ACCESS = "3"
private const val EVENT_ID_OPEN_APP_INCOME_ACCESS_GEO_STATE = "5"
private const val LAST_TRACKED_GEO_STATE_OPEN_APP = "LAST_TRACKED_GEO_STATE_OPEN_APP"
private const val KEY_TEST = "test"
private const val STATE_SEPARATOR = "-"

private const val KEY_DEVICE_ID = "DeviceID"
private const val KEY_END_USER_KEY = "EndUserKey"
private const val KEY_MERCHANT_ID = "MerchantID"
private const val KEY_AT_EVENT_ID = "EventID"
private const val KEY_ACTION_DATE = "ActionDate"
private const val KEY_AT_USER_AGENT = "UserAgent"
private const val KEY_CLIENT_DB = "clientdb"
private const val KEY_TIME_ZONE = "TimeZone"
private const val KEY_APP_ID = "AppID"
private const val KEY_APPLICATION_NAME = "ApplicationName"

class IncomeAccessTrackingImpl(
    private val trackingAppConfigurationProvider : TrackingAppConfigurationProvider,
    private val trackingConfigProvider: TrackingConfigProvider,
    private val googleAIDUseCase: GoogleAIDUseCase,
    private val networkApi: NetworkApi,
    private val dateUtils: DateUtils,
    private val webSettings: WebSettings,
    private val storage: KeyValueStorage,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events can still
     * start. The IO dispatcher runs the network and storage work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private suspend fun getIncomeAccessParams(currentConfig: TrackingParamsConfig, eventId: AcquisitionType, geoState: String?): Map<String, Any?>? {
        val data = mutableMapOf<String, Any?>()
        // Only REGISTRATION_SUCCESS and APP_OPEN map to an event id. Any other type returns null,
        // so the caller sends nothing. Example: a stored "CA-NY" splits into [CA, NY], so an
        // APP_OPEN for "NY" returns null. With nothing stored, the safe call yields null, which is
        // not true, so the event is sent.
        val eventIdValue = when(eventId) {
            AcquisitionType.REGISTRATION_SUCCESS -> EVENT_ID_OPEN_APP_INCOME_ACCESS
            // Only report a geo state that has not been tracked yet
            AcquisitionType.APP_OPEN -> if (getLastTrackedGeoState()?.contains(geoState) != true) {
                EVENT_ID_OPEN_APP_INCOME_ACCESS_GEO_STATE
            } else null
            else -> null
        } ?: return null

        // Only non-production configurations add the test flag to the payload.
        if(!trackingAppConfigurationProvider.isProduction) {
            data[KEY_TEST] = true
        }

        val params = listOf(
            KEY_AT_EVENT_ID to eventIdValue,
            KEY_END_USER_KEY to currentConfig.android?.endUserKey,
            KEY_MERCHANT_ID to currentConfig.merchantID,
            KEY_ACTION_DATE to dateUtils.actionDate(),
            KEY_CLIENT_DB to currentConfig.clientDB,
            KEY_TIME_ZONE to dateUtils.timeZone(),
            KEY_APP_ID to currentConfig.android?.appID,
            KEY_DEVICE_ID to getGoogleId(),
            KEY_APPLICATION_NAME to currentConfig.applicationName,
            KEY_AT_USER_AGENT to webSettings.userAgentString
        )

        data.putAll(params)
        return data
    }

    private fun getLastTrackedGeoState(): List<String>? {
        // Returns null until the first event has been stored.
        val lastTrackedGeoState = storage.get<String>(LAST_TRACKED_GEO_STATE_OPEN_APP)
        return lastTrackedGeoState?.split(STATE_SEPARATOR)
    }

    private suspend fun getGoogleId(): String {
        // Uses "-" as the device id when no advertising id is available.
        return googleAIDUseCase()?.id ?: "-"
    }

    fun trackAcquisitionEvent(event: AcquisitionType, params: Map<String, String>, geoState: String?) {
        scope.launch {
            try {
                // A null settings object or a null params map ends the coroutine before any
                // request is made.
                val currentConfig = trackingConfigProvider.getTrackingSettings() ?: return@launch
                val data = getIncomeAccessParams(currentConfig, event, geoState) ?: return@launch

                networkApi.trackIncomeAccess(currentConfig.baseURL.orEmpty(), data)

                // Runs after every sent event, REGISTRATION_SUCCESS included. A null geo state is
                // stored as an empty entry and repeats are not filtered. Example: stored "CA" plus
                // geo state "NY" is written back as "CA-NY".
                getLastTrackedGeoState().orEmpty().toMutableList().apply {
                    add(geoState.orEmpty())
                    storage.put(joinToString(STATE_SEPARATOR), LAST_TRACKED_GEO_STATE_OPEN_APP)
                }
            } catch (e: UninitializedPropertyAccessException) {
                Logger.error("The app crashed because we are accessing a configuration before remote config was fetched")
            }
        }
    }
}
