/*
 * Pairs short state or province codes with their full names, and looks up a code from a full name.
 */
package com.evlevo.sports.enums.samegameparlay

internal enum class LocationState(val fullName: String) {
    AZ("Arizona"),
    NY("New York"),
    ON("Ontario"),
    IN("Indiana");

    companion object {
        /**
         * Matches the full name exactly and with case, so "new york" finds nothing and gives an
         * empty string, not null.
         */
        fun getShortName(fullName: String): String = values().find { it.fullName == fullName }?.name ?: ""
    }
}
