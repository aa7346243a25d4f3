/*
 * Gson model of a failure entry: a key with nested FailureValue details, both nullable.
 */
package app.geolocation4

import com.google.gson.annotations.SerializedName

data class FailureReason(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("values")
    val values: FailureValue? = null,
)
