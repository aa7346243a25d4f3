package webview

import android.webkit.CookieManager
import app.url.handling.UrlHandlerHolder
import xm.CookieManager2
import app.ralnerel.MicroAppJsFactory

class WebViewFactory(
    private val microAppJSFactory: MicroAppJsFactory,
    private val urlOverrideHandlerFactory: UrlHandlerHolder,
    private val resolver: CookieManager2,
    private val cookieManager: CookieManager
)
