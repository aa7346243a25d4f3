/*
 * Maps VelveTec error kinds to user-facing string resources, with several distinct errors sharing
 * the generic unknown-failure message.
 */
package com.velnedex.evlevo.features.geolocation.models

import com.velnedex.evlevo.R

// Only the message resource is kept; the VelveTec error code just documents each entry.
enum class VelveTecErrorType(code: Int, val messageResId: Int) {
    /**
     * NONE has code 0 but still uses the unknown-failure message.
     */
    NONE(0,R.string.geo_comply_failure_unknown),
    /**
     * Codes run from 600 to 611 with no entries for 601 or 610.
     */
    UNEXPECTED(600,R.string.geo_comply_failure_unknown),
    NETWORK_CONNECTION(602,R.string.geo_comply_network_error),
    SERVER_COMMUNICATION(603,R.string.geo_comply_failure_unknown),
    CLIENT_SUSPENDED(604,R.string.geo_comply_failure_unknown),
    DISABLED_SOLUTION(605,R.string.geo_comply_failure_unknown),
    INVALID_LICENSE_FORMAT(606,R.string.geo_comply_invalid_licence_format),
    CLIENT_LICENSE_UNAUTHORIZED(607,R.string.geo_comply_invalid_licence_unauthorized),
    LICENSE_EXPIRED(608,R.string.geo_comply_invalid_licence_expired),
    INVALID_CUSTOM_FIELDS(609,R.string.geo_comply_invalid_custom_fields),
    /**
     * A canceled request shows the location-services-disabled message rather than a cancellation
     * message.
     */
    REQUEST_CANCELED(611,R.string.geo_comply_access_denied_location_service_disabled)
}
