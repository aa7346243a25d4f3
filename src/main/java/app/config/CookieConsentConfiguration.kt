/*
 * Pairs the cookiePopup CookieDescription with the cookiePopupOptions list of CookieConsentOption
 * entries, and neither field has a default.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class CookieConsentConfiguration(
    @SerializedName("cookiePopup")
    var cookiePopup: CookieDescription,

    @SerializedName("cookiePopupOptions")
    var cookiePopupOptions: List<CookieConsentOption>
)
