/*
 * Holds the nine popup strings that CookieConsentConfiguration reads from its cookiePopup JSON
 * object, with each JSON key matching its property name.
 */
package app.config

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building one in code needs all nine strings, title through
 * alwaysActive.
 */
data class CookieDescription(
    @SerializedName("title")
    var title: String,

    @SerializedName("minimisedMessage")
    var minimisedMessage: String,

    @SerializedName("cookiePolicy")
    var cookiePolicy: String,

    @SerializedName("acceptButton")
    var acceptButton: String,

    @SerializedName("manageButton")
    var manageButton: String,

    @SerializedName("manageTitle")
    var manageTitle: String,

    @SerializedName("manageMessage")
    var manageMessage: String,

    @SerializedName("saveSettings")
    var saveSettings: String,

    @SerializedName("alwaysActive")
    var alwaysActive: String
)
