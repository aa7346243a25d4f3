/*
 * Builds the navigation requests that leave this sports page. Each nested data class pairs one
 * fixed action id with its values, and its arguments getter copies those values into a Bundle
 * under string keys for the navigation library to hand to the target. The companion functions are
 * the entry points. They return the nested classes, or an argument-free ActionOnlyNavDirections
 * for actions that carry no values. The private constructor means the outer class is never
 * instantiated; only its companion and nested types are used.
 */
package com.evlevo.sports

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class SportPageDirections private constructor() {
  public data class SportSwitcher(
    public val sportId: String,
    public val sportName: String,
    public val iconUrl: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.sport_switcher

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not alter this
        // object or later reads.
        val result = Bundle()
        result.putString("sportId", this.sportId)
        result.putString("sportName", this.sportName)
        // A null iconUrl is still written, so the key is present with a null value rather than
        // missing.
        result.putString("iconUrl", this.iconUrl)
        return result
      }
  }

  /**
   * Only sportId is required; the other three default to null and are still written to the Bundle
   * as null-valued keys.
   */
  public data class SportDetails(
    public val sportId: String,
    public val sportName: String? = null,
    public val iconUrl: String? = null,
    public val toolbarTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.sport_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sportId", this.sportId)
        result.putString("sportName", this.sportName)
        result.putString("iconUrl", this.iconUrl)
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
      }
  }

  public data class BallysportsFeed(
    public val toolbarTitle: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.ballysports_feed

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
      }
  }

  public companion object {
    public fun sportSwitcher(
      sportId: String,
      sportName: String,
      iconUrl: String?,
    ): NavDirections = SportSwitcher(sportId, sportName, iconUrl)

    /**
     * Carries no arguments, so only the action id reaches the destination.
     */
    public fun sportsPromoDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.sports_promo_details)

    public fun sportDetails(
      sportId: String,
      sportName: String? = null,
      iconUrl: String? = null,
      toolbarTitle: String? = null,
    ): NavDirections = SportDetails(sportId, sportName, iconUrl, toolbarTitle)

    public fun eventDetails(): NavDirections = ActionOnlyNavDirections(R.id.event_details)

    public fun ballysportsFeed(toolbarTitle: String? = null): NavDirections = BallysportsFeed(toolbarTitle)
  }
}
