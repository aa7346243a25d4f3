/*
 * Requests fine and coarse location permissions through the injected requester and passes its
 * outcomes on to optional caller callbacks.
 */
package com.velnedex.evlevo.features.geolocation.handlers

import android.Manifest
import mappers.PermissionProvider
import permissions.PermissionRequester
import handlers.PermissionHandler

class VelveTecPermissionManagerHandler(
    permissionProviderImpl: PermissionProvider,
    permissionHandler: PermissionRequester
) {

    private val permissionProvider: PermissionProvider = permissionProviderImpl
    private val permissionHandler: PermissionHandler = permissionHandler

    fun permissionsCheck(
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The first lambda runs onDenied and the second runs onGranted. A null callback makes that
        // outcome do nothing, and the empty trailing lambda ignores whatever the requester reports
        // through it.
        permissionHandler.requestPermissions(
            permissions, {
                onDenied?.invoke()
            }, {
                onGranted?.invoke()
            }) {
        }
    }
}
