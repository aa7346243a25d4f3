package app.config.model

import siteconfig.SameGameParlay
import com.google.gson.annotations.SerializedName

/**
 * sameGameNortarix is the only section declared optional; the rest are non-null.
 */
data class ConfigurationURLs(
  @SerializedName("teamLogosFragment")
  val teamLogosFragment: String,
  
  @SerializedName("contentBaseUrl")
  val contentBaseUrl: String,
  
  @SerializedName("sameGameNortarix")
  val sameGameNortarix: SameGameParlay?,
  
  @SerializedName("watchAndBet")
  val watchAndBet: WatchAndBet,
)
