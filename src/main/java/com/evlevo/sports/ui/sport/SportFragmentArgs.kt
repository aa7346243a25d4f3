/*
 * Carries the sport screen's navigation arguments. toBundle writes all three values under their
 * string keys, and fromBundle reads them back. fromBundle requires a non-null sportId but lets the
 * name and icon URL fall back to null when their keys are absent. The key strings must match in
 * both methods or values are lost on the round trip.
 */
package com.evlevo.sports.ui.sport

import android.os.Bundle
import androidx.navigation.NavArgs

data class SportFragmentArgs(
    val sportId: String,
    val sportName: String? = null,
    val iconUrl: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("sportId", this.sportId)
        __result.putString("sportName", this.sportName)
        __result.putString("iconUrl", this.iconUrl)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SportFragmentArgs {
            bundle.classLoader = SportFragmentArgs::class.java.classLoader
            val __sportId : String?
            if (bundle.containsKey("sportId")) {
                __sportId = bundle.getString("sportId")
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor parameter is non-null.
                if (__sportId == null) {
                    throw IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue")
            }
            val __sportName : String?
            if (bundle.containsKey("sportName")) {
                __sportName = bundle.getString("sportName")
            } else {
                // An absent sportName becomes null, matching the constructor default; a present
                // key holding null also yields null.
                __sportName = null
            }
            val __iconUrl : String?
            if (bundle.containsKey("iconUrl")) {
                __iconUrl = bundle.getString("iconUrl")
            } else {
                __iconUrl = null
            }
            return SportFragmentArgs(__sportId, __sportName, __iconUrl)
        }
    }
}
