/*
 * Holds the header string and URL handed to a web view.
 */
package app.game.ui

data class WebViewData(val headers: String, val url: String)
