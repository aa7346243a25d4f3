/*
 * Describes one lobby game tile as Gson reads it from JSON and can be passed around as a
 * Serializable object. Each JSON key maps by its SerializedName to a mutable property, so code can
 * change a tile after parsing. Every parameter has a default, which gives Kotlin a no-argument
 * constructor, so keys absent from the JSON keep the defaults below. Layout details sit in the
 * nested CasinoGameSize and WebComponentData objects.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except position is nullable and starts null, so readers must handle a missing value;
 * position starts at 0 when the key is absent.
 */
data class CasinoGame(
    @SerializedName("title") var title: String? = null,
    @SerializedName("sectionTitle") var sectionTitle: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("sectionId") var sectionId: String? = null,
    @SerializedName("gameSkin") var gameSkin: String? = null,
    @SerializedName("size") var size: CasinoGameSize? = null,
    @SerializedName("demoUrl") var demoUrl: String? = null,
    @SerializedName("realUrl") var realUrl: String? = null,
    @SerializedName("representativeColor") var representativeColor: String? = null,
    @SerializedName("progressiveBackgroundColor") var progressiveBackgroundColor: String? = null,
    @SerializedName("imgUrlPattern") var imgUrlPattern: String? = null,
    @SerializedName("fullImageUrl") var fullImageUrl: String? = null,
    @SerializedName("webComponentData") var webComponentData: WebComponentData? = null,
    @SerializedName("isProgressiveJackpot") var isProgressiveJackpot: Boolean? = null,
    @SerializedName("sectionName") var sectionName: String? = null,
    @SerializedName("position") var position: Int = 0,
    @SerializedName("dfgWeeklyImgUrlPattern") var dfgWeeklyImgUrlPattern: String? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("loggedOutImgUrlPattern") var loggedOutImgUrlPattern: String? = null,
    @SerializedName("videoUrlPattern") var videoUrlPattern: String? = null
) : Serializable
