/*
 * Gson-mapped settings for bet stakes, a selection limit and URL sections, each field bound to its
 * matching JSON key.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class Configuration(
  @SerializedName("minimumBetUnitStake")
  val minimumBetUnitStake: Float,
  
  @SerializedName("maximumSelectionCount")
  val maximumSelectionCount: Int,
  
  @SerializedName("defaultBetStake")
  val defaultBetStake: Float,
  
  @SerializedName("urls")
  val urls: ConfigurationURLs
)
