/*
 * Shows the live sports screen as one RecyclerView driven by a ConcatAdapter that stacks
 * view-config components, fixtures in progress and fixtures not yet started. setupViews sets the
 * skeleton content, builds the three adapters, starts collectors on the view model's flows and
 * only then requests the view config; the adapters must exist before observe runs, because the
 * collectors call into them. Each fixture list the view model emits is given to both fixture
 * adapters, each keeping only its own status. Tab selections go back to the view model as filter
 * changes, and clicks on fixtures, competitions and quick links navigate to other screens.
 */
package com.evlevo.sports.ui.live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.ImageLoader
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.R
import com.evlevo.sports.adapter.config.ViewsConfigAdapter
import com.evlevo.sports.adapter.fixtures.SportFixtureAdapter
import com.evlevo.sports.databinding.FragmentSportsLiveBinding
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.ui.event.EventFragmentDirections
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.util.extensions.NavigationExtensions
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.JalvedorPeekView
import com.evlevo.sports.views.TabView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.viewconfig.SecondaryTab
import app.viewconfig.SportTab

@AndroidEntryPoint
class SportsLiveFragment : Hilt_SportsLiveFragment<SportsLiveViewModel, FragmentSportsLiveBinding>(),
    TabView.TabViewSelectionListener, CompetitionNavListener {

    override val viewModel: SportsLiveViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var navigator: INavigator

    @Inject
    lateinit var navigationTracker: NavigationTracker

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSportsLiveBinding {
        return FragmentSportsLiveBinding.inflate(inflater)
    }

    /**
     * Assigned in setupRecycler; callbacks that can arrive earlier, such as
     * onTotalSelectionsChanged and forceRefreshFixturesAndMarkets, check isInitialized before
     * touching them.
     */
    private lateinit var liveFixturesAdapter: SportFixtureAdapter
    private lateinit var upcomingFixturesAdapter: SportFixtureAdapter
    private lateinit var viewsConfigAdapter: ViewsConfigAdapter

    private fun observe() = viewModel.run {
        // Every collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null loading value is ignored, which leaves the current visibility as it is;
            // otherwise the skeleton and the list are always shown opposite to each other.
            loading.collectLatest { isLoading ->
                isLoading ?: return@collectLatest
                binding.liveSkeleton.isVisible = isLoading
                if(!isLoading) {
                    // Once loading ends, the skeleton's Compose content set in setupViews is torn
                    // down.
                    binding.liveSkeleton.disposeComposition()
                }
                binding.liveFixturesList.isVisible = !isLoading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewConfig.collectLatest { response ->
                response ?: return@collectLatest
                // A null response is skipped, so the previous components stay on screen.
                viewsConfigAdapter.updateComponentsList(response.components)
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // A null list is skipped; otherwise the same list goes to both adapters, each
            // filtering by its own status.
            fixtureData.collectLatest { fixtures ->
                fixtures?.let {
                    updateLiveFixtures(it)
                    updateUpcomingFixtures(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A blank filter leaves the sport name the live adapter already holds.
            sportFilter.collectLatest { filter ->
                if(filter.isNotBlank())
                    liveFixturesAdapter.updateSportName(filter)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is unused; any emission re-fetches fixtures with the current query
            // vars, and nothing is fetched while those are still null.
            sportConfig.collectLatest {
                val queryVars = viewModel.currentQueryVars.value
                queryVars?.let { viewModel.getFixtures(it) }
            }
        }
    }

    override fun setRecyclerPadding(padding: Int) {
        // Only the bottom padding is replaced. If an IllegalArgumentException is thrown, it is
        // logged and the padding stays unchanged.
        try {
            binding.liveFixturesList.run {
                this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, padding)
            }
        } catch (e: IllegalArgumentException) {
            Logger.e("RecyclerView couldn't be found, padding unchanged.")
        }
    }

    override fun initJalvedorPeekView(): JalvedorPeekView {
        return binding.jalvedorPeekView
    }

    override fun setupViews() {
        super.setupViews()
        binding.liveSkeleton.setContent { SportsLiveSkeleton() }
        setupRecycler()
        observe()
        // Requested after observe so that the response reaches an active collector.
        viewModel.fetchViewConfig()
    }

    private fun setupConfigAdapter(){
        // Quick links are routed with the live label as the previous screen, and nothing happens
        // while navController is null.
        viewsConfigAdapter = ViewsConfigAdapter(ViewConfigScreenType.LIVE, this, viewModel, onQuickLinkSelected = { quickLink ->
            navController?.let {
                with(NavigationExtensions) {
                    it.routeQuickLink(quickLink, previousScreen = getString(R.string.live))
                }
            }
        })
    }

    private fun setupFixtureAdapters() {
        // Only the live adapter gets an explicit empty state; the upcoming adapter uses whatever
        // default SportFixtureAdapter has.
        liveFixturesAdapter = SportFixtureAdapter(
            viewModel = viewModel,
            navListener = this,
            imageLoader = imageLoader,
            emptyState = EmptyState.LIVE_NO_EVENTS,
            sectionTitle = getString(R.string.live_now),
            onEventSelected = { fixture ->
                navigationTracker.trackEventClick(
                    fixture.fixtureName,
                    TrackingScreen.LIVE,
                )
                navController?.let {
                    it.navigate(
                        EventFragmentDirections.eventDetails(
                            fixture.id,
                            getString(R.string.live)
                        )
                    )
                }
            })

        // Built with positional arguments; the trailing lambda repeats the live adapter's click
        // handling: it tracks the click under the LIVE screen, then opens event details.
        upcomingFixturesAdapter = SportFixtureAdapter(
            viewModel, this, imageLoader, sectionTitle = getString(R.string.starting_soon)
        ) { fixture ->
            navigationTracker.trackEventClick(
                fixture.fixtureName,
                TrackingScreen.LIVE,
            )
            navController?.let {
                it.navigate(
                    EventFragmentDirections.eventDetails(fixture.id, getString(R.string.live))
                )
            }
        }
    }

    private fun setupRecycler() {
        setupConfigAdapter()
        setupFixtureAdapters()
        // The argument order fixes the screen order: config components first, then live fixtures,
        // then the starting-soon section.
        concatAdapter = ConcatAdapter(viewsConfigAdapter, liveFixturesAdapter, upcomingFixturesAdapter)
        binding.liveFixturesList.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = concatAdapter
        }
    }

    /**
     * The filter flags come from the current query vars. For example, a filter with a sportId and
     * no competitionId gives isSportFilter true and isLeagueFilter false.
     */
    private fun updateLiveFixtures(eventsList: List<DomainFixture>) {
        liveFixturesAdapter.setAllFixtures(
            fixtures = eventsList.filter { it.status == EventStatus.LIVE },
            selectedMarketIds = viewModel.getSelectedMarketIds(),
            prepareSectionTitles = this::prepareFixtureTitles,
            isSportFilter = viewModel.currentQueryVars.value?.fixtureFilter?.sportId != null,
            isLeagueFilter = viewModel.currentQueryVars.value?.fixtureFilter?.competitionId != null
        )
    }

    /**
     * Same as updateLiveFixtures, but it keeps only NOT_STARTED fixtures.
     */
    private fun updateUpcomingFixtures(eventsList: List<DomainFixture>) {
        upcomingFixturesAdapter.setAllFixtures(
            fixtures = eventsList.filter { it.status == EventStatus.NOT_STARTED },
            selectedMarketIds = viewModel.getSelectedMarketIds(),
            prepareSectionTitles = this::prepareFixtureTitles,
            isSportFilter = viewModel.currentQueryVars.value?.fixtureFilter?.sportId != null,
            isLeagueFilter = viewModel.currentQueryVars.value?.fixtureFilter?.competitionId != null
        )
    }

    /**
     * Titles are always built with isSportFilter set to true, whatever flags the adapters were
     * given.
     */
    private fun prepareFixtureTitles(fixtures: List<DomainFixture>) =
        viewModel.prepareFixtureTitles(
            fixtures = fixtures,
            isSportFilter = true,
            resources = resources
        )

    override fun onPrimaryTabSelected(tab: SportTab) {
        // Switching the primary tab changes the event status filter.
        viewModel.updateEventStatusFilter(tab.eventStatus)
    }

    override fun onSecondaryTabSelected(filter: SecondaryTab) {
        viewModel.updateSelectedSport(filter)
    }

    /**
     * Rebuilds both sections from the latest fixture value so that they pick up the current
     * selected market ids; a null value empties both sections.
     */
    override fun onTotalSelectionsChanged() {
        if (!::liveFixturesAdapter.isInitialized) return
        updateLiveFixtures(viewModel.fixtureData.value ?: emptyList())
        updateUpcomingFixtures(viewModel.fixtureData.value ?: emptyList())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun forceRefreshFixturesAndMarkets() {
        super.forceRefreshFixturesAndMarkets()
        // Forces a full rebind of both fixture sections after the base refresh, skipping any
        // adapter not yet created.
        if (::liveFixturesAdapter.isInitialized) liveFixturesAdapter.notifyDataSetChanged()
        if (::upcomingFixturesAdapter.isInitialized) upcomingFixturesAdapter.notifyDataSetChanged()
    }

    override fun navigateToCompetition(competition: Competition) {
        // Without both an id and a name there is nothing to navigate to. The name is passed both
        // as the competition name and as the last argument.
        if(competition.id == null || competition.name == null) return
        navController?.let {
            it.navigate(
                CompetitionFragmentDirections.competitionDetails(
                    competition.id ?: "",
                    competition.name ?: "",
                    null,
                    null,
                    null,
                    competition.name ?: "",
                )
            )
        }
    }


}
