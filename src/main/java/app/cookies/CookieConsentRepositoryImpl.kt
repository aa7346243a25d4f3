/*
 * Reads the raw saved cookie preferences string from key-value storage, or null when absent.
 */
package app.cookies

import persistence.KeyValueStorage

class CookieConsentRepositoryImpl(private val storage: KeyValueStorage) : CookieConsentRepository {
    override fun getCookiesPreferences(): String? = storage.get("cookies_preferences") as String?
}
