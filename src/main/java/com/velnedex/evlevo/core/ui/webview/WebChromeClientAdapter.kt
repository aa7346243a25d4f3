/*
 * Mirrors WebView chrome callbacks into Compose state: load progress, a loading flag, and a popup
 * WebView with its visibility flag; permission requests go to the bridge.
 */
package com.velnedex.evlevo.core.ui.webview

import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.velnedex.evlevo.webview.api.WebViewBridge
import webview.WebChromeCallback

class WebChromeClientAdapter(
    private val progress: MutableState<Float>,
    private val loading: MutableState<Boolean>,
    private val newWindowWebView: MutableState<WebView?>,
    private val showNewWindow: MutableState<Boolean>,
    private val permissionHandler: WebViewBridge
) : WebChromeCallback {

    override fun onPermissionRequest(request: PermissionRequest?) {
        permissionHandler.handlePermissionRequest(request)
    }

    override fun onCreateWindow(newWindowWebView: WebView) {
        // Stores the popup view before raising its flag, so code reacting to the flag finds the
        // view already set.
        this.newWindowWebView.value = newWindowWebView
        showNewWindow.value = true
    }

    override fun onHideCustomView() {
        showNewWindow.value = false
    }

    override fun onProgressChanged(currentProgress: Int) {
        // Scales 0–100 to 0.0–1.0, so 45 gives 0.45; loading is cleared only at exactly 100.
        progress.value = currentProgress / 100f
        if (currentProgress == 100) {
            loading.value = false
        }
    }

}
