/*
 * Carries the three required arguments of the region switcher bottom sheet. toBundle stores each
 * one under its property name. fromBundle reads them back in the order sportId, currentRegionName,
 * currentRegionId, and throws IllegalArgumentException at the first one that is absent or null.
 */
package com.evlevo.sports.ui.region

import android.os.Bundle

import androidx.navigation.NavArgs

data class RegionFragmentSwitcherBottomSheetArgs(
    val sportId: String,
    val currentRegionName: String,
    val currentRegionId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("sportId", this.sportId)
        bundle.putString("currentRegionName", this.currentRegionName)
        bundle.putString("currentRegionId", this.currentRegionId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegionFragmentSwitcherBottomSheetArgs {
            bundle.setClassLoader(RegionFragmentSwitcherBottomSheetArgs::class.java.classLoader)
            // Absence and a stored null are told apart: a missing key raises the "missing"
            // message, while a key holding null passes this check and fails at the elvis throw
            // below.
            if (!bundle.containsKey("sportId")) {
                throw IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue")
            }
            val sportId = bundle.getString("sportId")
                ?: throw IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("currentRegionName")) {
                throw IllegalArgumentException("Required argument \"currentRegionName\" is missing and does not have an android:defaultValue")
            }
            val currentRegionName = bundle.getString("currentRegionName")
                ?: throw IllegalArgumentException("Argument \"currentRegionName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("currentRegionId")) {
                throw IllegalArgumentException("Required argument \"currentRegionId\" is missing and does not have an android:defaultValue")
            }
            val currentRegionId = bundle.getString("currentRegionId")
                ?: throw IllegalArgumentException("Argument \"currentRegionId\" is marked as non-null but was passed a null value.")
            // This is reached only when all three keys hold non-null strings, so a bundle made by
            // toBundle of any instance rebuilds an equal instance.
            return RegionFragmentSwitcherBottomSheetArgs(sportId, currentRegionName, currentRegionId)
        }
    }
}
