/*
 * Holds four required read-only strings from JSON, namely two button texts, a location text and an
 * image directory, which cannot be reassigned once set.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class StateConfirmingConfiguration(
    @SerializedName("firstButtonText")
    val firstButtonText: String,
    @SerializedName("imageDirectory")
    val imageDirectory: String,
    @SerializedName("locationText")
    val locationText: String,
    @SerializedName("secondButtonText")
    val secondButtonText: String)
