/*
 * Settings for manage-my-details content, with real and mock bundle manifest paths plus
 * proposition and jurisdiction values, every one of them nullable.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class ManageMyDetailsConfiguration(
    @SerializedName("bundleManifestPath") val bundleManifestPath: String?,
    @SerializedName("mockBundleManifestPath") val mockBundleManifestPath: String?,
    @SerializedName("proposition") val proposition: String?,
    @SerializedName("jurisdiction") val jurisdiction: String?
)
