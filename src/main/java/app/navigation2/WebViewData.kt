/*
 * Holds the URL and the header string used to load a web view.
 */
package app.navigation2

data class WebViewData(
    val headers: String,
    val url: String
)
