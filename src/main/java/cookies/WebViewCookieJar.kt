/*
 * Keeps one in-memory list of OkHttp cookies that the HTTP client and the WebView both read and
 * write, and every method that changes it is synchronized on the jar. Before each request,
 * loadForRequest imports the WebView's cookies for the base URL, refreshes the cookies the app
 * sets itself, and returns those that match the URL. saveFromResponse replaces stored cookies that
 * have the same name and the same normalized domain. Every cookie built here takes the base URL's
 * host as its domain, whatever URL is passed in.
 */
package cookies

import app.environment.EnvironmentManager
import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import navigation4.MessagePayload as SharedStorageProvider
import tracking.NetworkUniqueTrackerProvider
import xm.CookieManager2
import timber.log.Timber
import java.net.URL

/**
 * Keeps the cookies shared between OkHttp requests and the WebView's cookie manager.
 */
class WebViewCookieJar(
    private val environmentProviderImpl: EnvironmentManager,
    private val cookieManager: CookieManager,
    private val sharedStorageProvider: SharedStorageProvider,
    private val networkUniqueTrackerProvider: NetworkUniqueTrackerProvider
) : CookieJar,
    CookieManager2 {

    private val cookieLogTag = "BALLY COOKIES"
    /**
     * The private helpers change this list without locking, so they rely on being called from the
     * synchronized methods.
     */
    private val cookies: MutableList<Cookie> = mutableListOf()

    @Synchronized
    override fun storeCookies(url: String, cookieString: String) {
        // Parses a Cookie-header style string. For example, "a=1; b=x=y; c" gives a=1 and b=x=y,
        // because it splits only at the first "=". The part c has no "=" and is skipped.
        val listOfCookies = cookieString.split(";").map { it.trim() }
        listOfCookies.forEach {
            val cookieParts = it.split("=", limit = 2)
            val name = cookieParts.firstOrNull()?.trim()
            if (cookieParts.size > 1 && name != null) {
                val value = cookieParts[1]
                if (name.isNotBlank()) {
                    // Any stored cookie with this name is removed first, whatever its domain.
                    replaceCookie(name, createCookie(null, name, value))
                }
            }
        }
    }

    @Synchronized
    override fun applyCookiesToWebView(url: String) {
        Timber.d("$cookieLogTag : loadCookiesForWebView $cookies")

        // Iterates over a copy of the list. If the url cannot be parsed, the host is null and
        // nothing is set.
        cookies.toList().forEach {
            // Matching is by host, so a domain such as "example.com" also matches
            // "sub.example.com" URLs.
            val host = url.toHttpUrlOrNull()?.host
            if (host != null && (host == it.domain || host.endsWith("." + it.domain))) {
                // Cookie.toString() gives the full Set-Cookie form, including the domain, path and
                // expiry attributes.
                cookieManager.setCookie(url, it.toString())
            }
        }
    }

    /**
     * Only the built cookie's value is returned, so the result equals cookieConsent. Nothing is
     * added to the jar.
     */
    override fun buildConsentCookie(cookieConsent: String): String {
        return createCookie(
            null,
            "CONSENTMGR",
            cookieConsent
        ).value
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        Timber.d("$cookieLogTag : loadForRequest $url")

        // getCookie returns null when the WebView holds no cookies for the base URL, and then
        // nothing is imported.
        cookieManager.getCookie(environmentProviderImpl.getBaseUrl())?.let { response ->
            storeCookies(environmentProviderImpl.getBaseUrl(), response)
        }

        // This flag cookie is rebuilt on the base host for every request, and any earlier copy is
        // replaced.
        addCustomCookie(
            environmentProviderImpl.getBaseUrl().toHttpUrl(),
            "sent-verification-email",
            "true"
        )

        addNetworkUniqueCookie(url)

        // The consent cookie is added for the request URL and for the stored consent URL
        sharedStorageProvider.title.let {
            // If the storage's title is empty, no CONSENTMGR cookie is set.
            if (it.isNotEmpty()) {
                addCustomCookie(
                    url,
                    "CONSENTMGR",
                    it
                )

                addCustomCookie(
                    sharedStorageProvider.id.toHttpUrl(),
                    "CONSENTMGR",
                    it
                )
            }
        }
        // Only the cookies that match the request URL are returned, in a copy so that later
        // changes to the jar do not affect the request.
        return cookies.filter { it.matches(url) }
    }

    @Synchronized
    override fun storeCookiesThen(
        url: String,
        cookieString: String,
        callbackUponCompletion: () -> Unit
    ) {
        // The callback runs only after the cookies are stored, while the jar's lock is still held.
        storeCookies(url, cookieString)
        callbackUponCompletion()
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { cookie ->
            val domain = cookie.domain.ifEmpty { environmentProviderImpl.getBaseUrl().normalizeDomain() }
            val normalizedDomainUrl = domain.normalizeDomain()
            this.cookies.filter { historicCookie ->
                (historicCookie.domain.normalizeDomain() == normalizedDomainUrl && historicCookie.name == cookie.name)
            }.forEach { historicCookie ->
                this.cookies.remove(historicCookie)
            }
        }

        // The incoming cookies are appended only after all old matches are gone, so the removal
        // loop never removes a cookie from the same batch.
        this.cookies.addAll(cookies)

        Timber.d("$cookieLogTag : saveFromResponse")
    }

    @Synchronized
    override fun clearCookies() {
        Timber.d("$cookieLogTag : clearCookies ${cookies}")
        cookies.clear()
        // This also clears the WebView's cookies. Passing null means no completion callback is
        // used.
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookies(null)
    }

    /**
     * Removes the earlier cookies of this name whose normalized domain, without a leading dot,
     * equals the base host. It then adds a fresh cookie built by createCookie, so repeated calls
     * do not pile up copies.
     */
    private fun addCustomCookie(url: HttpUrl?, name: String, value: String, expiresAt: Long? = null) {
        // Lookup compares normalized hosts against the base URL host, where new cookies are created.
        val oldCookies = cookies.filter { oldCookie ->
            oldCookie.domain.normalizeDomain()
                .removePrefix(".") == URL(environmentProviderImpl.getBaseUrl()).host.normalizeDomain()
                    && oldCookie.name == name
        }

        oldCookies.forEach { oldCookie ->
            cookies.remove(oldCookie)
        }

        cookies.add(
            createCookie(
                expiresAt,
                name,
                value
            )
        )

        Timber.d("$cookieLogTag : addCustomCookie")
    }

    /**
     * domain() lets the cookie match the base host and its subdomains, on path "/". Without
     * expiresAt, OkHttp treats it as a session cookie.
     */
    private fun createCookie(expiresAt: Long?, name: String, value: String): Cookie {
        return Cookie.Builder().apply {
            val domain = environmentProviderImpl.getBaseUrl()
            // NOTE: The cookie domain is the host of the base URL
            var hostName = URL(domain).host

            this.domain(hostName)

            this.name(name)
            this.value(value)
            this.path("/")

            expiresAt?.let {
                this.expiresAt(it)
            }
        }.build()
    }

    private fun replaceCookie(name: String, cookie: Cookie) {
        Timber.d("$cookieLogTag : removeCookie")

        // Filters a copy of the list and removes the matches as a set, so every cookie with this
        // name goes before the new one is appended.
        cookies.toList().filter { oldCookie ->
            oldCookie.name == name
        }.toSet().let {
            cookies.removeAll(it)
        }
        cookies.add(cookie)
    }

    private fun addNetworkUniqueCookie(url: HttpUrl) {
        val newCookie = networkUniqueTrackerProvider.getNetworkUniqueCookie()

        // Only the first cookie with this name is checked. It is dropped when its expiry is now or
        // already past. For example, an expiresAt 1000 ms before now gives -1000, so the cookie is
        // removed.
        val oldCookie = cookies.firstOrNull { it.name == newCookie.name }

        oldCookie?.let {
            if (it.expiresAt.minus(System.currentTimeMillis()) <= 0L) {
                cookies.remove(it)
            }
        }

        Timber.d("$cookieLogTag : removeExpiredCookies")

        // The provider's cookie is then added again with its own expiry, replacing any remaining
        // cookie with the same name on the base host.
        addCustomCookie(
            url,
            newCookie.name,
            newCookie.value,
            newCookie.expiresAt
        )
    }

    private companion object {
        fun String.normalizeDomain(): String {
            return this.replace("https?://".toRegex(), "").replace("^m\\.".toRegex(), "").replace("www.", "").replace("play.", "").let {
                if (it.endsWith("/")) {
                    it.removeRange(it.length - 1, it.length)
                } else {
                    it
                }
            }
        }
    }
}
