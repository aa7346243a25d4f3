/*
 * Describes the navigations leaving the region page, each as an action id plus a Bundle of string
 * arguments. Companion factory functions are the entry points: two wrap argument-carrying data
 * classes, and two return ActionOnlyNavDirections with no arguments.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions and nested data classes as the only
 * usable parts.
 */
class RegionPageDirections private constructor() {
  data class RegionDetails(
    val regionId: String,
    val regionName: String? = null,
    val iconUrl: String? = null,
    val sportId: String? = null,
    val toolbarTitle: String? = null,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.region_details

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read. Optional fields that are null are still stored,
        // so each key is present and holds null when unset.
        val result = Bundle()
        result.putString("regionId", this.regionId)
        result.putString("regionName", this.regionName)
        result.putString("iconUrl", this.iconUrl)
        result.putString("sportId", this.sportId)
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
      }
  }

  data class RegionSwitcher(
    public val sportId: String,
    public val currentRegionName: String,
    public val currentRegionId: String,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.region_switcher

    override val arguments: Bundle
      get() {
        // All three values are non-null here, so each key always carries a string.
        val result = Bundle()
        result.putString("sportId", this.sportId)
        result.putString("currentRegionName", this.currentRegionName)
        result.putString("currentRegionId", this.currentRegionId)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so this destination receives no
     * data.
     */
    public fun eventDetails(): NavDirections = ActionOnlyNavDirections(actionId = R.id.event_details)

    public fun regionDetails(
      regionId: String,
      regionName: String? = null,
      iconUrl: String? = null,
      sportId: String? = null,
      toolbarTitle: String? = null,
    ): NavDirections = RegionDetails(regionId, regionName, iconUrl, sportId, toolbarTitle)

    public fun regionSwitcher(
      sportId: String,
      currentRegionName: String,
      currentRegionId: String,
    ): NavDirections = RegionSwitcher(sportId, currentRegionName, currentRegionId)

    public fun sportsPromoDetails(): NavDirections = ActionOnlyNavDirections(actionId = R.id.sports_promo_details)
  }
}
