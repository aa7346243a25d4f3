/*
 * Holds the parsed adobeCampaign JSON object, which stays null when that key is absent.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class AdobeCampaignConfiguration(
    @SerializedName("adobeCampaign")
    var adobeCampaign: AdobeCampaignParams? = null
)
