/*
 * Builds the remote configuration requests, one ConfigRequest per enum entry, each paired with its
 * full URL. State-agnostic entries use the environment base URL plus a path prefix; state-specific
 * entries use the state CDN URL.
 */
package app.remoteconfig

import app.environment.EnvironmentProvider
import app.remoteconfig.data.ConfigRequest
import com.velnedex.evlevo.features.configuration.remote.StateAgnosticRemoteAppConfiguration
import com.velnedex.evlevo.features.configuration.remote.StateSpecificRemoteAppConfiguration

class RemoteAppConfigSource2(
    private val environmentProvider: EnvironmentProvider,
) : RemoteAppConfigSource {

    /**
     * Read once at construction, while the base URLs are read again on every call.
     */
    private val path = environmentProvider.path

    override fun stateAgnosticConfigurations(): List<ConfigRequest> {
        val baseUrl = environmentProvider.getBaseUrl() + path
        return StateAgnosticRemoteAppConfiguration
            .values()
            .map {
                // Plain concatenation with no separator: base "a/", prefix "b/" and entry path "c"
                // give "a/b/c".
                ConfigRequest(it, baseUrl + it.path)
            }
    }

    override fun stateSpecificConfigurations(): List<ConfigRequest> {
        val baseUrl = environmentProvider.getStateSpecificCdnUrl()
        return StateSpecificRemoteAppConfiguration
            .values()
            .map {
                ConfigRequest(it, baseUrl + it.path)
            }
    }
}
