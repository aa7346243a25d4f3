/*
 * Builds a RemoteConfig from a component made by the injected provider, copying its source, key
 * and config; a new component is created on every getSource call.
 */
package app.tracking2

import app.provider.ComponentProvider
import app.remoteconfig2.ConfigProvider
import remoteconfig.RemoteConfig

public class TrackingInfoProvider(
    private val uniqueTrackingProvider: ComponentProvider,
) : ConfigProvider {

    override fun getSource(): RemoteConfig {
        val source = uniqueTrackingProvider.create()
        return RemoteConfig(source.source, source.key, source.config)
    }
}
