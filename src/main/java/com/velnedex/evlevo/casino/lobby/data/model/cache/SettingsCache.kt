/*
 * Holds slide, arrow, dot, autoplay and swipe values, each with a default; responsive nests
 * ResponsiveCache entries that each carry their own SettingsCache.
 */
package com.velnedex.evlevo.casino.lobby.data.model.cache

import java.io.Serializable

/**
 * Omitted arguments take the listed defaults, and responsive defaults to null rather than an empty
 * list.
 */
data class SettingsCache (
    val adaptiveHeight: Boolean = false,
    val arrows: Boolean = true,
    val autoplay: Boolean = true,
    val autoplaySpeed: Int = 5000,
    val dots: Boolean = true,
    val draggable: Boolean = true,
    val infinite: Boolean = true,
    val pauseOnFocus: Boolean = true,
    val pauseOnHover: Boolean = true,
    val slidesToScroll: Int = 1,
    val slidesToShow: Int = 1,
    val swipeToSlide: Boolean = true,
    val swipe: Boolean = true,
    val responsive: List<ResponsiveCache>? = null
) : Serializable
