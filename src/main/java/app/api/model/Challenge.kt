/*
 * Gson model pairing a required answer string with its type.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class Challenge(@SerializedName("answer") val answer: String, @SerializedName("type") val type: String)
