/*
 * Shows a region's tabs and fixtures as a Compose screen inside the shared sport layout.
 * setupViews hides the recycler view, requests region details and quick links, then calls observe.
 * observe waits for the sport id job to finish before it loads the sports config and sets the
 * compose content; a forced refresh also sets the content again. The composable's callbacks route
 * back to this fragment's navigation methods, which read the nav args and send tracking events.
 * onDestroyView closes the sockets and cancels the job.
 */
package com.evlevo.sports.ui.region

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
import com.evlevo.sports.ui.sport.SwitcherSharedViewModel
import com.evlevo.sports.util.extensions.UIExtensions.navigateSafely
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.explore.SportCompetitionRegionScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegionFragment : Hilt_RegionFragment<BaseEventNavigationViewModel>() {

    @Inject
    lateinit var navigationTracker: NavigationTracker

    @Inject
    lateinit var navigator: INavigator

    override val viewModel: BaseEventNavigationViewModel by viewModels()
    private val args: RegionFragmentArgs by navArgs()
    private val sharedViewModel: SwitcherSharedViewModel by activityViewModels()

    override fun provideScreenType() = ViewConfigScreenType.REGION_V2

    /**
     * A missing region name gives an empty string rather than null.
     */
    override fun getEmptyStateName(): String = args.regionName.orEmpty()

    override fun forceRefreshFixturesAndMarkets() {
        super.forceRefreshFixturesAndMarkets()
        // Sets the compose content again, so the screen is rebuilt after the base refresh.
        compose((binding as FragmentSportBinding).composeView)
    }

    /**
     * The nav arg comes first, then the id fetched into the view model, and last the region id, so
     * a string is always returned.
     */
    override fun provideSportId(): String =
        args.sportId ?: viewModel.sportId.value ?: args.regionId

    override fun observe() {
        super.observe()

        // Rebuild the screen once the sport id lookup has finished
        viewModel.fetchSportIdJob?.invokeOnCompletion {
            // Runs only if fetchSportIdJob was started; if it is null, no config fetch or compose
            // happens here.
            viewModel.fetchSportsConfig(provideSportId())
            compose((binding as FragmentSportBinding).composeView)
        }
    }

    override fun setupViews() = with(binding) {
        super.setupViews()

        // Content is drawn in composeView, so the inherited recycler view stays hidden.
        fragmentSportRecyclerView.visibility = View.GONE

        composeView.visibility = View.VISIBLE
        viewModel.getRegionDetails(args.regionId)
        viewModel.getQuickLinks()
        observe()
    }

    fun compose(composeView: ComposeView) {
        composeView.setContent {
            // Function references hand this fragment's navigation methods to the screen; the
            // switcher arrow state comes from the activity-scoped view model, so other fragments
            // in the activity see the same state.
            SportCompetitionRegionScreen(
                screenType = ViewConfigScreenType.REGION_V2,
                navListener = this@RegionFragment,
                viewModel = viewModel,
                imageLoader = imageLoader,
                navigateToRegion = ::navigateToRegion,
                navigateToCompetition = ::navigateToCompetition,
                onEventSelected = ::navigateToEvent,
                openQuickLink = ::navigateWithQuickLink,
                openSwitcher = ::navigateToSwitcher,
                switcherArrowStateFlow = sharedViewModel.switcherOpened,
                getDataForTab = { tab ->
                    tab.secondaryTabs.firstOrNull()?.let { secondaryTab ->
                        navigationTracker.trackRegionScreenTabs(tab.name)
                        // Reached only when the tab has a secondary tab, and only the first one is
                        // used; the tab, screen type and region id are stored on the view model
                        // before the request.
                        viewModel.updateSelectedTab(tab)
                        viewModel.updateScreenType(ViewConfigScreenType.REGION_V2)
                        viewModel.updateScreenTypeId(this@RegionFragment.args.regionId)
                        viewModel.getDataForTab(
                            tab.name,
                            secondaryTab,
                            ViewConfigScreenType.REGION_V2,
                            this@RegionFragment.args.regionId,
                        )
                    }
                }
            )
        }
    }

    /**
     * The icon and sport id are carried over from the current args, and the new region's name
     * fills both the second and last arguments.
     */
    override fun navigateToRegion(region: Region) {
        navController?.navigate(
            RegionFragmentDirections.regionDetails(
                region.id,
                region.name,
                args.iconUrl,
                args.sportId,
                region.name,
            )
        )
    }

    private fun navigateToEvent(fixture: DomainFixture) {
        // With no competition, region "England" and selected tab "Live" give the title "England
        // Live"; without a region, the sport name takes its place.
        val title = fixture.region?.name ?: fixture.sport.name
        navigationTracker.trackEventClick(fixture.fixtureName, TrackingScreen.REGION)
        navController?.navigate(
            EventFragmentDirections.eventDetails(
                fixture.id,
                fixture.competition?.name ?: "$title ${viewModel.selectedTab.value?.name}",
            )
        )
    }

    override fun navigateToSwitcher() {
        // The switcher is marked open even without a sport id, but tracking and navigation happen
        // only when args.sportId is set.
        sharedViewModel.setSwitcherOpened()
        args.sportId?.let {
            navigationTracker.trackSwitcherOpen(TrackingScreen.REGION)
            navController?.let { navController ->
                navController.navigateSafely(
                    RegionFragmentDirections.regionSwitcher(it, args.regionName.orEmpty(), args.regionId)
                )
            }
        }
    }

    override fun onDestroyView() {
        // The sockets are closed and the job is cancelled before super tears down the view.
        viewModel.closeSockets()
        viewModel.fetchSportIdJob?.cancel(null)
        super.onDestroyView()
    }

}
