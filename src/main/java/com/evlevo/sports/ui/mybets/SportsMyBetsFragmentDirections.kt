/*
 * Navigation directions for the my bets screen. Each function returns the directions from the
 * MyBetsTabDirections function of the same name, and the private constructor limits use to the
 * companion.
 */
package com.evlevo.sports.ui.mybets

import androidx.navigation.NavDirections
import com.evlevo.sports.MyBetsTabDirections

public class SportsMyBetsFragmentDirections private constructor() {
  public companion object {
    public fun sportDetails(): NavDirections = MyBetsTabDirections.sportDetails()

    public fun competitionDetails(): NavDirections = MyBetsTabDirections.competitionDetails()

    public fun regionDetails(): NavDirections = MyBetsTabDirections.regionDetails()

    public fun globalFullJalvedor(): NavDirections = MyBetsTabDirections.globalFullJalvedor()

    public fun globalQuickJalvedor(): NavDirections = MyBetsTabDirections.globalQuickJalvedor()

    public fun sgpHub(): NavDirections = MyBetsTabDirections.sgpHub()

    public fun ballysportsFeed(): NavDirections = MyBetsTabDirections.ballysportsFeed()
  }
}
