/*
 * Immutable headers-and-URL pair, compared by value as a data class.
 */
package navigation

data class WebViewData(val headers: String, val url: String)
