/*
 * Carries the region screen's arguments in both directions. toBundle writes all five values under
 * keys named after the properties. fromBundle reads them back, requiring regionId and letting the
 * other four fall back to null. A bundle made by toBundle always rebuilds an equal object.
 */
package com.evlevo.sports.ui.region

import android.os.Bundle

import androidx.navigation.NavArgs

data class RegionFragmentArgs(
    val regionId: String,
    val regionName: String? = null,
    val iconUrl: String? = null,
    val sportId: String? = null,
    val toolbarTitle: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Every key is written even when its value is null, so fromBundle later finds the key and
        // getString hands back that null.
        bundle.putString("regionId", this.regionId)
        bundle.putString("regionName", this.regionName)
        bundle.putString("iconUrl", this.iconUrl)
        bundle.putString("sportId", this.sportId)
        bundle.putString("toolbarTitle", this.toolbarTitle)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegionFragmentArgs {
            val regionName: String?
            val iconUrl: String?
            val sportId: String?
            bundle.setClassLoader(RegionFragmentArgs::class.java.classLoader)
            // regionId fails in two distinct ways: an absent key throws the "missing" error at the
            // end, while a key holding null throws the "non-null" error.
            if (bundle.containsKey("regionId")) {
                val regionId = bundle.getString("regionId")
                if (regionId != null) {
                    // Each optional key falls back to null when absent, so a bundle holding only
                    // regionId "7" yields RegionFragmentArgs("7", null, null, null, null).
                    if (bundle.containsKey("regionName")) {
                        regionName = bundle.getString("regionName")
                    } else {
                        regionName = null
                    }
                    if (bundle.containsKey("iconUrl")) {
                        iconUrl = bundle.getString("iconUrl")
                    } else {
                        iconUrl = null
                    }
                    if (bundle.containsKey("sportId")) {
                        sportId = bundle.getString("sportId")
                    } else {
                        sportId = null
                    }
                    return RegionFragmentArgs(regionId, regionName, iconUrl, sportId, if (bundle.containsKey("toolbarTitle")) {
                        bundle.getString("toolbarTitle")
                    } else {
                        null
                    })
                }
                throw IllegalArgumentException("Argument \"regionId\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"regionId\" is missing and does not have an android:defaultValue")
        }
    }
}
