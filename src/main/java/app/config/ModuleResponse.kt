/*
 * One module of the feature configuration, identified by its key and holding its features.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class ModuleResponse(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("features")
    val featureResponses: ArrayList<FeatureResponse> = ArrayList()
)
