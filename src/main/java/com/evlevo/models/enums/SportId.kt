/*
 * Gives each sport a string id; isTeamSport checks a raw id against four of those sports.
 */
package com.evlevo.models.enums

enum class SportId(val id: String) {
    BASKETBALL("2"),
    BASEBALL("3"),
    HOCKEY("4"),
    TENNIS("5"),
    TABLE_TENNIS("20"),
    AMERICAN_FOOTBALL("16"),
    GOLF("9");

    companion object SportIdHelper {

        /**
         * Compares id strings, so "2" gives true, while "5", "9" or any unknown id gives false.
         */
        fun isTeamSport(sportId: String): Boolean {
            return listOf(BASKETBALL, BASEBALL, HOCKEY, AMERICAN_FOOTBALL)
                .any { it.id == sportId }
        }
    }
}
