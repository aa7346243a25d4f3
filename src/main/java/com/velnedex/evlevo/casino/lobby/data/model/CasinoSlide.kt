/*
 * Describes one carousel slide as Gson reads it from JSON, with an image, color, link, bucket type
 * and name.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoSlide(
    @SerializedName("image") var image: String? = null,
    @SerializedName("representativeColor") var representativeColor: String,
    @SerializedName("link") var link: String? = null,
    @SerializedName("bucketType") var bucketType: String? = null,
    @SerializedName("name") var name: String? = null
) : Serializable
