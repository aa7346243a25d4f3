package web.cookies

import android.webkit.CookieManager
import app.adapter.ContextHolder
import javax.inject.Provider

object CookieManagerProvider : Provider<CookieManager> {
    fun ContextHolder.createInstance() = CookieManager.getInstance().apply {
        // Cookie acceptance is switched on for the shared process-wide instance.
        setAcceptCookie(true)
    }
}
