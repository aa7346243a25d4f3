/*
 * Declares one callback that receives a chosen SwitcherItem.
 */
package com.evlevo.sports.util

import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem

interface SwitcherNavListener {
    fun navigateToSportOrCompetition(switcherItem: SwitcherItem)
}
