/*
 * Receives the deep-link result from the AppsFlyer SDK and logs its status, value, campaign and
 * deferred flag. A found link's value is then passed to the injected DeepLinkExecutor, while
 * not-found and error results are only logged.
 */
package app.deeplink2

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import deeplink.DeepLinkExecutor

class AppsFlyerDeepLinkListener(
    private val deepLinkExecutor: DeepLinkExecutor,
) : DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        val logger = logging.Logger.instance
        val status = result.status
        // The deepLink fields are read with safe calls, so a missing deep link logs its fields as
        // null.
        val deepLinkValue = result.deepLink?.deepLinkValue
        val mediaSource = result.deepLink?.campaign
        val isDeferred = result.deepLink?.isDeferred

        logger.log("${"DEEPLINK - subscribeForDeepLink - \n "}${
            "status = $status \n"
        }${"value = $deepLinkValue \n"}${
            "campaing = $mediaSource \n"
        }${"isDeferred = $isDeferred \n"}")
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                logger.log("DEEPLINK - Deep link found")
                val url = result.deepLink.deepLinkValue
                deepLinkExecutor.execute(url)
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                logger.log("DEEPLINK - Deep link not found")
            }

            DeepLinkResult.Status.ERROR -> {
                logger.log("DEEPLINK - There was an error getting Deep Link data: ${result.error}")
            }
        }
    }
}
