/*
 * Wraps the JSON "configuration" object so Gson parses it into Configuration.
 */
package app.siteconfig

import com.google.gson.annotations.SerializedName
import app.config.model.Configuration

data class SiteConfiguration(
    @SerializedName("configuration")
    val configuration: Configuration
)
