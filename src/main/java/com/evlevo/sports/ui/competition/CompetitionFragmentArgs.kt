/*
 * Carries the competition screen's arguments between a Bundle and a typed object. toBundle writes
 * every field under its own key and fromBundle reads them back, so fromBundle(args.toBundle())
 * equals args. Only competitionId must be present and non-null; the other four fields fall back to
 * null.
 */
package com.evlevo.sports.ui.competition

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Only competitionId is required, and each nullable field defaults to null, so callers may pass
 * just the id.
 */
data class CompetitionFragmentArgs(
    val competitionId: String,
    val competitionName: String? = null,
    val iconUrl: String? = null,
    val exploreUrl: String? = null,
    val exploreFallbackUrl: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        // Every key is written even when its value is null, which keeps the key set the same for
        // fromBundle.
        val result = Bundle()
        result.putString("competitionId", competitionId)
        result.putString("competitionName", competitionName)
        result.putString("iconUrl", iconUrl)
        result.putString("exploreUrl", exploreUrl)
        result.putString("exploreFallbackUrl", exploreFallbackUrl)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompetitionFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents, before any value is read.
            bundle.classLoader = CompetitionFragmentArgs::class.java.classLoader
            val __competitionId: String?
            if (bundle.containsKey("competitionId")) {
                __competitionId = bundle.getString("competitionId")
                if (__competitionId == null) {
                    throw IllegalArgumentException("Argument \"competitionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"competitionId\" is missing and does not have an android:defaultValue")
            }
            val __competitionName: String?
            if (bundle.containsKey("competitionName")) {
                __competitionName = bundle.getString("competitionName")
            } else {
                __competitionName = null
            }
            val __iconUrl: String?
            if (bundle.containsKey("iconUrl")) {
                __iconUrl = bundle.getString("iconUrl")
            } else {
                __iconUrl = null
            }
            val __exploreUrl: String?
            if (bundle.containsKey("exploreUrl")) {
                __exploreUrl = bundle.getString("exploreUrl")
            } else {
                __exploreUrl = null
            }
            val __exploreFallbackUrl: String?
            if (bundle.containsKey("exploreFallbackUrl")) {
                __exploreFallbackUrl = bundle.getString("exploreFallbackUrl")
            } else {
                __exploreFallbackUrl = null
            }
            return CompetitionFragmentArgs(
                competitionId = __competitionId,
                competitionName = __competitionName,
                iconUrl = __iconUrl,
                exploreUrl = __exploreUrl,
                exploreFallbackUrl = __exploreFallbackUrl
            )
        }
    }
}
