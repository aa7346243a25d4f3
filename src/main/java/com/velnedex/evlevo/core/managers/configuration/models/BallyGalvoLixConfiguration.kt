/*
 * Holds one optional manifest path, which Gson reads from the bundleManifestPath key.
 */
package com.velnedex.evlevo.core.managers.configuration.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BallyGalvoLixConfiguration(
    @SerializedName("bundleManifestPath") val bundleManifestPath: String?
): Serializable
