/*
 * Holds the site-wide configuration as Gson reads it from JSON and turns it into the
 * SiteConfiguration domain object.
 */
package app.config2

import app.config.model.Configuration
import app.config.model.ConfigurationURLs
import app.siteconfig.SiteConfiguration
import com.google.gson.annotations.SerializedName

data class SiteConfigurationEntity(
    @SerializedName("maximumBetUnitStake")
    val minimumBetUnitStake: Float,
    @SerializedName("maximumSelectionCount")
    val maximumSelectionCount: Int,
    @SerializedName("defaultBetStake")
    val defaultBetStake: Float,
    @SerializedName("urls")
    val urls: ConfigurationURLs,
    @SerializedName("cacheTimeMillis")
    val cacheTimeMillis: Long
) {
    /**
     * cacheTimeMillis is not passed on and stays only on this entity.
     */
    fun toSiteConfiguration(): SiteConfiguration = SiteConfiguration(Configuration(minimumBetUnitStake, maximumSelectionCount, defaultBetStake, urls))
}
