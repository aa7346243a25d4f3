package webview

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of a window a page opened: when the page closes that window, the screen hides it.
 */
internal class NewWindowChromeClient(
    private val callback: WebChromeCallback
) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        callback.onHideCustomView()
    }
}
