package com.velnedex.evlevo.webview.api

/**
 * navigate with no completion callback.
 */
fun WebViewBridge.navigate(route: String) = navigate(route, IWebViewEventHandlerNavigate1)
