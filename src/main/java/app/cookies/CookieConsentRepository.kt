package app.cookies

/**
 * The cookie categories the user chose, as CookieConsentManager.saveConsent wrote them.
 */
interface CookieConsentRepository {
    /**
     * Null or empty while the user has not chosen yet.
     */
    fun getCookiesPreferences(): String?
}
