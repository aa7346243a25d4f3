/*
 * Shows a user's settled bets as a list, switching one screen between a loading skeleton, an
 * empty-state view and the list. Each onResume launches collectors for polled bets, login state
 * and the loading flag. Each onPause cancels them and drops the adapter and view model data, so
 * every resume rebuilds the list from scratch. When the login flow reports a signed-in user,
 * setupSettledBets attaches a fresh adapter, starts collecting the view model's settled bets and
 * requests the first page from offset 0.
 */
package com.evlevo.sports.ui.mybets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.MyBetsSettledBetAdapter
import com.evlevo.sports.classes.SettledBetsState
import com.evlevo.sports.databinding.FragmentSportsSettledBetsBinding
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.util.tracking.JalvedorTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import errors.BrowseDestination
import quicklinks.QuickLink

@AndroidEntryPoint
internal class SettledBetsFragment : Hilt_SettledBetsFragment<SettledViewModel, FragmentSportsSettledBetsBinding> {
    /**
     * Every collector launched during the current resume goes here, including the settled-bets
     * job, so removeObservers can stop them all on pause.
     */
    private val collectorJobs: ArrayList<Job> = arrayListOf()
    /**
     * Kept separately so that a repeated setupSettledBets cancels the previous settled-bets
     * collector before it launches another.
     */
    private var settledBetsJob: Job? = null
    private var quickLinks: List<QuickLink>? = null
    var settledListAdapter: MyBetsSettledBetAdapter? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    constructor()

