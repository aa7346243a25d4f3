package com.evlevo.sports.ui.mybets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.MyBetsOpenBetAdapter
import com.evlevo.sports.databinding.FragmentSportsOpenedBetsBinding
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.tracking.JalvedorTracker
import dagger.hilt.android.AndroidEntryPoint
import errors.BrowseDestination
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import quicklinks.QuickLink

/**
 * The open bets tab of my bets: the pending bets with their cash-out buttons, loaded page by page
 * while scrolling, and the cash-out odds setting above the list.
 */
@AndroidEntryPoint
internal class OpenedBetsFragment : Hilt_OpenedBetsFragment<OpenedViewModel, FragmentSportsOpenedBetsBinding> {
    private val collectorJobs: ArrayList<Job> = arrayListOf()
    private var quickLinks: List<QuickLink>? = null
    private var openedListAdapter: MyBetsOpenBetAdapter? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    constructor()

    constructor(quickLinks: List<QuickLink>) : this() {
        this.quickLinks = quickLinks
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSportsOpenedBetsBinding =
        FragmentSportsOpenedBetsBinding.inflate(inflater)

    override val viewModel: OpenedViewModel by viewModels()

    override fun setupViews() {
        with(binding) {
            myBetsSkeleton.setContent {
                OpenedBetsLambda()
            }

            myBetsOpenedList.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                initEmptyStateView(myBetsEmptyStatesView)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The next page is asked for when the end of the list is reached and the
                        // server holds more bets than the list.
                        if (dy > 0 && !recyclerView.canScrollVertically(1) && !viewModel.isOpenBetsLastPage() &&
                            viewModel.openBetsFooterState.value !is MyBetsOpenBetAdapter.LoadState.Loading
                        ) {
                            viewModel.fetchMoreOpenBets()
                        }
                    }
                })
            }

            setupCashoutSettings()

            JalvedorTracker(TrackingComponent.OPEN_BETS).trackClickSettledOrOpenBets()
        }
    }

    private fun setupCashoutSettings() {
        with(UIExtensions) {
            binding.cashoutSettingsDropdown.populateOddsAcceptanceDropdown(viewModel.retrieveOddsAcceptancePreference()) {
                if (it != viewModel.retrieveOddsAcceptancePreference()) viewModel.saveOddsAcceptancePreference(it)
            }
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            Sports.sessionAPI.isLoggedIn().collect { isLoggedIn ->
                if (isLoggedIn) {
                    setupOpenedBets()
                } else {
                    clearData()
                    setupEmptyStateView()
                    displayContent(OpenedContent.EMPTY_STATE)
                }
            }
        }.also { collectorJobs.add(it) }

        lifecycleScope.launch {
            viewModel.initialLoading.collectLatest {
                if (it == true) displayContent(OpenedContent.INITIAL_LOADING)
            }
        }.also { collectorJobs.add(it) }

        lifecycleScope.launch {
            viewModel.openBets.collect { openBets ->
                // Null means nothing has been fetched yet.
                if (openBets != null) {
                    openedListAdapter?.updateBets(openBets)
                    if (openBets.isEmpty()) {
                        setupEmptyStateView()
                        displayContent(OpenedContent.EMPTY_STATE)
                    } else {
                        displayContent(OpenedContent.OPENED_BETS)
                    }
                }
            }
        }.also { collectorJobs.add(it) }

        lifecycleScope.launch {
            viewModel.openBetsFooterState.collect { state ->
                openedListAdapter?.applyState(
                    if (state is MyBetsOpenBetAdapter.LoadState.NotLoading && viewModel.isOpenBetsLastPage())
                        MyBetsOpenBetAdapter.LoadState.EndOfPagination
                    else state ?: MyBetsOpenBetAdapter.LoadState.NotLoading
                )
            }
        }.also { collectorJobs.add(it) }

        lifecycleScope.launch {
            viewModel.cashoutErrorToast.collect {
                Toast.makeText(requireContext(), R.string.my_bets_cash_out_failed_message, Toast.LENGTH_SHORT).show()
            }
        }.also { collectorJobs.add(it) }
    }

    private fun removeObservers() {
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
    }

    private fun setupOpenedBets() {
        if (openedListAdapter == null) {
            openedListAdapter = MyBetsOpenBetAdapter(
                imageLoader,
                onCashoutStateChanged = { bet -> viewModel.onCashoutStateChanged(bet.id, bet.cashOutState) },
                executeCashOut = { bet -> viewModel.executeCashOut(bet) },
                retry = { viewModel.fetchMoreOpenBets() },
            )
        }
        binding.myBetsOpenedList.adapter = openedListAdapter
        viewModel.fetchInitialOpenBets()
    }

    private fun displayContent(content: OpenedContent) {
        with(binding) {
            when (content) {
                OpenedContent.INITIAL_LOADING -> {
                    myBetsSkeleton.visibility = View.VISIBLE
                    myBetsOpenedList.visibility = View.GONE
                    hideEmptyStateView()
                }

                OpenedContent.EMPTY_STATE -> {
                    showEmptyStateView()
                    myBetsSkeleton.visibility = View.GONE
                    myBetsOpenedList.visibility = View.GONE
                    JalvedorTracker(TrackingComponent.OPEN_BETS).trackNoOpenBets()
                }

                OpenedContent.OPENED_BETS -> {
                    myBetsOpenedList.visibility = View.VISIBLE
                    myBetsSkeleton.visibility = View.GONE
                    hideEmptyStateView()
                }
            }
        }
    }

    private fun clearData() {
        openedListAdapter = null
        binding.myBetsOpenedList.adapter = null
        viewModel.clearData()
    }

    override fun fetchQuickLinks(): List<QuickLink> = quickLinks.orEmpty()

    override fun defineEmptyState(): EmptyState =
        if (!Sports.sessionAPI.isLoggedIn().value) EmptyState.MY_BETS_LOGGED_OUT else EmptyState.MY_BETS_OPEN

    override fun defineEmptyStateButtonClick(emptyState: EmptyState): () -> Unit = {
        if (emptyState == EmptyState.MY_BETS_OPEN) {
            JalvedorTracker(TrackingComponent.OPEN_BETS).trackClickOpenBetsBrowseHome()
        }
        lifecycleScope.launch {
            context?.let { context ->
                Sports.externalScreenNavigationAPI.navigate(context, BrowseDestination.INSTANCE)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops with the list; the next resume fetches the bets again.
        removeObservers()
        clearData()
    }

    override fun onResume() {
        super.onResume()
        observe()
    }

    enum class OpenedContent {
        INITIAL_LOADING,
        EMPTY_STATE,
        OPENED_BETS,
    }

}
