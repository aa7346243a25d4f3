/*
 * A WebChromeClient for pages that open new windows. Each window request gets a fresh WebView with
 * JavaScript and multiple-window support, its own NewWindowChromeClient, and a
 * UrlOverrideWebViewClient that reads this client's allowed schemes. The new WebView goes back to
 * WebView through the result message's transport and is then given to the callback. Permission
 * requests and progress changes are forwarded to the same callback.
 */
package webview

import android.content.Context
import android.os.Message
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.velnedex.evlevo.core.ui.webview.WebChromeClientAdapter

internal class PopupChromeClient(
    callback: WebChromeClientAdapter
) : WebChromeClient() {

    private val callback: WebChromeCallback = callback

    /**
     * Only these schemes load inside the WebView; UrlOverrideWebViewClient sends any other scheme
     * out as an intent.
     */
    internal val allowedSchemes = listOf("http", "https")

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        view?.context?.let { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.setSupportMultipleWindows(true)
                webChromeClient = NewWindowChromeClient(callback)
                webViewClient = UrlOverrideWebViewClient(this@PopupChromeClient)
            }.also { newWindowWebView ->
                val transport = resultMsg?.obj as WebView.WebViewTransport
                transport.webView = newWindowWebView
                // Sending the message hands the transport back, so WebView attaches the new window
                // before the callback sees it.
                resultMsg.sendToTarget()

                // Hand the WebView of the new window to the callback.
                callback.onCreateWindow(newWindowWebView)
            }
        }
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        callback.onPermissionRequest(request)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callback.onProgressChanged(newProgress)
    }
}
