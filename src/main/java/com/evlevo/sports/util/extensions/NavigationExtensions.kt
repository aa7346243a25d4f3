package com.evlevo.sports.util.extensions

import androidx.navigation.NavController
import com.evlevo.sports.enums.ConfigNavTypes
import com.evlevo.sports.model.ConfigNavData
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.ui.promotions.PromotionsFragmentDirections
import com.evlevo.sports.ui.region.RegionFragmentDirections
import com.evlevo.sports.ui.samegameparlay.SGPHubFragmentDirections
import com.evlevo.sports.ui.sport.SportFragmentDirections
import logging.Logger
import quicklinks.QuickLink

/**
 * @deprecated **This class will be deprecated, please use the [SportsNavigator] class instead**
 *
 * Functions to assist with navigation.
 */
@Deprecated("This class will be deprecated, please use the SportsNavigator class instead")
object NavigationExtensions {

    //region private functions

    private fun NavController?.handleExploreItem(
        quickLink: QuickLink,
        previousScreen: String,
        configNavData: ConfigNavData
    ) {
        // A null id means there is nothing to navigate to, so every explore type is silently
        // dropped, including one that would otherwise match.
        configNavData.id?.let { id ->
            when (configNavData.navType) {
                // A null receiver turns each navigate call into a no-op, so callers without a
                // controller get no navigation and no error.
                ConfigNavTypes.SPORT -> this?.navigate(
                    SportFragmentDirections.sportDetails(
                        id, quickLink.name, quickLink.icon, previousScreen
                    )
                )

                // The two nulls fill optional competition arguments that a quick link does not
                // supply.
                ConfigNavTypes.COMPETITION -> this?.navigate(
                    CompetitionFragmentDirections.competitionDetails(
                        id, quickLink.name, quickLink.icon, null, null, previousScreen
                    )
                )

                ConfigNavTypes.REGION -> this?.navigate(
                    RegionFragmentDirections.regionDetails(
                        id, quickLink.name, quickLink.icon, toolbarTitle = previousScreen
                    )
                )

                else -> {
                } // no action as there isn't a relevant type found
            }
        }
    }

    //endregion

    /**
     * Routes a quick link to the screen matching its navigation type.
     *
     * @receiver the nav controller used by the calling screen
     * @param quickLink the data model containing the information to route to the correct screen
     * @param previousScreen the current screen name used in the argument
     * @param onPromotion lambda to be called for promotions.  Ignored if null
     */
    fun NavController?.routeQuickLink(
        quickLink: QuickLink,
        previousScreen: String,
        onPromotion: ((promoId: String) -> Unit)? = null
    ) {
        // The nav type is looked up from the quick link's key, so an unknown key yields null and
        // the method returns before any branch runs.
        ConfigNavTypes.getNavType(quickLink.href).let { configNavData ->
            configNavData ?: run {
                // Both lines are logged so the unmatched quick link can be inspected after the
                // early return.
                Logger.error("No matching type found. Abandoning navigation.")
                Logger.error(quickLink.toString())
                return
            }
            when (configNavData.navType) {
                // explore items
                ConfigNavTypes.SPORT,
                ConfigNavTypes.COMPETITION,
                ConfigNavTypes.REGION -> {
                    // Sport, competition and region share one handler because each needs the
                    // config id as well as the quick link's sport and name.
                    this?.handleExploreItem(quickLink, previousScreen, configNavData)
                }

                ConfigNavTypes.PROMOTIONS -> {
                    // The key that selected the promotions type is also passed on as the promo id,
                    // and a null key skips the callback.
                    quickLink.href?.let { promoId ->
                        // if a lambda is provided, call it, otherwise do nothing
                        onPromotion?.invoke(promoId)
                    }
                }

                ConfigNavTypes.SGP -> {
                    this?.navigate(SGPHubFragmentDirections.sgpHub(previousScreen))
                }

                // Ballysports reuses the sport screen's directions, since its destination is
                // reached from there.
                ConfigNavTypes.BALLYSPORTS -> {
                    this?.navigate(SportFragmentDirections.ballysportsFeed(previousScreen))
                }

                ConfigNavTypes.SPORTS_PROMOTIONS -> {
                    this?.navigate(
                        PromotionsFragmentDirections.sportsPromoDetails(
                            previousScreen
                        )
                    )
                }

                else -> Logger.error("No quick link available")
            }
        }
    }
}
