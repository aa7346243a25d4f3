/*
 * Wraps the two geolocation backend calls, the licence fetch and geolocate, over the shared
 * NetworkClient and records tracking events around each. Both methods suspend on the request, then
 * log a start event followed by a success or fail event chosen from the Result2 outcome. Failures
 * do not throw: the licence call returns an entity holding only the response code, and the
 * geolocate call returns null.
 */
package com.velnedex.evlevo.features.geolocation.handlers

import com.velnedex.evlevo.features.geolocation.models.VelveTecGeoLocateResponse
import com.velnedex.evlevo.features.geolocation.tracking.VelveTecTrackingEvent
import app.geolocation4.VelveTecGeoLocateRequestBody
import app.geolocation4.VelveTecLicenceEntity
import app.geolocation4.VelveTecLicenceResponse
import mappers.PermissionProvider
import query.NetworkClient
import net.sydalor.RequestConfig
import net.sydalor.Result2
import com.velnedex.evlevo.features.network.model.RequestType
import tracking.VelveTecTrackingManager

class VelveTecNetworkHandlerImpl(
    private val network: NetworkClient,
    private val velveTecResponseMapper: PermissionProvider,
    private val velveTecTrackingManager: VelveTecTrackingManager
) {

    suspend fun getGeoLicence(): VelveTecLicenceEntity {
        val response = network.request(
            "api/geolocation/licence",
            VelveTecLicenceResponse::class.java
        )

        // The start event is tracked after the request has already completed, immediately before
        // its outcome event.
        velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LICENSE_UPDATE_START)
        return when (val result = response.response) {
            is Result2.Success -> {
                velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LICENSE_UPDATE_SUCCESS)
                // The mapper builds the entity from the response code and the parsed response
                // body.
                velveTecResponseMapper.getVelveTecLicenceEntity(
                    responseCode = response.code,
                    velveTecLicenceResponse = result.data
                )
            }
            is Result2.Error -> {
                velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LICENSE_UPDATE_FAIL)
                // Keeps the response code while leaving the other two fields null.
                VelveTecLicenceEntity(response.code, null, null)
            }
        }
    }

    /**
     * Posts the request body; on success the parsed response is returned unchanged.
     */
    suspend fun getGeoLocationStatus(requestBody: VelveTecGeoLocateRequestBody): VelveTecGeoLocateResponse? {
        val response = network.request(
            "api/geolocation/geolocate",
            RequestConfig(requestType = RequestType.POST, body = requestBody),
            VelveTecGeoLocateResponse::class.java
        )

        velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LOCATE_REQUEST_START)
        return when (val result = response.response) {
            is Result2.Success -> {
                velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LOCATE_REQUEST_SUCCESS)
                result.data
            }
            is Result2.Error -> {
                velveTecTrackingManager.trackEvent(VelveTecTrackingEvent.GEO_LOCATE_REQUEST_FAIL)
                null
            }
        }
    }
}
