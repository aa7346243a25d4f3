package security

import app.error2.GeoLocationStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Location checks the sports module asks the host app for before betting.
 */
interface SecurityApi {
    fun verifyLocation(): StateFlow<GeoLocationStatus>

    fun getEnvironmentState(): String?
}
