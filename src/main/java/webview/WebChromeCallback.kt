package webview

import android.webkit.PermissionRequest
import android.webkit.WebView

/**
 * What the page's chrome client reports to the screen: progress, a camera request, and a page
 * opening or closing its own window.
 */
interface WebChromeCallback {
    fun onPermissionRequest(request: PermissionRequest?)

    fun onCreateWindow(newWindowWebView: WebView)

    fun onHideCustomView()

    fun onProgressChanged(currentProgress: Int)
}
