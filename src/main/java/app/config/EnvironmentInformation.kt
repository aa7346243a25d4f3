/*
 * Gathers websiteName, helpUrl and a RegionInfo locale from JSON, plus chatPort, which is 0 when
 * no value is supplied.
 */
package app.config

import com.velnedex.evlevo.core.managers.configuration.models.RegionInfo
import com.google.gson.annotations.SerializedName

data class EnvironmentInformation(
    @SerializedName("websiteName")
    var websiteName: String,
    @SerializedName("chatPort")
    var chatPort: Int = 0,
    @SerializedName("helpUrl")
    var helpUrl: String,
    @SerializedName("locale")
    var locale: RegionInfo
)
