package webview

import android.webkit.CookieManager
import app.url.handling.UrlHandlerHolder
import xm.CookieManager2
import app.ralnerel.MicroAppJsFactory

/**
 * What a web page screen builds its page's web view client from: the micro-app scripts, the URL
 * handlers, the app's cookie store and the web view cookie manager.
 */
class WebViewFactory(
    val microAppJSFactory: MicroAppJsFactory,
    val urlOverrideHandlerFactory: UrlHandlerHolder,
    val resolver: CookieManager2,
    val cookieManager: CookieManager
)
