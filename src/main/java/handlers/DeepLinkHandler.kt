package handlers

/**
 * Claims the deep links of one kind: returns true when it took [url] and sent it on.
 */
interface DeepLinkHandler {
    fun handle(url: String?): Boolean
}
