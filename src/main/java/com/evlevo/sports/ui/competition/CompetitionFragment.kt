/*
 * Shows a competition screen as Compose content inside a fragment, swapping the inherited recycler
 * view for a compose view. Setup starts observing, asks the view model for quick links and for the
 * competition matching the navigation argument's id, and each emitted competition that has a sport
 * id triggers a sports config fetch. The composable screen receives callbacks that feed tab
 * selection back into the view model and turn clicks into navigation to region, event and switcher
 * destinations. Event and switcher navigation are also reported to the navigation tracker.
 */
package com.evlevo.sports.ui.competition

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.base.BaseEventNavigationViewModel
import com.evlevo.sports.databinding.FragmentSportBinding
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.ui.event.EventFragmentDirections
import com.evlevo.sports.ui.region.RegionFragmentDirections
import com.evlevo.sports.ui.sport.SwitcherSharedViewModel
import com.evlevo.sports.util.extensions.UIExtensions.navigateSafely
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.explore.SportCompetitionRegionScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompetitionFragment :
    Hilt_CompetitionFragment<BaseEventNavigationViewModel>() {
    override val viewModel by viewModels<CompetitionFragmentViewModel>()

    @Inject
    lateinit var navigator: INavigator

    private val sharedViewModel by activityViewModels<SwitcherSharedViewModel>()

    @Inject
    lateinit var navigationTracker: NavigationTracker

    internal val args: CompetitionFragmentArgs by navArgs()

    override fun onDestroyView() {
        // Sockets are closed on every view teardown, before the base class cleans up.
        viewModel.closeSockets()
        super.onDestroyView()
    }

    /**
     * Falls back to an empty name when the argument is absent.
     */
    override fun getEmptyStateName(): String = args.competitionName ?: ""

    override fun setupViews() {
        // The cast requires the base layout to be a FragmentSportBinding; any other binding throws
        // ClassCastException.
        val binding = binding as FragmentSportBinding
        super.setupViews()

        // Only the compose view stays visible, so the inherited list never shows.
        binding.fragmentSportRecyclerView.isVisible = false
        binding.composeView.isVisible = true

        // Collection starts before the competition is requested, so its later emissions reach the
        // collector.
        observe()
        viewModel.getQuickLinks()
        viewModel.getCompetitionItem(args.competitionId)

        compose(binding.composeView)
    }

    /**
     * Stays null until the competition item has loaded.
     */
    override fun provideSportId(): String? = viewModel.competitionItem.value?.sportId

    override fun provideScreenType(): ViewConfigScreenType = ViewConfigScreenType.COMPETITION_V2

    override fun observe() {
        super.observe()
        // Tied to the view lifecycle, so collection stops when the view is destroyed; competitions
        // without a sport id are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.competitionItem.collect { competition ->
                competition?.sportId?.let { sportId ->
                    viewModel.fetchSportsConfig(sportId)
                }
            }
        }
    }

    override fun forceRefreshFixturesAndMarkets() {
        super.forceRefreshFixturesAndMarkets()
        // Content is set again after the base refresh, rebuilding the whole screen.
        compose((this.binding as FragmentSportBinding).composeView)
    }

    private fun compose(composeView: ComposeView) {
        composeView.setContent {
            val competitionTint =
                viewModel.getCompetitionIconTint(competitionId = args.competitionId)
            SportCompetitionRegionScreen(
                iconTint = competitionTint,
                navListener = this@CompetitionFragment,
                viewModel = viewModel,
                screenType = provideScreenType(),
                imageLoader = imageLoader,
                navigateToRegion = { region -> navigateToRegion(region) },
                navigateToCompetition = { navigateToCompetition(it) },
                onEventSelected = { navigateToEvent(it) },
                openQuickLink = { quickLink, link ->
                    navigateWithQuickLink(
                        quickLink,
                        link
                    )
                },
                openSwitcher = { navigateToSwitcher() },
                switcherArrowStateFlow = sharedViewModel.switcherOpened,
                isSport = false,
                isLeague = true,
                getDataForTab = { sportTab ->
                    sportTab.secondaryTabs.firstOrNull()?.let { selectedTab ->
                        navigationTracker.trackCompetitionScreenTabs(sportTab.name)
                        // Runs only when the tab has at least one secondary tab, and the first one
                        // becomes the selection; with none, nothing is tracked or fetched. The
                        // selected tab, screen type and id are stored before the data request.
                        viewModel.updateSelectedTab(sportTab)
                        viewModel.updateScreenType(provideScreenType())
                        viewModel.updateScreenTypeId(args.competitionId)
                        viewModel.getDataForTab(
                            sportTab.name,
                            selectedTab,
                            provideScreenType(),
                            args.competitionId
                        )
                    }
                })
        }
    }

    override fun navigateToRegion(region: Region) {
        // With no nav controller nothing happens; sportId is null if the competition has not
        // loaded yet.
        navController?.navigate(
            RegionFragmentDirections.regionDetails(
                regionId = region.id,
                regionName = region.name,
                iconUrl = args.iconUrl,
                sportId = viewModel.competitionItem.value?.sportId,
                toolbarTitle = region.name
            )
        )
    }

    private fun navigateToEvent(domainFixture: DomainFixture) {
        // The sport name is used when the fixture has no region.
        val screenTitle: String = domainFixture.region?.name ?: domainFixture.sport.name
        navigationTracker.trackEventClick(
            itemName = domainFixture.fixtureName,
            screen = TrackingScreen.COMPETITION,
        )

        navController?.navigateSafely(
            EventFragmentDirections.eventDetails(
                fixtureId = domainFixture.id,
                toolbarTitle = domainFixture.competition?.name ?: "$screenTitle ${viewModel.selectedTab.value?.name}"
            )
        )
    }

    override fun navigateToSwitcher() {
        // Sets the shared flag that the screen observes through switcherArrowStateFlow.
        sharedViewModel.setSwitcherOpened()
        navigationTracker.trackSwitcherOpen(screen = TrackingScreen.COMPETITION)

        navController?.navigateSafely(
            CompetitionFragmentDirections.competitionSwitcher(
                sportId = viewModel.competitionItem.value?.sportId ?: "",
                competitionId = args.competitionId,
                competitionName = args.competitionName ?: "",
                iconUrl = args.iconUrl
            )
        )
    }
}
