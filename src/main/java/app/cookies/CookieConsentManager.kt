/*
 * Builds, encodes and stores the cookie consent string from per-category choices, and reads
 * category flags back out of it. saveConsent writes a code:0 or code:1 entry per category, a
 * timestamp and an overall consent flag, separated by %7C. It then stores the encoded cookie and a
 * JSON object of three flags, and returns the raw string for the caller to persist under
 * cookies_preferences, which hasSavedPreferences checks.
 */
package app.cookies

import android.content.Context
import com.velnedex.evlevo.core.ui.cookieconsent.CookieCategory
import com.velnedex.evlevo.shared.constants.WebViewRoute
import navigation.FeatureNavigator
import xm.CookieManager2
import persistence.KeyValueStorage
import org.json.JSONObject
import java.util.Date

class CookieConsentManager(
    private val storage: KeyValueStorage,
    private val cookieManager: CookieManager2
) {
    /**
     * A missing or empty stored value both count as no saved preferences.
     */
    fun hasSavedPreferences(): Boolean = (storage.get("cookies_preferences") as String?)
        ?.let { it.isNotEmpty() } ?: false

    /**
     * Opens the cookie policy page in the app's web view.
     */
    fun openCookiePolicy(context: Context, featureNavigator: FeatureNavigator) {
        featureNavigator.navigateToWebView(context, WebViewRoute.COOKIE_POLICY.path)
    }

    fun saveConsent(preferences: MutableMap<CookieCategory, Boolean>?): String {
        // Without any preferences every category is treated as accepted.
        val json = preferences
            ?.takeIf { it.isNotEmpty() }
            ?: mutableMapOf(
                CookieCategory.FUNCTIONAL_COOKIE to true,
                CookieCategory.PERFORMANCE_COOKIE to true,
                CookieCategory.MARKETING_COOKIE to true
            )

        // Becomes true once any category is allowed; with all entries false it stays false.
        var isConsentGranted = false

        val cookieBuilder = StringBuilder()

        json.forEach { (category, isAllowed) ->
            val enabledStatus = if (isAllowed) "1" else "0"
            // An allowed category with code C adds "C:1%7C", a refused one "C:0%7C".
            cookieBuilder.append(category.code).append(":").append(enabledStatus).append("%7C")

            if (!isConsentGranted && enabledStatus == "1") {
                isConsentGranted = true
            }
        }

        // The result ends like "ts:<epoch millis>%7Cconsent:true", with no trailing separator.
        cookieBuilder.append("ts:").append(Date().time).append("%7C")
        cookieBuilder.append("consent:").append(isConsentGranted)

        val encodedValue = cookieManager.buildConsentCookie(cookieBuilder.toString())

        storage.put(encodedValue, "consent_cookie")

        // The micro-app flags are read from the string built here; the caller stores it after this returns.
        val savedCookieCategories: String? = cookieBuilder.toString()

        val microAppCookie = JSONObject().apply {
            put("functional", isCategoryEnabled(savedCookieCategories, CookieCategory.FUNCTIONAL_COOKIE))
            put("performance", isCategoryEnabled(savedCookieCategories, CookieCategory.PERFORMANCE_COOKIE))
            put("marketing", isCategoryEnabled(savedCookieCategories, CookieCategory.MARKETING_COOKIE))
        }

        storage.put(microAppCookie, "consent_cookie_micro_app")

        return cookieBuilder.toString()
    }

    companion object {
        /** Reads the `code:value` entry of [key] from a `%7C`-separated preferences string. */
        fun isCategoryEnabled(cookies: String?, key: CookieCategory): Boolean {
            // Null input or no matching segment gives null, so the result is false; only a value
            // of exactly 1 counts as enabled.
            val categoryValue = cookies?.let {
                it.split("%7C").firstOrNull { it.startsWith(key.code.toString()) }
                    ?.split(":")
                    ?.get(1)
                    ?.toInt()
            }
            return categoryValue == 1
        }
    }
}
