package web.cookies

import android.webkit.CookieManager
import context.ContextHolder
import providers.Provider

object CookieManagerProvider : Provider<CookieManager> {
    fun ContextHolder.createInstance() = CookieManager.getInstance().apply {
        // Cookie acceptance is switched on for the shared process-wide instance.
        setAcceptCookie(true)
    }
}
