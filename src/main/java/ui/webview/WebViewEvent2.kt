/*
 * Web view state: either Loading, or Main carrying the WebViewData to show.
 */
package ui.webview

sealed class WebViewEvent2 {
    object Loading : WebViewEvent2()
    data class Main(val webViewData: WebViewData) : WebViewEvent2()
}
