/*
 * Holds five required read-only strings read from same-named JSON keys: sportsButtonText,
 * casinoButtonText and promptText, plus imageDirectory and imageBgDirectory.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class VerticalSelectionConfiguration(
    @SerializedName("sportsButtonText")
    val sportsButtonText: String,
    @SerializedName("imageDirectory")
    val imageDirectory: String,
    @SerializedName("imageBgDirectory")
    val imageBgDirectory: String,
    @SerializedName("promptText")
    val promptText: String,
    @SerializedName("casinoButtonText")
    val casinoButtonText: String)
