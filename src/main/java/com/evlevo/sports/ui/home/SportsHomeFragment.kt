/*
 * Builds the sports home screen as one RecyclerView whose ConcatAdapter joins a view-config
 * component adapter and a fixture adapter. A live-button adapter is inserted at position 2 while
 * the live tab is active, and a compliance adapter is appended the first time the fixture list is
 * rebuilt. setupViews creates the adapters before observe() starts the collectors, because the
 * collectors call into the adapters. Many view model flows each trigger onTotalSelectionsChanged,
 * which rebuilds the fixture list from the flows' current values. Tab, quick-link, banner and
 * marquee callbacks either push filters into the view model or navigate through navController.
 * onDestroyView drops the adapter references and clears the view config.
 */
package com.evlevo.sports.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.ImageLoader
import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.api.fixture.Sport
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.R
import com.evlevo.sports.adapter.ComplianceComponentAdapter
import com.evlevo.sports.adapter.LiveButtonAdapter
import com.evlevo.sports.adapter.config.ViewsConfigAdapter
import com.evlevo.sports.adapter.fixtures.SportFixtureAdapter
import com.evlevo.sports.databinding.FragmentSportsHomeBinding
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.FixtureStatus
import com.evlevo.sports.enums.LinkType
import com.evlevo.sports.enums.tracking.TrackingLabel
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.interfaces.navigation.INavigator
import com.evlevo.sports.ui.competition.CompetitionFragmentDirections
import com.evlevo.sports.ui.event.EventFragmentDirections
import com.evlevo.sports.ui.region.RegionFragmentDirections
import com.evlevo.sports.ui.sport.SportFragmentDirections
import com.evlevo.sports.util.CompetitionNavListener
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.extensions.NavigationExtensions.routeQuickLink
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName
import com.evlevo.sports.util.tracking.NavigationTracker
import com.evlevo.sports.views.JalvedorPeekView
import com.evlevo.sports.views.TabView
import com.evlevo.sports.views.skeletons.layouts.SkeletonHomeLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import items.MarqueeItem
import app.viewconfig.SecondaryTab
import app.viewconfig.SportTab

/**
 * Implements the tab selection and competition navigation listeners, so adapter callbacks for
 * primary and secondary tabs and competition taps are routed back into this fragment.
 */
