/*
 * Shows the straight-bet list as a free-bets banner stacked above one row per selection, joined in
 * a ConcatAdapter. setupViews starts observe, whose collectors turn view-model flows (odds
 * changes, purchase and receipt errors, wager-manager updates, free bets, max-wager limits, submit
 * state) into list rebuilds, error banners and an odds-change toggle. setupJalvedor builds a new
 * StraightBetsAdapter wired to the view model, and reAddBets calls it so that an error fully
 * rebuilds the list. The interface overrides forward free-bet actions to the view model, keep the
 * swipe-lock flag and scroll a tapped wager field to the top.
 */
package com.evlevo.sports.ui.jalvedor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.BetType
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.FreebetsBannerAdapter
import com.evlevo.sports.adapter.StraightBetsAdapter
import com.evlevo.sports.databinding.FragmentStraightBetsBinding
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel
import com.evlevo.sports.util.OnWagerClickedListener
import com.evlevo.sports.util.extensions.CurrencyExtensions.belowMinimumStake
import com.evlevo.sports.util.extensions.UIExtensions.addLineDividerDecoration
import com.evlevo.sports.util.freebets.FreeBetsUpdateInterface
import com.evlevo.sports.util.freebets.SwipeToggleInterface
import com.evlevo.sports.util.convertCentsToDollar
import com.evlevo.sports.util.createRestrictedAccessDialog
import com.evlevo.sports.util.formatToWagerAmount
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import logging.Logger

/**
 * The fragment itself is passed as three of StraightBetsAdapter's constructor arguments in
 * setupJalvedor.
 */
