/*
 * Holds the arguments for the sport switcher bottom sheet and converts them to and from a Bundle
 * under the keys sportId, sportName and iconUrl. fromBundle requires all three keys. sportId and
 * sportName must also be non-null, while iconUrl may hold null. A Bundle made by toBundle always
 * contains all three keys, so it reads back without error.
 */
package com.evlevo.sports.ui.sport

import android.os.Bundle
import androidx.navigation.NavArgs

data class SportFragmentSwitcherBottomSheetArgs(
    val sportId: String,
    val sportName: String,
    val iconUrl: String?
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
        fun fromBundle(bundle: Bundle): SportFragmentSwitcherBottomSheetArgs {
            bundle.classLoader = SportFragmentSwitcherBottomSheetArgs::class.java.classLoader
            val __sportId : String?
            if (bundle.containsKey("sportId")) {
                __sportId = bundle.getString("sportId")
                if (__sportId == null) {
                    throw IllegalArgumentException("Argument \"sportId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sportId\" is missing and does not have an android:defaultValue")
            }
            val __sportName : String?
            if (bundle.containsKey("sportName")) {
                __sportName = bundle.getString("sportName")
                // sportName is checked the same way as sportId: both a missing key and a stored
                // null throw.
                if (__sportName == null) {
                    throw IllegalArgumentException("Argument \"sportName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sportName\" is missing and does not have an android:defaultValue")
            }
            val __iconUrl : String?
            if (bundle.containsKey("iconUrl")) {
                __iconUrl = bundle.getString("iconUrl")
            } else {
                // iconUrl works differently: the key must exist, but its value may be null. A
                // hand-built bundle that leaves the key out fails here even though the field is
                // nullable.
                throw IllegalArgumentException("Required argument \"iconUrl\" is missing and does not have an android:defaultValue")
            }
            return SportFragmentSwitcherBottomSheetArgs(__sportId, __sportName, __iconUrl)
        }
    }
}
