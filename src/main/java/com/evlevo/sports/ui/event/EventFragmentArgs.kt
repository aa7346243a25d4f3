/*
 * Carries the single required fixtureId string for the event screen and converts it to and from a
 * Bundle under the key "fixtureId". fromBundle rejects both a missing key and a stored null.
 */
package com.evlevo.sports.ui.event

import android.os.Bundle

import androidx.navigation.NavArgs

data class EventFragmentArgs(
    val fixtureId: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result: Bundle = Bundle()
        result.putString("fixtureId", this.fixtureId)
        return result
    }

    public companion object {
        @JvmStatic public fun fromBundle(bundle: Bundle): EventFragmentArgs {
            // The class loader is set before any value is read, so that values in the bundle
            // resolve against this module's classes.
            bundle.setClassLoader(EventFragmentArgs::class.java.getClassLoader())
            val args: EventFragmentArgs
            if (bundle.containsKey("fixtureId")) {
                val fixtureId: String? = bundle.getString("fixtureId")
                // A key that is present but holds null fails with its own message, separate from
                // the message for an absent key.
                if (fixtureId == null) {
                    throw IllegalArgumentException("Argument \"fixtureId\" is marked as non-null but was passed a null value.")
                }

                args = EventFragmentArgs(fixtureId)
            } else {
                throw IllegalArgumentException("Required argument \"fixtureId\" is missing and does not have an android:defaultValue")
            }

            return args
        }
    }
}
