/*
 * Gson payload holding a nullable target and a new-tab flag.
 */
package pelvedex

import com.google.gson.annotations.SerializedName

data class PelveDexMicroFrontEndPayload(
    @SerializedName("to") var to: String? = null,
    @SerializedName("openNewTab") var openNewTab: Boolean? = null
)
