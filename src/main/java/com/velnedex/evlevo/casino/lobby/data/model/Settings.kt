/*
 * Holds carousel behaviour flags and counts, each with a default so that a partial JSON object
 * still yields a complete Settings.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson uses; a payload
 * lacking autoplaySpeed keeps 5000 and one lacking slidesToShow keeps 1, while responsive nests
 * Responsive entries that each carry their own Settings.
 */
data class Settings(
    @SerializedName("adaptiveHeight") var adaptiveHeight: Boolean = false,
    @SerializedName("arrows") var arrows: Boolean = true,
    @SerializedName("autoplay") var autoplay: Boolean = true,
    @SerializedName("autoplaySpeed") var autoplaySpeed: Int = 5000,
    @SerializedName("dots") var dots: Boolean = true,
    @SerializedName("draggable") var draggable: Boolean = true,
    @SerializedName("infinite") var infinite: Boolean = true,
    @SerializedName("pauseOnFocus") var pauseOnFocus: Boolean = true,
    @SerializedName("pauseOnHover") var pauseOnHover: Boolean = true,
    @SerializedName("slidesToScroll") var slidesToScroll: Int = 1,
    @SerializedName("slidesToShow") var slidesToShow: Int = 1,
    @SerializedName("swipeToSlide") var swipeToSlide: Boolean = true,
    @SerializedName("swipe") var swipe: Boolean = true,
    @SerializedName("responsive") var responsive: List<Responsive>? = null
) : Serializable
