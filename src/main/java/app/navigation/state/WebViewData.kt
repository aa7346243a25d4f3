/*
 * Holds a header string and a list of URLs; equality compares both by value.
 */
package app.navigation.state

data class WebViewData(val headers: String,
                       val urls: List<String>)
