/*
 * Gives one navigation action from the event page that carries a fixture id and a toolbar title as
 * Bundle strings, each under its property's name.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.NavDirections

class EventPageDirections private constructor() {
    companion object {
        fun eventDetails(fixtureId: String, toolbarTitle: String): NavDirections {
            return EventDetails(fixtureId, toolbarTitle)
        }
    }

    data class EventDetails(val fixtureId: String, val toolbarTitle: String) : NavDirections {
        override val actionId: Int
            get() = R.id.event_details

        /**
         * Both properties are non-null, so every bundle built here holds real strings under both
         * keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fixtureId", fixtureId)
                result.putString("toolbarTitle", toolbarTitle)
                return result
            }
    }
}
