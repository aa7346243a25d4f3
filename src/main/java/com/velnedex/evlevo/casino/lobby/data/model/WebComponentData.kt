/*
 * Names a web component, its location and its attributes; attribute values are untyped, so Gson
 * fills them with maps, lists, strings, doubles or booleans.
 */
package com.velnedex.evlevo.casino.lobby.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

data class WebComponentData(
    @SerializedName("name") var name: String,
    @SerializedName("location") var location: String,
    @SerializedName("attributes") var attributes: HashMap<String, Any?>
) : Serializable
