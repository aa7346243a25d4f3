/*
 * Describes one game as Gson reads it from JSON, with each property bound to the key of the same
 * name.
 */
package app.games

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, it gets equals, hashCode, copy and toString over every constructor property;
 * name, title, representativeColor, introductionContent and howToPlayContent have no default, so
 * Kotlin callers must pass them, while minBet and maxBet stay strings that need parsing before any
 * numeric use.
 */
data class GameInfo(
    @SerializedName("name")
    var name: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("standalone")
    var standalone: Boolean? = null,
    @SerializedName("hideHeader")
    var hideHeader: Boolean? = null,
    @SerializedName("demoUrl")
    var demoUrl: String? = null,
    @SerializedName("realUrl")
    var realUrl: String? = null,
    @SerializedName("infoImgUrlPattern")
    var infoImgUrlPattern: String? = null,
    @SerializedName("imgUrlPattern")
    var imgUrlPattern: String? = null,
    @SerializedName("backgroundImage")
    var backgroundImage: String? = null,
    @SerializedName("representativeColor")
    var representativeColor: String,
    @SerializedName("minBet")
    var minBet: String? = null,
    @SerializedName("maxBet")
    var maxBet: String? = null,
    @SerializedName("infoDetails")
    var infoDetails: String? = null,
    @SerializedName("introductionContent")
    var introductionContent: String,
    @SerializedName("howToPlayContent")
    var howToPlayContent: String,
    @SerializedName("fullscreenDisabled")
    var fullscreenDisabled: Boolean? = null
)
