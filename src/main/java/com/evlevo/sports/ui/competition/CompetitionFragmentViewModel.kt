/*
 * Backs the competition screen. It passes shared dependencies to BaseEventNavigationViewModel and
 * adds loading of one competition plus choosing its icon URL. getCompetitionItem fetches through
 * repo in viewModelScope, publishes the result in competitionItem and sets the inherited title and
 * title logo. getIconUrl picks only from its inputs and the screen arguments.
 */
package com.evlevo.sports.ui.competition

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.evlevo.models.api.fixture.Competition
import com.evlevo.sports.base.BaseEventNavigationViewModel
import com.evlevo.sports.mapper.FixtureMapper
import com.evlevo.sports.mapper.MarketGrouper
import com.evlevo.sports.model.sportscompetitionsandregions.CompetitionItemResponse
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.repository.ExploreItemsRepository
import com.evlevo.sports.repository.SportsDataRepository
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName
import com.evlevo.sports.util.icons.IIconAssetResolver
import com.google.gson.Gson
import jalvedor.dao.OddSelectionDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.http.ApiFailure
import app.http.ApiSuccess

class CompetitionFragmentViewModel(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    sportsDataRepo: SportsDataRepository,
    marketGrouper: MarketGrouper,
    exploreItemsRepository: ExploreItemsRepository,
    configRepository: ConfigurationRepository,
    private val repo: ExploreItemsRepository,
    sharedPreferences: SharedPreferences,
    fixtureMapper: FixtureMapper,
    iconAssetResolver: IIconAssetResolver,
    gson: Gson
) : BaseEventNavigationViewModel(
    oddSelectionDao = oddSelectionDao,
    wagerManager = wagerManager,
    configRepository = configRepository,
    marketGrouper = marketGrouper,
    exploreItemsRepository = exploreItemsRepository,
    sportsDataRepo = sportsDataRepo,
    fixtureMapper = fixtureMapper,
    sharedPreferences = sharedPreferences,
    iconAssetResolver = iconAssetResolver,
    gson = gson,
) {
    /**
     * Starts at null and returns to null after a failed fetch, so observers cannot tell "not yet
     * loaded" from "failed".
     */
    private val _competitionItem = MutableStateFlow<Competition?>(null)
    val competitionItem: StateFlow<Competition?>
        get() = _competitionItem

    fun getCompetitionItem(competitionId: String) {
        viewModelScope.launch {
            when (val response = repo.getCompetitionItem(competitionId = competitionId).result) {
                is ApiSuccess<*> -> {
                    // The cast throws ClassCastException if the success value is of another type.
                    val dCompetitionItem = response.castSuccess().value as CompetitionItemResponse
                    _competitionItem.value = dCompetitionItem.data.competition
                    // The title is set even when competition is null, which clears it. The logo
                    // below keeps its previous value when there is no name.
                    _title.value = dCompetitionItem.data.competition?.name

                    dCompetitionItem.data.competition?.name?.let {
                        _titleLogo.value = iconAssetResolver.buildLeagueIconUrl(it)
                    }
                }

                is ApiFailure<*> -> {
                    // Only the item is reset on failure; the title and title logo keep their
                    // earlier values.
                    _competitionItem.value = null
                }
            }
        }
    }

    fun getIconUrl(
        exploreUrl: String,
        iconUrl: String,
        args: CompetitionFragmentArgs
    ): String {
        // Priority order: a non-blank exploreUrl wins. Next, if args.iconUrl and iconUrl are both
        // non-blank, an iconUrl starting with http is returned as is, and anything else is built
        // from args.iconUrl. For example, exploreUrl "" with iconUrl "logo.png" and args.iconUrl
        // "logo.png" gives buildAssetCDNUrl("logo.png"). Next, official competitions get a
        // league-logos path built from the competition name. Otherwise iconUrl is returned, even
        // if blank.
        return when {
            exploreUrl.isNotBlank() -> exploreUrl
            !args.iconUrl.isNullOrBlank() && iconUrl.isNotBlank() -> {
                if (!iconUrl.startsWith("http")) {
                    buildAssetCDNUrl(args.iconUrl.orEmpty())
                } else {
                    iconUrl
                }
            }

            isCompetitionOfficial(id = args.competitionId) -> {
                buildAssetCDNUrl("league-logos/${fetchSportCompetitionLogoFileName(args.competitionName.orEmpty())}")
            }

            else -> iconUrl
        }
    }
}