class StraightBetsFragment :
    JalvedorTabFragment<FragmentStraightBetsBinding>(),
    FreeBetsUpdateInterface,
    SwipeToggleInterface,
    OnWagerClickedListener {

    /**
     * Created once per fragment and reused by every ConcatAdapter that setupJalvedor builds, so
     * the banner's state carries over a rebuild.
     */
    private val freebetsBannerAdapter = FreebetsBannerAdapter()

    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Reassigned on every setupJalvedor call, so any code that can run before the first call
     * checks isInitialized first.
     */
    private lateinit var betsAdapter: StraightBetsAdapter
    /**
     * Stays null until setupViews creates it, hence the safe call in onWagerFieldClicked.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * Scoped to the activity, so this instance is shared with the other fragments of that
     * activity.
     */
    private val sgpJalvedorViewModel: SGPJalvedorViewModel by activityViewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStraightBetsBinding {
        // Inflated without the container, so the root view gets no layout params from a parent.
        return FragmentStraightBetsBinding.inflate(inflater)
    }

    /**
     * Each collector uses collectLatest, so a new emission cancels the handler still running for
     * the previous one.
     */
    private fun observe() {
        // The view lifecycle's scope cancels these collectors when the view is destroyed, unlike
        // the fragment scope used in setupViews and onWagerFieldClicked.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            viewModel.oddsChanged.collectLatest { oddsHaveChanged ->
                if (oddsHaveChanged && viewModel.shouldPromptToChangeSetting()) {
                    // Rebuilding first replaces betsAdapter, so onOddsChangedError marks the new
                    // adapter, not the discarded one.
                    reAddBets()
                    betsAdapter.onOddsChangedError()
                    // displayOddsChangeSetting hides the global error, so the toggle replaces any
                    // error banner.
                    displayOddsChangeSetting()
                } else {
                    hideOddsChangeSetting()
                }
            }
        }

        lifecycleScope.launch {
            // A null error hides the receipt banner, and a non-null one shows it with its own mode
            // and message resource.
            sgpJalvedorViewModel.straightSGPJalvedorError.collectLatest { straightSGPJalvedorError ->
                straightSGPJalvedorError?.let { receiptError ->
                    displayGlobalReceiptError(receiptError.errorMode, getString(receiptError.messageRes))
                } ?: hideGlobalReceiptError()
            }
        }

        lifecycleScope.launch {
            viewModel.getStraightsPurchaseError().collectLatest { jalvedorError ->
                when (jalvedorError) {
                    // The message is formatted with the funds required for the current total
                    // straights wager.
                    JalvedorErrorType.INSUFFICIENT_FUNDS ->
                        displayGlobalError(
                            ErrorMode.ERROR,
                            getString(
                                jalvedorError.messageRes,
                                viewModel.calculateRequiredFunds(viewModel.getTotalStraightsWager()),
                            ),
                        )

                    // The rebuild fills blank wagers and scrolls to the first empty or
                    // under-minimum row before the alert shows.
                    JalvedorErrorType.ATTENTION_REQUIRED -> {
                        reAddBets()
                        displayGlobalError(
                            ErrorMode.ALERT,
                            getString(JalvedorErrorType.ATTENTION_REQUIRED.messageRes),
                        )
                    }

                    // No banner here, only tracking and a dialog built from the reason's current
                    // value.
                    JalvedorErrorType.RESTRICTED_ACCESS_LOCATION -> {
                        viewModel.jalvedorStraightTracker.trackRestrictedAccess()
                        createRestrictedAccessDialog(requireContext(), viewModel.getRestrictedAccessReason().value)
                    }

                    JalvedorErrorType.CLOSED -> {
                        displayGlobalError(
                            ErrorMode.ALERT,
                            getString(JalvedorErrorType.CLOSED.messageRes),
                        )
                        viewModel.jalvedorStraightTracker.trackMarketEndedError(TrackingScreen.JALVEDOR)
                    }

                    JalvedorErrorType.SUSPENDED -> {
                        displayGlobalError(
                            ErrorMode.ALERT,
                            getString(JalvedorErrorType.SUSPENDED.messageRes),
                        )
                        viewModel.jalvedorStraightTracker.trackMarketSuspendedError(TrackingScreen.JALVEDOR)
                    }

                    // The list is rebuilt before onMinWagerError runs, so the highlight lands on
                    // the new adapter. The wager callback in setupJalvedor hides this banner once
                    // the total reaches the minimum.
                    JalvedorErrorType.MIN_WAGER -> {
                        reAddBets()
                        displayGlobalError(
                            ErrorMode.ALERT,
                            getString(JalvedorErrorType.ATTENTION_REQUIRED.messageRes),
                        )
                        viewModel.jalvedorStraightTracker.trackWagerMinimumError(TrackingScreen.JALVEDOR)
                        betsAdapter.onMinWagerError()
                    }

                    else -> hideGlobalError()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.jalvedorError.collectLatest {
                // This writes to the same error view as the purchase errors above, so whichever
                // flow emits last decides what is shown.
                if (it.isNullOrEmpty()) hideGlobalError() else displayGlobalError(ErrorMode.ERROR, it)
            }
        }

        lifecycleScope.launch {
            // While an update runs, the odds-change error is cleared. When it ends, the rows
            // refresh their supported bet types.
            viewModel.wagerManager.updateInProgress.collectLatest { updateInProgress ->
                if (updateInProgress) {
                    viewModel.clearOddsChangeError()
                } else {
                    betsAdapter.notifySupportedBetTypesUpdated()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getFreeBets().collectLatest { freeBets ->
                if (this@StraightBetsFragment::betsAdapter.isInitialized && freeBets != null) {
                    betsAdapter.updateFreeBets(freeBets)
                }
            }
        }

        // Requested only after the collector above has been launched.
        viewModel.updateFreeBets()

        lifecycleScope.launch {
            viewModel.maxWagerLimits.collectLatest { wagerLimits ->
                wagerLimits?.let {
                    // The first entry's wagerType decides for the whole list. An empty list or a
                    // non-straight first entry is ignored.
                    if (wagerLimits.isNotEmpty() && wagerLimits[0].wagerType == BetType.STRAIGHT) {
                        viewModel.selections.value?.let { selections ->
                            selections.forEach { selection ->
                                val maxWager = wagerLimits.find { it.selectionId == selection.selectionId }
                                // Selections with no limit for their selectionId keep their
                                // current wager. The limit is in cents and is converted to a
                                // dollar wager string.
                                maxWager?.let {
                                    viewModel.updateStraightsWager(
                                        maxWager.maxWager.convertCentsToDollar().formatToWagerAmount(),
                                        selection.selectionId,
                                        selection.uid,
                                    )
                                }
                            }
                            betsAdapter.updateWagersToMaxLimit(viewModel.getStraightWagers(), viewModel.getPreviousUids())
                            // Cleared only when selections is non-null, so limits that arrive
                            // without selections stay pending.
                            viewModel.clearMaxWagerLimits()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.isBetSubmittingShared.collectLatest {
                // Once submitting ends, the rows are redrawn from the current selections, or from
                // an empty list if there are none.
                if (!it) onTotalSelectionsChanged(viewModel.selections.value ?: listOf())
            }
        }
    }

    /**
     * Each call registers a new listener holding a fresh snapshot of the preference. Switching on
     * saves ANY, and switching off restores that snapshot, not ANY's predecessor at toggle time.
     */
    internal fun displayOddsChangeSetting() {
        hideGlobalError()
        val originalUserPreference = viewModel.retrieveOddsAcceptancePreference()

        binding.acceptOddsChangesView.viewAcceptOddsChanges.run {
            visibility = View.VISIBLE

            (binding.acceptOddsChangesView.toggleAutoAccept).setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveQuickAcceptancePreference(isChecked)
                if (isChecked) {
                    viewModel.saveOddsAcceptancePreference(OddsChangePreference.ANY)
                } else {
                    viewModel.saveOddsAcceptancePreference(originalUserPreference)
                }
            }
        }
    }

    internal fun hideOddsChangeSetting() {
        // Only the view is hidden. The checked-change listener stays attached.
        binding.acceptOddsChangesView.viewAcceptOddsChanges.visibility = View.GONE
    }

    private fun reAddBets() {
        // Does nothing when there are no selections.
        val selections = viewModel.selections.value ?: return
        // Blank wagers are filled before the adapter is rebuilt, so getStraightWagers has a value
        // for every row passed to addBets.
        viewModel.fillInBlankStraightWagers(selections)
        setupJalvedor()
        betsAdapter.addBets(selections, viewModel.getStraightWagers(), viewModel.getPreviousUids())
        // Scroll to the first wager that is empty or below the minimum stake
        val index = viewModel.getStraightWagers().values.indexOfFirst { wager ->
            wager == "$ 0.00" || wager.belowMinimumStake()
        }
        // indexOfFirst gives -1 when no wager matches. For values "$ 5.00" then "$ 0.00" the index
        // is 1.
        if (index > -1) binding.straightBetsList.smoothScrollToPosition(index)
        // Refreshed after the rebuild so the new adapter receives free bets through the collector.
        viewModel.updateFreeBets()
    }

    override fun onResume() {
        super.onResume()
        // Every resume clears purchase errors and the adapter's min-wager highlight.
        viewModel.clearPurchaseErrors()
        betsAdapter.resetMinWagerError()
    }

    override fun onTotalSelectionsChanged(selections: List<OddSelection>) {
        // Only the general purchase error is cleared. Rows are redrawn with the stored wagers and
        // previous uids.
        viewModel.clearGeneralPurchaseError()
        betsAdapter.addBets(selections, viewModel.getStraightWagers(), viewModel.getPreviousUids())
        viewModel.updateFreeBets()
    }

    override fun setupJalvedor() {
        binding.straightBetsList.run {
            // A null helper leaves the list without swipe-to-delete. Removals are reported through
            // trackRemoveSelection.
            getSwipeToDeleteHelper(
                viewModel.jalvedorStraightTracker::trackRemoveSelection,
                this@StraightBetsFragment,
            )?.attachToRecyclerView(this)
            // Keeps up to the site's maximum selection count of off-screen rows cached.
            setItemViewCacheSize(Sports.siteConfiguration.configuration.maximumSelectionCount)
            // Adds the divider only on the first call, before betsAdapter exists, so rebuilds
            // don't stack decorations.
            if (!this@StraightBetsFragment::betsAdapter.isInitialized) addLineDividerDecoration()

            betsAdapter = StraightBetsAdapter(
                this@StraightBetsFragment,
                this@StraightBetsFragment,
                { wagerInput, selectionId, id ->
                    viewModel.updateStraightsWager(wagerInput, selectionId, id)
                    // Hides the banner only when the current purchase error is MIN_WAGER and the
                    // new total meets the site minimum. For example, with a minimum of 5, raising
                    // the total from 4 to 5 hides it.
                    if (
                        viewModel.getTotalStraightsWager() >= Sports.siteConfiguration.configuration.minimumBetUnitStake &&
                        viewModel.getStraightsPurchaseError().value == JalvedorErrorType.MIN_WAGER
                    ) {
                        hideGlobalError()
                    }
                },
                { selectionId -> viewModel.getStraightToWin(selectionId) ?: getString(R.string.wager_placeholder) },
                { selectionId, toWin -> viewModel.getStraightWagerFromToWin(selectionId, toWin) },
                this@StraightBetsFragment,
                { amount -> viewModel.jalvedorStraightTracker.trackWagerButton(amount) },
                { viewModel.jalvedorStraightTracker.trackWagerManual() },
                viewModel,
            )

            // The banner adapter comes first, so it sits above the bet rows.
            concatAdapter = ConcatAdapter(freebetsBannerAdapter, betsAdapter)

            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = concatAdapter
            visibility = View.VISIBLE
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Collectors start before the location check and wager upkeep below, so their emissions
        // are already observed.
        observe()

        // SNAP_TO_START aligns the target row's top with the list's top instead of scrolling the
        // least distance.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        // Geolocation results are only observed when this flag resolved from Sports is set
        if (Sports.sessionAPI.isLoggedIn().value) {
            // Uses the fragment's scope, so this collection outlives the view and ends only when
            // the fragment is destroyed.
            lifecycleScope.launch {
                Sports.securityAPI.verifyLocation().collectLatest {
                    Logger.log("Straight jalvedor, geolocation check result: $it")
                    viewModel.applyLocationVerification(it)
                }
            }
        }

        // Passes the stored wagers and the current selection ids, or an empty id list when
        // selections is null.
        viewModel.purgeRemovedSelections(viewModel.getStraightWagers(), viewModel.selections.value?.map { it.selectionId } ?: listOf())

        viewModel.persistQuickBetWager()
    }

    // SwipeToggleInterface
    override fun lockSwipe(lockSwipe: Boolean) {
        // Stores the flag that isLocked reports back.
        swipeIsLocked = lockSwipe
    }

    override fun isLocked(): Boolean {
        return swipeIsLocked
    }

    // FreeBetsUpdateInterface
    override fun freeBetsAvailable(betsAreAvailable: Boolean) {
        // The banner's visibility follows whether free bets are available.
        freebetsBannerAdapter.showBanner(betsAreAvailable)
    }

    override fun useFreeBet(oddSelection: OddSelection) {
        viewModel.useFreeBet(oddSelection)
    }

    override fun unUseFreeBet(token: FreeBetToken) {
        viewModel.unUseFreeBet(token)
    }

    /**
     * Delegates to the view model's free-bets helper for the given selection and value.
     */
    override fun getFreeBetStraightToWin(selectionId: String, value: Int): String {
        return viewModel.freeBetsHelper.getFreeBetStraightToWin(selectionId, value)
    }

    override fun displayGlobalError(errorMode: ErrorMode, errorString: String) {
        binding.straightBetsErrorView.showError(errorMode, errorString)
        // Every global error is also tracked as a general error, so CLOSED and SUSPENDED each
        // produce two tracking events.
        viewModel.jalvedorStraightTracker.trackGeneralError(TrackingScreen.JALVEDOR)
    }

    override fun hideGlobalError() {
        binding.straightBetsErrorView.hideError()
    }

    override fun displayGlobalReceiptError(errorMode: ErrorMode, errorString: String) {
        // Receipt errors use a separate view, so they can show alongside a global error and are
        // not tracked.
        binding.straightBetsReceiptErrorView.showError(errorMode, errorString)
    }

    override fun hideGlobalReceiptError() {
        binding.straightBetsReceiptErrorView.hideError()
    }

    // OnWagerClickedListener
    override fun onWagerFieldClicked(position: Int) {
        lifecycleScope.launch {
            // Waits 100 ms on the fragment's scope before scrolling. The layout manager is cast to
            // LinearLayoutManager to start the scroll.
            delay(100)
            smoothScroller?.targetPosition = position
            (binding.straightBetsList.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
        }
    }
}
