/*
 * Describes one cookie consent choice read from JSON, where label, name and text are required, key
 * is optional and isMandatory defaults to false.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class CookieConsentOption(
    @SerializedName("isMandatory")
    var isMandatory: Boolean = false,

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("label")
    var label: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("text")
    var text: String
)
