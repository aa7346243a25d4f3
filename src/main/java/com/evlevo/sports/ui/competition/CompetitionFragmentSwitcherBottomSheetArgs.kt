/*
 * Carries the four arguments of the competition switcher bottom sheet between a Bundle and a typed
 * object. toBundle writes all four keys and fromBundle requires all four to be present, so a
 * bundle from toBundle reads back equal. A bundle built by hand that lacks any key fails.
 */
package com.evlevo.sports.ui.competition

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * sportId, competitionId and competitionName must be non-null. iconUrl may be null but has no
 * default, so callers must pass it explicitly.
 */
data class CompetitionFragmentSwitcherBottomSheetArgs(
    val sportId: String,
    val competitionId: String,
    val competitionName: String,
    val iconUrl: String?,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sportId", sportId)
        result.putString("competitionId", competitionId)
        result.putString("competitionName", competitionName)
        // putString stores the key even when iconUrl is null, and that is what lets fromBundle
        // find it.
        result.putString("iconUrl", iconUrl)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompetitionFragmentSwitcherBottomSheetArgs {
            // Sets the bundle's class loader before any value is read.
            bundle.classLoader = CompetitionFragmentSwitcherBottomSheetArgs::class.java.classLoader
            val __sportId: String?
            if (bundle.containsKey("sportId")) {
                __sportId = bundle.getString("sportId")
                if (__sportId == null) {
                    throw IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue")
            }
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
                if (__competitionName == null) {
                    throw IllegalArgumentException("Argument \"competitionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"competitionName\" is missing and does not have an android:defaultValue")
            }
            val __iconUrl: String?
            if (bundle.containsKey("iconUrl")) {
                __iconUrl = bundle.getString("iconUrl")
            } else {
                throw IllegalArgumentException("Required argument \"iconUrl\" is missing and does not have an android:defaultValue")
            }
            return CompetitionFragmentSwitcherBottomSheetArgs(
                sportId = __sportId,
                competitionId = __competitionId,
                competitionName = __competitionName,
                iconUrl = __iconUrl
            )
        }
    }
}
