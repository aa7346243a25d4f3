/*
 * Tries the handlers in list order and stops at the first that accepts the link; a null link or no
 * match returns false.
 */
package app.deeplink2

import deeplink.DeepLinkExecutor
import handlers.DeepLinkHandler

class CompositeDeepLinkExecutor(
    private val deeplinkHandler: List<DeepLinkHandler>
) : DeepLinkExecutor {
    override fun execute(deepLink: String?) : Boolean {
        deepLink ?: return false
        deeplinkHandler.forEach { handler ->
            if(handler.handle(deepLink)) return true
        }
        return false
    }
}
