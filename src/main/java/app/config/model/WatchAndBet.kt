/*
 * Gson-mapped holder for a single baseUrl string read from JSON.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class WatchAndBet(
  @SerializedName("baseUrl")
  val baseUrl: String
)
