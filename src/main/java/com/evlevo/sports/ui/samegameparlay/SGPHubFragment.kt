/*
 * Hosts the same-game-parlay hub screen. The fragment inflates a binding whose compose view
 * renders SGPHubLayout, handing it the view model, itself as CompetitionNavListener, and a set of
 * navigation callbacks. Every navigation goes through navController and is skipped when that is
 * null. The selected tab in viewModel.tabFilterController decides whether the hub links to a sport
 * page or a competition page.
 */
package com.evlevo.sports.ui.samegameparlay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.R
import com.evlevo.sports.databinding.FragmentSgpHubBinding
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.ui.sport.SportFragmentDirections
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.util.NameReplacementManager
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName
import com.evlevo.sports.views.samegameparlay.layouts.SGPHubLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SGPHubFragment : Hilt_SGPHubFragment<SGPHubViewModel, FragmentSgpHubBinding>(),
    CompetitionNavListener {

    override val viewModel: SGPHubViewModel by viewModels()

    @Inject
    lateinit var nameReplacementManager: NameReplacementManager

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSgpHubBinding {
        // Inflated without the container, so the root is not attached to a parent here.
        return FragmentSgpHubBinding.inflate(inflater)
    }

    override fun setupViews() {
        super.setupViews()

        binding.composeView.setContent {
            SGPHubLayout(
                sgpHubViewModel = viewModel,
                navListener = this,
                navigateToSportOrCompetition = ::navigateToSportOrCompetition,
                navigateToHome = ::backToHomePage,
                openWidget = ::openSGPWidget,
                navToEvent = ::navigateToEventScreen,
            )
        }
        // Runs on every setupViews call, after the layout has been handed the view model.
        viewModel.fetchViewConfig()
    }

    override fun initJalvedorPeekView() = binding.jalvedorPeekView

    private fun backToHomePage() {
        navController?.popBackStack()
    }

    private fun navigateToEventScreen(fixtureId: String) {
        // The event screen receives the hub's own string as its display title.
        val displayTitle = getString(R.string.sgp_hub)
        navController?.navigate(
            SGPHubFragmentDirections.eventDetails(fixtureId, displayTitle)
        )
    }

    private fun navigateToSportOrCompetition() {
        // A missing filter name becomes an empty string rather than blocking navigation.
        val name = viewModel.tabFilterController.getSelectedFilterName() ?: ""

        // When the selected tab is neither a competition nor a sport, the method navigates
        // nowhere.
        if (viewModel.tabFilterController.isSelectedTabCompetition()) {
            navController?.navigate(
                CompetitionFragmentDirections.competitionDetails(
                    viewModel.tabFilterController.competitionId,
                    name,
                    null,
                    null,
                    null,
                    getString(R.string.home)
                )
            )
        } else if (viewModel.tabFilterController.isSelectedTabSport()) {
            val sportLogoFileName = fetchSportCompetitionLogoFileName(name)
            // For a logo file name f, the path becomes sports-icons/f, which buildAssetCDNUrl
            // turns into the URL passed to the sport page.
            val sportLogoPath = "sports-icons/$sportLogoFileName"
            navController?.navigate(
                SportFragmentDirections.sportDetails(
                    viewModel.tabFilterController.sportId,
                    name,
                    buildAssetCDNUrl(sportLogoPath),
                    getString(R.string.home)
                )
            )
        }
    }

    private fun openSGPWidget(fixture: DomainFixture) {
        navController?.navigate(SGPHubFragmentDirections.globalSgpBuilder(fixture))
    }

    override fun setRecyclerPadding(padding: Int) {
        // Only the bottom padding is replaced; left, top and right keep their current values.
        with(binding.composeView) {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                padding
            )
        }
    }

    override fun navigateToCompetition(competition: Competition) {
        // Navigation happens only when both id and name are present, so the empty-string fallbacks
        // below are not reached; the last argument here is the competition name, not the home
        // string used by the tab path.
        if (competition.id != null && competition.name != null) {
            navController?.navigate(
                CompetitionFragmentDirections.competitionDetails(
                    competition.id ?: "",
                    competition.name ?: "",
                    null,
                    null,
                    null,
                    competition.name ?: ""
                )
            )
        }
    }
}
