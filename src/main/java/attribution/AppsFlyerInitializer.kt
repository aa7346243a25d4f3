/*
 * Starts the AppsFlyer SDK when the application starts. The dev key and the production flag come
 * from the tracking configuration provider, and debug logging is on outside production. The SDK is
 * then initialised, started with a listener that reports the launch result, and subscribed for
 * deep links.
 */
package attribution

import android.app.Application
import com.appsflyer.AppsFlyerLib
import fm.TrackingAppConfigurationProvider
import client.ApplicationInitializer
import app.deeplink2.AppsFlyerDeepLinkListener

class AppsFlyerInitializer(
    private val deepLinkListener: AppsFlyerDeepLinkListener,
    private val trackingConfigurationProvider: TrackingAppConfigurationProvider,
    private val appsFlyerInstance: AppsFlyerLib,
    private val appsFlyerListener: LaunchEventListener
) : ApplicationInitializer {
    override fun initialize(application: Application) {
        with(trackingConfigurationProvider) {
            val appsFlyerKey = devKey
            val isDebug = !isProduction
            appsFlyerInstance.setDebugLog(isDebug)
            // init returns the same instance, so start chains on it, and no conversion listener is
            // given.
            appsFlyerInstance
                .init(appsFlyerKey, null, application)
                .start(application, appsFlyerKey, appsFlyerListener)
            appsFlyerInstance.subscribeForDeepLink(deepLinkListener)
        }
    }
}
