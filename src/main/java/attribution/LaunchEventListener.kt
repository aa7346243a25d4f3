/*
 * Receives the result of the AppsFlyer launch request that AppsFlyerInitializer starts, and logs
 * success or failure at info level, with the error code and description.
 */
package attribution

import com.appsflyer.attribution.AppsFlyerRequestListener
import logging.Logger

class LaunchEventListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Logger.instance.info("Launch sent successfully")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Logger.instance.info("Launch failed to be sent:\nError code: $errorCode\nError description: $errorDesc")
    }
}
