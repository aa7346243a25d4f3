/*
 * Builds argument-carrying navigation requests for the sport, region and competition switchers.
 * Each data class fixes an action id and turns its constructor values into a Bundle keyed by the
 * property names; the companion functions are the public way to create them. SportSwitcher here
 * repeats the one in SportPageDirections with the same action id and keys. It is still a separate
 * type, so an instance from one file never equals one from the other.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.NavDirections

public class SportsQuickBetGraphDirections private constructor() {
  public data class SportSwitcher(
    public val sportId: String,
    public val sportName: String,
    public val iconUrl: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.sport_switcher

    public override val arguments: Bundle
      get() {
        // A fresh Bundle on each read means callers cannot change the stored values through it.
        val result = Bundle()
        result.putString("sportId", this.sportId)
        result.putString("sportName", this.sportName)
        result.putString("iconUrl", this.iconUrl)
        return result
      }
  }

  /**
   * All three values are non-null, so every key in this Bundle holds a real string.
   */
  public data class RegionSwitcher(
    public val sportId: String,
    public val currentRegionName: String,
    public val currentRegionId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.region_switcher

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sportId", this.sportId)
        result.putString("currentRegionName", this.currentRegionName)
        result.putString("currentRegionId", this.currentRegionId)
        return result
      }
  }

  public data class CompetitionSwitcher(
    public val sportId: String,
    public val competitionId: String,
    public val competitionName: String,
    public val iconUrl: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.competition_switcher

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sportId", this.sportId)
        result.putString("competitionId", this.competitionId)
        result.putString("competitionName", this.competitionName)
        // When iconUrl is null the key is still written, holding null.
        result.putString("iconUrl", this.iconUrl)
        return result
      }
  }

  public companion object {
    public fun sportSwitcher(
      sportId: String,
      sportName: String,
      iconUrl: String?,
    ): NavDirections = SportSwitcher(sportId, sportName, iconUrl)

    public fun regionSwitcher(
      sportId: String,
      currentRegionName: String,
      currentRegionId: String,
    ): NavDirections = RegionSwitcher(sportId, currentRegionName, currentRegionId)

    /**
     * The first three parameters are all Strings, so swapping competitionId and competitionName
     * still compiles and sends the wrong values; named arguments avoid this.
     */
    public fun competitionSwitcher(
      sportId: String,
      competitionId: String,
      competitionName: String,
      iconUrl: String?,
    ): NavDirections = CompetitionSwitcher(sportId, competitionId, competitionName, iconUrl)
  }
}
