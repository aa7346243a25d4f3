/*
 * A Gson model for a promotion payload's optional url and name strings.
 */
package promotion2

import com.google.gson.annotations.SerializedName

data class PromotionEventPayload(
    @SerializedName("url")
    val url : String? = null,
    @SerializedName("name")
    val name : String? = null
)