@AndroidEntryPoint
class SportsHomeFragment :
    Hilt_SportsHomeFragment<SportsHomeViewModel, FragmentSportsHomeBinding>(),
    TabView.TabViewSelectionListener,
    CompetitionNavListener {
    override val viewModel: SportsHomeViewModel by viewModels()

    /**
     * Nullable because onDestroyView clears it; setupViews builds it again for the next view, and
     * every use goes through ?. so calls made between those points do nothing.
     */
    internal var fixtureAdapter: SportFixtureAdapter? = null
    /**
     * Built lazily once, so the same instance is inserted and removed each time the live tab
     * toggles, and the removal can find the adapter that was added.
     */
    private val liveButtonAdapter by lazy {
        LiveButtonAdapterFactory()
    }
    private var viewsConfigAdapter: ViewsConfigAdapter? = null
    private var complianceComponentAdapter: ComplianceComponentAdapter? = null
    /**
     * Remembered so that each new view config emission can re-apply the live-button state for the
     * tab that was last selected.
     */
    private var currentConfigPrimaryTab: SportTab? = null

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var navigationTracker: NavigationTracker

    @Inject
    lateinit var navigator: INavigator

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSportsHomeBinding = FragmentSportsHomeBinding.inflate(inflater)

    override fun setupViews() {
        // The official competitions request starts before the base setup and before any collector
        // is launched.
        viewModel.fetchAndStoreOfficialComps()
        super.setupViews()
        binding.homeSkeleton.setContent {
            SkeletonHomeLayout()
        }
        // Must run before observe(): the collectors read the adapter fields, and adapters that are
        // still null would make the first emissions do nothing.
        setupRecycler()
        observe()
        navigator.setToolbarTitle(getString(R.string.home))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun forceRefreshFixturesAndMarkets() {
        super.forceRefreshFixturesAndMarkets()
        // Rebinds every fixture row after the base refresh, since fixture and market contents may
        // change without list positions changing.
        fixtureAdapter?.notifyDataSetChanged()
    }

    override fun setRecyclerPadding(padding: Int) {
        // Only the bottom padding is replaced; left, top and right keep their current values. If
        // accessing the list throws, the padding is left as it was and the event is logged.
        try {
            with(binding.homeComponentsList) {
                setPadding(paddingLeft, paddingTop, paddingRight, padding)
            }
        } catch (e: IllegalArgumentException) {
            Logger.log("RecyclerView couldn't be found, padding unchanged.")
        }
    }

    override fun navigateToCompetition(competition: Competition) {
        // Navigates only when both id and name are present; inside this check the ?: "" fallbacks
        // only satisfy the nullable types.
        if (competition.id != null && competition.name != null) {
            navController?.navigate(
                CompetitionFragmentDirections.competitionDetails(
                    competition.id ?: "",
                    competition.name ?: "",
                    null,
                    null,
                    null,
                    competition.name ?: "",
                ),
            )
        }
    }

    override fun initJalvedorPeekView(): JalvedorPeekView = binding.jalvedorPeekView

    private fun setupRecycler() {
        // Adapters are created in this order so that the ConcatAdapter can place view-config
        // components above the fixtures; the compliance adapter is created here but joins the
        // ConcatAdapter later.
        setupConfigAdapter()
        setupFixtureAdapter()
        setupComplianceAdapter()
        with(binding.homeComponentsList) {
            concatRecyclerView = this
            concatAdapter = ConcatAdapter(viewsConfigAdapter, fixtureAdapter)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = concatAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            // Set number of ViewHolders to cache
            recycledViewPool.setMaxRecycledViews(0, 30)
            setItemViewCacheSize(30)
        }
    }

    private fun setupFixtureAdapter() {
        fixtureAdapter =
            SportFixtureAdapter(
                viewModel,
                this,
                imageLoader,
                EmptyState.HOME_EVENTS,
                onEventSelected = { fixture ->
                    navigationTracker.trackEventClick(
                        fixture.fixtureName,
                        TrackingScreen.HOME,
                    )
                    navigateToEventDetails(fixture.id)
                },
            )
    }

    private fun setupComplianceAdapter() {
        complianceComponentAdapter = ComplianceComponentAdapter()
    }

    private fun setupConfigAdapter() {
        viewsConfigAdapter =
            ViewsConfigAdapter(
                screen = ViewConfigScreenType.HOME,
                tabFilterListener = this,
                viewModel = viewModel,
                onPromoBannerClicked = { url ->
                    navigator.navigate(url)
                },
                onQuickLinkSelected = { quickLink ->
                    navigationTracker.trackQuickLinkClick(TrackingScreen.HOME, quickLink.title)
                    navController?.routeQuickLink(
                        quickLink,
                        getString(R.string.home),
                        SportsHomeUrlHandler(this),
                    )
                },
            )
    }

    override fun onPrimaryTabSelected(tab: SportTab) {
        currentConfigPrimaryTab = tab
        // The tab name is compared case-insensitively, e.g. "Live" becomes "LIVE" and takes the
        // live branch; any other name falls to the featured branch. The filter value sent to the
        // view model is the localized string of the matching HomePrimaryTab.
        if (tab.name.uppercase() == "LIVE") {
            fixtureAdapter?.updateEmptyState(EmptyState.LIVE_NO_EVENTS)
            viewModel.updateEventStateFilter(
                requireContext().getString(HomePrimaryTab.LIVE.tabName),
            )
            navigationTracker.trackHomeTabsClick(TrackingLabel.LIVE)
        } else {
            fixtureAdapter?.updateEmptyState(EmptyState.HOME_EVENTS)
            viewModel.updateEventStateFilter(
                requireContext().getString(HomePrimaryTab.FEATURED.tabName),
            )
            navigationTracker.trackHomeTabsClick(TrackingLabel.FEATURED)
        }
        // The live button is updated after the filter and the empty state, so it matches the tab
        // that was just chosen.
        toggleLiveButton(tab)
    }

    override fun onSecondaryTabSelected(filter: SecondaryTab) {
        viewModel.updateSelectedSport(filter)
    }

    override fun onTotalSelectionsChanged() {
        // Does nothing when the adapter is null. The list is rebuilt from the current values of
        // all the flows rather than from the emission that triggered it, so each collector gives
        // the same result. Missing values default to an empty fixture list, no selection ids and
        // LOADING status; the last two flags say whether a sport filter or a competition filter is
        // set.
        fixtureAdapter?.let {
            val fixtures = viewModel.fixtureData.value ?: emptyList<DomainFixture>()
            val allSelectionIds =
                viewModel.allSelections.value?.map {
                    it.selectionId
                } ?: emptyList<String>()
            it.setAllFixtures(
                fixtures,
                allSelectionIds,
                this::prepareFixtureTitles,
                this::navigateToSportOrCompetition,
                viewModel.fixtureStatus.value ?: FixtureStatus.LOADING,
                viewModel.currentQueryVars.value?.fixtureFilter?.sportId != null,
                viewModel.currentQueryVars.value?.fixtureFilter?.competitionId != null,
            )
            // The contains check keeps the compliance adapter from being added twice, and it then
            // stays last. When concatAdapter is null the comparison with false fails, so nothing
            // is added.
            addComplianceAdapterToConcatAdapter()
        }
    }

    /**
     * Navigates to the selected competition, or to the selected sport when no competition is set.
     */
    private fun navigateToSportOrCompetition() {
        // The current secondary tab value is used as the sport name, or an empty string when there
        // is none.
        val sportName = viewModel.currentSecondaryTab.value ?: ""

        // A competition id takes priority over a sport id; when neither is set, nothing happens.
        if (viewModel.competitionId.value != null) {
            navController?.navigate(
                CompetitionFragmentDirections.competitionDetails(
                    viewModel.competitionId.value ?: "",
                    sportName,
                    null,
                    null,
                    null,
                    getString(R.string.home),
                ),
            )
        } else if (viewModel.sportId.value != null) {
            navController?.navigate(
                SportFragmentDirections.sportDetails(
                    sportId = viewModel.sportId.value ?: "",
                    sportName = sportName,
                    iconUrl =
                        buildAssetCDNUrl("sports-icons/${fetchSportCompetitionLogoFileName(sportName)}"),
                    toolbarTitle = getString(R.string.home),
                ),
            )
        }
    }

    /**
     * Navigate to the appropriate fragment based on marquee item type
     * Handles: LinkType.Sport, LinkType.Region, LinkType.Competition
     */
    private fun navigateToMarqueeItem(
        item: MarqueeItem?,
        linkType: LinkType,
    ) {
        // Precondition: item must be of the type that matches linkType (Sport, Region or
        // Competition) for the casts below.
        when (linkType) {
            LinkType.Sport -> {
                val sport = item as Sport
                // Navigate to sport details
                navController?.navigate(
                    SportFragmentDirections.sportDetails(
                        sportId = sport.id,
                        sportName = sport.name,
                        iconUrl =
                            buildAssetCDNUrl("sports-icons/${fetchSportCompetitionLogoFileName(sport.name)}"),
                        toolbarTitle = getString(R.string.home),
                    ),
                )
            }
            LinkType.Region -> {
                val region = item as Region
                // Navigate to region details
                navController?.navigate(
                    RegionFragmentDirections.regionDetails(
                        regionId = region.id,
                        regionName = region.name,
                        iconUrl = null,
                        sportId = region.sportId,
                        toolbarTitle = getString(R.string.home),
                    ),
                )
            }
            LinkType.Competition -> {
                val competition = item as Competition
                // Navigate to competition details
                navController?.navigate(
                    CompetitionFragmentDirections.competitionDetails(
                        competition.id ?: "",
                        competition.name ?: "",
                        null,
                        null,
                        null,
                        getString(R.string.home),
                    ),
                )
            }
            else -> {
            }
        }
        // Runs after every link type, including those with no branch, so the pending marquee
        // selection is cleared once it has been handled.
        viewModel.resetMarqueeItem()
    }

    private fun navigateToEventDetails(fixtureId: String) {
        navController?.navigate(
            EventFragmentDirections.eventDetails(
                fixtureId = fixtureId,
                toolbarTitle = getString(R.string.home),
            ),
        )
    }

    // Keeps the adapters in sync with the view model state.
    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished update when a newer config arrives, so only the
            // latest components are applied.
            viewModel.filteredViewConfig.collectLatest { viewConfig ->
                viewConfig?.let { viewsConfigAdapter?.updateComponentsList(it.components) }
                // Updating the components can change adapter positions, so the live button is
                // applied again for the remembered tab.
                currentConfigPrimaryTab?.let { toggleLiveButton(it) }
            }
        }
        // These observer objects are passed as the coroutine block, so each one runs in the view
        // lifecycle scope and is cancelled together with the collectors below.
        viewLifecycleOwner.lifecycleScope.launch(block = OfficialLeaguesObserver(viewModel, this))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewConfigObserver(viewModel, this))
        viewLifecycleOwner.lifecycleScope.launch(block = LoadingObserver(viewModel, this))
        viewLifecycleOwner.lifecycleScope.launch(block = SecondaryTabObserver(viewModel, this))
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Each of these collectors only signals a change; onTotalSelectionsChanged reads
                // every value itself.
                fixtureData.collectLatest { onTotalSelectionsChanged() }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                fixtureStatus.collectLatest { onTotalSelectionsChanged() }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                currentQueryVars.collectLatest { onTotalSelectionsChanged() }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // A null pair means no tile is pending; otherwise the pair is split into the item
                // and its link type.
                selectedMarqueeTileFlow.collectLatest { pair ->
                    pair?.let { (item, linkType) ->
                        navigateToMarqueeItem(item, linkType)
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                currentSecondaryTab.collectLatest { onTotalSelectionsChanged() }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                sportId.collectLatest { onTotalSelectionsChanged() }
            }
            // Like the other collectors, this one is tied to the view lifecycle, so selection
            // changes stop being collected when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                allSelections.collectLatest { onTotalSelectionsChanged() }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                competitionId.collectLatest { onTotalSelectionsChanged() }
            }
        }
    }

    /**
     * References are cleared before super.onDestroyView so the adapters do not outlive the view; a
     * new view rebuilds them in setupViews.
     */
    override fun onDestroyView() {
        // Clear references to prevent memory leaks
        fixtureAdapter = null
        complianceComponentAdapter = null
        viewsConfigAdapter = null
        concatAdapter = null
        // The view config is cleared together with the remembered tab, so a recreated view starts
        // without the previous tab's state.
        viewModel.clearViewConfig()
        currentConfigPrimaryTab = null
        super.onDestroyView()
    }

    private fun toggleLiveButton(tab: SportTab) {
        when (tab.name.uppercase()) {
            "LIVE" -> safelyAddAdapter(position = 2, adapter = liveButtonAdapter)
            else -> safelyRemoveAdapter(adapter = liveButtonAdapter)
        }
    }

    private fun addComplianceAdapterToConcatAdapter() {
        // True only when a ConcatAdapter exists and does not already hold the compliance adapter.
        val shouldAddAdapter = concatAdapter?.adapters?.contains(complianceComponentAdapter) == false
        if (shouldAddAdapter) {
            complianceComponentAdapter?.let { concatAdapter?.addAdapter(it) }
        }
    }

    /**
     * Passed to the fixture adapter as a function reference, so the titles are worked out with the
     * sport filter state at the time of each rebuild.
     */
    private fun prepareFixtureTitles(fixtures: List<DomainFixture>): Array<String?> =
        viewModel.prepareFixtureTitles(
            fixtures,
            isSportFilter =
                viewModel.currentQueryVars.value?.fixtureFilter
                    ?.sportId != null,
            resources,
        )
}
