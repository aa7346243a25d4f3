/*
 * Carries the siteName and tenantId strings, and each stays null when its JSON key is missing.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class AdobeCampaignParams(
    @SerializedName("siteName")
    var siteName: String? = null,

    @SerializedName("tenantId")
    var tenantId: String? = null
)
