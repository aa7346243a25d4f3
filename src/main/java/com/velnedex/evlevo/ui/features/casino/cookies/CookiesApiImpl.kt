package com.velnedex.evlevo.ui.features.casino.cookies

import android.webkit.CookieManager
import web.cookie.CookieBridge
import xm.CookieManager2

/**
 * The casino's cookie access: the web views' cookie manager, and the app's cookie store for the
 * cookies a page sets and the ones a page is opened with.
 */
class CookiesApiImpl(
    private val cookieManager: CookieManager,
    private val cookieStore: CookieManager2,
) : CookieBridge {
    override fun getCookieManager(): CookieManager = cookieManager

    /** Expires every cookie the web views hold for [name] (the page URL the callers pass). */
    override fun removeCookie(name: String) {
        cookieManager.getCookie(name)?.split(";")?.forEach { cookie ->
            val cookieName = cookie.substringBefore("=").trim()
            if (cookieName.isNotEmpty()) cookieManager.setCookie(name, "$cookieName=; Max-Age=0")
        }
        cookieManager.flush()
    }

    /** Stores the cookies a page at [name] (its URL) set, given as one cookie header [value]. */
    override fun setCookie(name: String, value: String) {
        cookieStore.storeCookies(name, value)
    }

    override fun applyCookies(url: String) {
        cookieStore.applyCookiesToWebView(url)
    }
}