    /**
     * Only this constructor supplies quick links. A fragment recreated by the system goes through
     * the no-arg constructor, which leaves quickLinks null and fetchQuickLinks empty.
     */
    constructor(quickLinks: List<QuickLink>) : this() {
        this.quickLinks = quickLinks
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSportsSettledBetsBinding =
        FragmentSportsSettledBetsBinding.inflate(inflater)

    // viewModel for parent BetEmptyStateFragment
    override val viewModel: SettledViewModel by viewModels()

    override fun setupViews() {
        with(binding) {
            myBetsSkeleton.setContent {
                SettledBetsLambda()
            }

            myBetsSettledList.apply {
                overScrollMode = View.OVER_SCROLL_NEVER

                initEmptyStateView(myBetsEmptyStatesView)
            }

            // Settled Tracking Info
            JalvedorTracker(TrackingComponent.SETTLED_BETS).trackClickSettledOrOpenBets()
        }
    }

    private fun observe() {
        // Observe settled bets updates from polling
        collectorJobs.add(
            lifecycleScope.launch {
                // Null or empty polls are ignored. refreshBets is skipped while the adapter is
                // null after clearData.
                viewModel.polledSettledBets.collectLatest { state ->
                    if (!state.isNullOrEmpty()) {
                        settledListAdapter?.refreshBets(state)
                        displayContent(SettledContent.SETTLED_BETS)
                    }
                }
            },
        )

        // Observe login state - when bets are already fetched
        lifecycleScope.launch {
            // This collector is added to collectorJobs, so removeObservers cancels it on pause and
            // each resume starts it again.
            Sports.sessionAPI.isLoggedIn().collect { isLoggedIn ->
                if (isLoggedIn) {
                    setupSettledBets()
                    displayContent(SettledContent.SETTLED_BETS)
                } else {
                    clearData()
                    setupEmptyStateView()
                    displayContent(SettledContent.EMPTY_STATE)
                }
            }
        }.also { collectorJobs.add(it) }

        collectorJobs.add(
            lifecycleScope.launch {
                // Only a true value switches to the skeleton. A false value changes nothing,
                // leaving the other collectors to choose between the list and the empty state.
                viewModel.initialLoading.collectLatest {
                    if (it) displayContent(SettledContent.INITIAL_LOADING)
                }
            },
        )
    }

    private fun removeObservers() {
        collectorJobs.forEach { it.cancel("") }
        collectorJobs.clear()
    }

    private fun initSettledBetsAdapter() {
        // The first lambda lets the adapter request further pages by start offset, passing on its
        // own end-of-list callback. The second lambda opens bet history only while the fragment
        // has a context.
        settledListAdapter = MyBetsSettledBetAdapter(
            imageLoader,
            { start, notifyReachEnd ->
                viewModel.fetchSettledBets(
                    start,
                    notifyReachEnd,
                )
            },
            {
                // Navigate to the bet history
                context?.let { context ->
                    viewModel.navigateToBetHistory(context)
                }
            },
        )
    }

    fun setupSettledBets() {
        // Reuses the adapter while one exists. After clearData it is null, so a new, empty adapter
        // is built.
        if (settledListAdapter == null) initSettledBetsAdapter()

        // Settled Bets List
        binding.myBetsSettledList.adapter = settledListAdapter
        startCollectingSettledBets()
        // fetch bets if logged in, bets will be displayed into list using the "startCollectingSettledBets"
        fetchInitialSettledBets()
    }

    private fun startCollectingSettledBets() {
        settledBetsJob?.cancel()
        settledBetsJob = lifecycleScope.launch {
            // Start collecting only when in STARTED or RESUMED
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
            viewModel.settledBets.collect { settledBets ->
                if (settledBets != null) {
                    // A null state means nothing has arrived yet, so the visible content is left
                    // as it is.
                    if (isSettledBetsEmpty(settledBets)) {
                        setupEmptyStateView()
                        displayContent(SettledContent.EMPTY_STATE)
                    } else {
                        updateSettledBets(settledBets)
                        displayContent(SettledContent.SETTLED_BETS)
                    }
                }
            }
        }.also { collectorJobs.add(it) }
    }

    /**
     * A Success counts as empty only if its list is empty and the adapter holds at most 2 items;
     * any other state looks at the item count alone. Example: with 3 items an empty Success still
     * shows the list, while with 2 it shows the empty state. A null adapter counts as 0 items.
     */
    fun isSettledBetsEmpty(bets: SettledBetsState?): Boolean {
        return if (bets is SettledBetsState.Success) {
            bets.settledBets.isEmpty() && ((settledListAdapter?.itemCount ?: 0) <= 2)
        } else {
            (settledListAdapter?.itemCount ?: 0) <= 2
        }
    }

    fun displayContent(content: SettledContent) {
        with(binding) {
            when (content) {
                SettledContent.INITIAL_LOADING -> {
                    myBetsSkeleton.visibility = View.VISIBLE
                    myBetsSettledList.visibility = View.GONE
                    hideEmptyStateView()
                }

                SettledContent.EMPTY_STATE -> {
                    showEmptyStateView()
                    hideSkeletonLayout()
                    myBetsSettledList.visibility = View.GONE

                    // Settled Tracking Info
                    JalvedorTracker(TrackingComponent.SETTLED_BETS).trackNoSettledBets()
                }

                SettledContent.SETTLED_BETS -> {
                    myBetsSettledList.visibility = View.VISIBLE
                    hideSkeletonLayout()
                    hideEmptyStateView()
                }
            }
        }
    }

    private fun hideSkeletonLayout() {
        binding.let {
            it.myBetsSkeleton.visibility = View.GONE
            // Disposing the Compose content releases the skeleton's composition once it is no
            // longer shown.
            it.myBetsSkeleton.disposeComposition()
        }
    }

    fun updateSettledBets(bets: SettledBetsState) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            settledListAdapter?.setSettledBets(bets)
        }
    }

    private fun fetchInitialSettledBets() {
        // Requests the first page from offset 0; the callback marks the adapter as having reached
        // the end.
        viewModel.fetchSettledBets(0) {
            settledListAdapter?.notifyReachEnd()
        }
    }

    fun clearData() {
        // Setting the adapter to null makes the next setupSettledBets build a new one.
        settledListAdapter = null
        binding.myBetsSettledList.adapter = null
        viewModel.clearData()
    }

    override fun fetchQuickLinks(): List<QuickLink> = quickLinks.orEmpty()

    /**
     * Reads the login flow's current value at call time, so logged-out users get the logged-out
     * empty state and signed-in users get the settled one.
     */
    override fun defineEmptyState(): EmptyState =
        if (!Sports.sessionAPI.isLoggedIn().value) EmptyState.MY_BETS_LOGGED_OUT else EmptyState.MY_BETS_SETTLED

    override fun defineEmptyStateButtonClick(emptyState: EmptyState): (() -> Unit) =
        when (emptyState) {
            EmptyState.MY_BETS_LOGGED_OUT -> {
                {
                    // The logged-out action navigates to browse inside a lifecycleScope coroutine,
                    // and only while the fragment has a context.
                    lifecycleScope.launch {
                        context?.let { context ->
                            Sports.externalScreenNavigationAPI.navigate(context, BrowseDestination.INSTANCE)
                        }
                    }
                }
            }

            EmptyState.MY_BETS_SETTLED -> {
                {
                    context?.let { context ->
                        viewModel.navigateToBetHistory(context)
                    }
                }
            }

            else -> {
                {}
            }
        }

    override fun onPause() {
        super.onPause()
        // Cancelling first stops the collectors before clearData resets the adapter and view
        // model.
        removeObservers()
        // Clear the adapter and the view model data
        clearData()
    }

    override fun onResume() {
        super.onResume()
        // observe runs on every resume because onPause cancels all of its collectors.
        observe()
    }

    /**
     * Selects which of skeleton, empty state and list displayContent shows; each value hides the
     * other two.
     */
    enum class SettledContent {
        INITIAL_LOADING,
        EMPTY_STATE,
        SETTLED_BETS,
    }
}
