/*
 * Gson model for the user's bucket, which stays null when the JSON has no bucket field.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class UserBucket(
    @SerializedName("bucket")
    val bucket: String? = null,
)
