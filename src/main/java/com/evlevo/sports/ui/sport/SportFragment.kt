/*
 * Shows a sport's screen as a single Compose view backed by an event-navigation view model, and
 * asks that model for quick links, the sport config and the sport details when views are set up.
 * The Compose screen's callbacks route back into this fragment's navigation methods, which build
 * destinations from the navigation args and the currently selected tab. Selecting a tab first
 * stores the tab, screen type and sport id in the view model, then requests that tab's data.
 * Sockets are closed when the view is destroyed, and a forced refresh sets the Compose content
 * again.
 */
package com.evlevo.sports.ui.sport

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.explore.SportCompetitionRegionScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportFragment : Hilt_SportFragment<BaseEventNavigationViewModel>() {
    override val viewModel: BaseEventNavigationViewModel by viewModels()

    @Inject lateinit var navigator: INavigator
    @Inject lateinit var navigationTracker: NavigationTracker

    private val args: SportFragmentArgs by navArgs()
    private val sharedViewModel: SwitcherSharedViewModel by activityViewModels()

    override fun setupViews() {
        val binding = binding
        super.setupViews()

        // Only the Compose view is used here, so the recycler view stays hidden.
        binding.fragmentSportRecyclerView.visibility = View.GONE
        binding.composeView.visibility = View.VISIBLE

        observe()

        viewModel.getQuickLinks()
        viewModel.fetchSportsConfig(provideSportId())
        viewModel.getSportDetails(provideSportId())

        binding.composeView.compose()
    }

    /**
     * Calling setContent again replaces the whole composition, which is how a forced refresh
     * restarts the screen.
     */
    private fun ComposeView.compose() {
        setContent {
            // Matches provideScreenType, so the screen and the stored screen type agree.
            val type = ViewConfigScreenType.SPORT_V2

            SportCompetitionRegionScreen(
                navListener = this@SportFragment,
                viewModel = viewModel,
                screenType = type,
                imageLoader = imageLoader,
                navigateToRegion = this@SportFragment::navigateToRegion,
                navigateToCompetition = this@SportFragment::navigateToCompetition,
                onEventSelected = this@SportFragment::navigateToEvent,
                openQuickLink = this@SportFragment::navigateWithQuickLink,
                openSwitcher = this@SportFragment::navigateToSwitcher,
                switcherArrowStateFlow = sharedViewModel.switcherOpened,
                isSport = true,
                getDataForTab = { tabConfig ->
                    tabConfig.secondaryTabs.firstOrNull()?.let { secondaryTabConfig ->
                        navigationTracker.trackSportScreenTabs(tabConfig.name)
                        // Reached only when the tab has at least one secondary tab, and only the
                        // first one is used as the filter; a tab without secondary tabs triggers
                        // no tracking, state update or request.
                        viewModel.updateSelectedTab(tabConfig)
                        viewModel.updateScreenType(type)
                        viewModel.updateScreenTypeId(args.sportId)
                        // The request repeats the type and sport id just stored, so stored state
                        // and fetched data describe the same tab.
                        viewModel.getDataForTab(
                            tabName = tabConfig.name,
                            filter = secondaryTabConfig,
                            screenType = type,
                            id = args.sportId
                        )
                    }
                }
            )
        }
    }

    override fun provideScreenType(): ViewConfigScreenType = ViewConfigScreenType.SPORT_V2

    /**
     * A missing sport name gives an empty label.
     */
    override fun getEmptyStateName(): String = args.sportName ?: ""

    override fun provideSportId() = args.sportId

    /**
     * A url starting with "http" is returned as given; otherwise the CDN url is built from the
     * icon url argument, or from an empty string when that is null.
     */
    private fun getIconUrl(url: String): String {
        return if (url.startsWith("http")) url else buildAssetCDNUrl(args.iconUrl ?: "")
    }

    override fun onDestroyView() {
        // Sockets are closed before the base class tears the view down.
        viewModel.closeSockets()
        super.onDestroyView()
    }

    override fun forceRefreshFixturesAndMarkets() {
        super.forceRefreshFixturesAndMarkets()
        // Restart the view
        binding.composeView.compose()
    }

    override fun navigateToRegion(region: Region) {
        // The toolbar title joins sport name and selected tab name, e.g. "Football" and "Live"
        // give "Football Live".
        navController?.navigate(
            RegionFragmentDirections.regionDetails(
                regionId = region.id,
                regionName = region.name,
                iconUrl = args.iconUrl,
                sportId = args.sportId,
                toolbarTitle = args.sportName + " ${viewModel.selectedTab.value?.name}"
            )
        )
    }

    override fun navigateToSwitcher() {
        // The flag lives in an activity-scoped model that also feeds switcherArrowStateFlow into
        // the Compose screen.
        sharedViewModel.setSwitcherOpened()
        navigationTracker.trackSwitcherOpen(TrackingScreen.SPORT)

        navController?.let { navController ->
            with(UIExtensions) {
                // Runs only when a nav controller exists.
                navController.navigateSafely(
                    SportFragmentDirections.sportSwitcher(
                        sportId = args.sportId,
                        sportName = args.sportName ?: "",
                        iconUrl = args.iconUrl
                    )
                )
            }
        }
    }

    private fun navigateToEvent(fixture: DomainFixture) {
        // The event title prefers the competition name; otherwise it is the region or sport name
        // plus the tab, e.g. region "England" and tab "Today" give "England Today".
        val sport = fixture.region?.name ?: fixture.sport.name
        navigationTracker.trackEventClick(fixture.fixtureName, TrackingScreen.SPORT)
        navController?.navigate(
            EventFragmentDirections.eventDetails(
                fixture.id,
                fixture.competition?.name ?: "$sport ${viewModel.selectedTab.value?.name}"
            )
        )
    }
}
