/*
 * Gson-mapped content lists, two lists of quick links and one of promo banners, each bound by
 * @SerializedName to a JSON key.
 */
package app.config.model

import com.evlevo.models.api.config.ConfigurationPromoBanner
import com.google.gson.annotations.SerializedName

data class ConfigurationData(
  @SerializedName("quickLinks")
  val quickLinks: List<ConfigurationQuickLink>,
  
  @SerializedName("quickLinksGrid")
  val quickLinksGrid: List<ConfigurationQuickLink>,
  
  @SerializedName("promoBanners")
  val promoBanners: List<ConfigurationPromoBanner>
)
