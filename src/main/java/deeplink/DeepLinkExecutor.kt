package deeplink

/**
 * Routes a deep link to the handler that claims it; returns false when none does.
 */
interface DeepLinkExecutor {
    fun execute(deepLink: String?): Boolean
}
