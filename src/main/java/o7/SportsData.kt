package o7

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Answer to a free-form sports query: the "data" object as sent, since its fields are whatever the
 * query asked for.
 */
data class SportsData(@SerializedName("data") val data: JsonObject?)
