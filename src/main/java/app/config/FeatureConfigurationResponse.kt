/*
 * Root of the feature configuration JSON, holding the modules read from the "modules" key.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class FeatureConfigurationResponse(
    @SerializedName("modules")
    val moduleResponses: ArrayList<ModuleResponse> = ArrayList()
)
