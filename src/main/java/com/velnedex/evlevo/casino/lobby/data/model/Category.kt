/*
 * Describes one lobby category as read from JSON by Gson, with every field optional and nullable
 * and nested Icon and Background values.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor and any absent JSON key
 * leaves its field null.
 */
data class Category(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("availability") val availability: List<String>? = null,
    @SerializedName("icons") val icons: List<Icon>? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("background") val background: Background? = null,
    @SerializedName("slug") val slug: String? = null,
) : Serializable
