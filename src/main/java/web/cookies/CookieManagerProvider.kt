/*
 * Supplies Android's shared CookieManager instance for injection, turning on cookie acceptance on
 * each get call.
 */
package web.cookies

import android.webkit.CookieManager
import javax.inject.Provider

object CookieManagerProvider : Provider<CookieManager> {
    override fun get(): CookieManager = CookieManager.getInstance().apply {
        setAcceptCookie(true)
    }
}
