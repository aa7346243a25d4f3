package mappers

import app.geolocation4.VelveTecLicenceEntity
import app.geolocation4.VelveTecLicenceResponse

/**
 * Maps the licence response of the geolocation-compliance backend to its entity.
 */
class PermissionProvider {
    fun getVelveTecLicenceEntity(responseCode: Int, velveTecLicenceResponse: VelveTecLicenceResponse?): VelveTecLicenceEntity =
        VelveTecLicenceEntity(responseCode, velveTecLicenceResponse?.licence, velveTecLicenceResponse?.timeToLive)
}
