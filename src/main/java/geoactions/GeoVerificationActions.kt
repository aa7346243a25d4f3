package geoactions

/**
 * The share-location screen's buttons.
 */
interface GeoVerificationActions {
    /** Skip the location check: the geofence counts as passed. */
    fun enableGeofencing()

    /** Share the location: stop waiting and run the permission and location check. */
    fun dismiss()
}
