/*
 * Runs a full-height bottom-sheet dialog that lists the user's odds selections in a tabbed pager.
 * It also drives one purchase button whose text, visibility and action depend on login state, the
 * selected tab, required funds, price changes and free bets. setupViews builds the tabs, starts
 * the observers and wires the click listeners. Those observers read the activity-scoped
 * JalvedorViewModel and the session API, and call back into displayJalvedorInfo, updateData,
 * setSubmittingState and finishPurchase. onPurchase either routes to the deposit or browse screens
 * or asks the view model to place the bets, and finishPurchase opens the receipt and clears the
 * wagers.
 */
package com.evlevo.sports.ui.jalvedor

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import app.ui.dialog.BackPressKeyListener
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.JalvedorPagerAdapter
import com.evlevo.sports.databinding.FragmentJalvedorBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.FreeBetTokenType
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.interfaces.jalvedor.IJalvedorBetTypeErrorAction
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel
import com.evlevo.sports.util.QuickBetCoordinator
import com.evlevo.sports.util.extensions.CurrencyExtensions.removeCurrencyPrefix
import com.evlevo.sports.util.extensions.CurrencyExtensions.to2dp
import com.evlevo.sports.util.extensions.UIExtensions.populateOddsAcceptanceDropdown
import com.evlevo.sports.util.freebets.FreeBetsHelper
import com.evlevo.sports.views.jalvedor.items.JalvedorBetTypeErrorItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import errors.BrowseDestination
import errors.DepositDestination
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class JalvedorFragment : Hilt_JalvedorFragment<JalvedorViewModel, FragmentJalvedorBinding>(), IJalvedorBetTypeErrorAction {

    /**
     * Both view models are obtained with activityViewModels, so their state belongs to the
     * activity and survives this dialog being dismissed and shown again.
     */
    override val viewModel: JalvedorViewModel by activityViewModels()
    private val sgpJalvedorViewModel: SGPJalvedorViewModel by activityViewModels()

    /**
     * Assigned only in onCreateDialog. Reading it earlier throws
     * UninitializedPropertyAccessException, so onViewCreated and setSubmittingState rely on the
     * dialog having been created first.
     */
    private lateinit var dialog: BottomSheetDialog

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJalvedorBinding = FragmentJalvedorBinding.inflate(inflater)

    /**
     * Sets the root view's height to the usable screen height so the sheet fills the display. On
     * API 30 and above it takes the window bounds minus the navigation bar and display cutout
     * insets, ignoring whether they are visible. For example, a 2400 px window with an 80 px top
     * inset and a 120 px bottom inset gives 2200 px. Older versions use the default display's full
     * heightPixels instead.
     */
    private fun adjustDialogHeight() {
        val dialogHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                val insets =
                    windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout(),
                    )
                val horizontalInsets = insets.right + insets.left
                val verticalInsets = insets.top + insets.bottom

                val bounds = windowMetrics.bounds
                Size(
                    bounds.width() - horizontalInsets,
                    bounds.height() - verticalInsets,
                ).height
            } else {
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
        binding.root.layoutParams.height = dialogHeight
        binding.root.requestLayout()
    }

    /**
     * Returns true only when it has taken over the button text. That happens for a logged-in user
     * whose required funds are positive; for example, 12.5 is formatted with to2dp into the
     * deposit string. A logged-out user, or funds of zero or less, return false so that
     * updatePurchaseButtonText tries its next case.
     */
    private fun applyDepositString(
        requiredFunds: Double,
        loggedIn: Boolean
    ): Boolean {
        if (!loggedIn) return false // If the user isn't logged in, we will show the other message.
        return if (requiredFunds > 0) {
            val depositString = getString(R.string.deposit_to_place_bet, requiredFunds.to2dp())
            setupPurchaseButton(depositString)
            true
        } else {
            false
        }
    }

    private fun applyPriceChangesString(
        wager: String,
        loggedIn: Boolean
    ): Boolean {
        if (loggedIn &&
            wager.removeCurrencyPrefix().toDouble() != 0.0 &&
            viewModel.generalPurchaseError.value == JalvedorErrorType.PRICE_CHANGE
        ) {
            val wagerString = getString(
                R.string.accept_changes_and_place_bet_with_currency,
                wager.removeCurrencyPrefix().toDouble().to2dp()
            )
            setupPurchaseButton(wagerString)
            return true
        }
        return false
    }

    /**
     * Sets the disabled button's label and decides which of the two CTA buttons is visible. On the
     * nortarix tab the label checks an invalid nortarix first, then the supported-bet-types error,
     * and otherwise shows suspended; other tabs skip the nortarix check. A logged-out user always
     * gets the purchase button, because onPurchase routes them to the browse destination.
     */
    private fun configCta(
        isValidNortarix: Boolean,
        onNortarixTab: Boolean,
        enabled: Boolean,
        supportedBetTypesError: Boolean
    ) {
        binding.jalvedorDisabledButton.text = if (onNortarixTab) {
            when {
                !isValidNortarix -> getText(R.string.nortarix_unavailable)
                supportedBetTypesError -> getText(R.string.jalvedor_unavailable)
                else -> getString(R.string.selection_status_suspended)
            }
        } else {
            when {
                supportedBetTypesError -> getText(R.string.jalvedor_unavailable)
                else -> getString(R.string.selection_status_suspended)
            }
        }

        if (!Sports.sessionAPI.isLoggedIn().value) {
            binding.jalvedorPurchaseButton.isVisible = true
            binding.jalvedorDisabledButton.isVisible = false
        } else {
            // A null selection list counts as valid. Any selection whose odds state is SUSPENDED
            // makes the bet invalid, which hides the purchase button and shows the disabled one.
            val betValid = viewModel.selections.value?.none { it.oddsState == OddsState.SUSPENDED } ?: true

            // On the nortarix tab, the purchase button depends on nortarix validity rather than on
            // betPlacementEnabled.
            val ctaEnabled = betValid &&
                !supportedBetTypesError &&
                if (onNortarixTab) {
                    isValidNortarix
                } else {
                    enabled
                }
            binding.jalvedorPurchaseButton.isVisible = ctaEnabled

            // On the nortarix tab, the disabled button is hidden only when the nortarix is valid and
            // placement is enabled. Otherwise it shows alongside, or instead of, the purchase
            // button.
            val disabledCtaEnabled = betValid &&
                !supportedBetTypesError &&
                if (onNortarixTab) {
                    isValidNortarix && enabled
                } else {
                    enabled
                }
            // The two flags differ only on the nortarix tab. For example, with a valid nortarix
            // but placement disabled, ctaEnabled is true and disabledCtaEnabled is false, so both
            // buttons are visible at once.
            binding.jalvedorDisabledButton.isVisible = disabledCtaEnabled == false
        }
    }

    /**
     * Redraws the sheet for a new selection list. With an empty list the skeleton shows and the
     * pager becomes INVISIBLE, keeping its layout space. With selections present, the skeleton's
     * composition is disposed. Round robin entries are cleared on every call, so any change to the
     * selections discards them. Dismissal for an empty list happens only after the count, checks
     * and button text have been refreshed.
     */
    fun displayJalvedorInfo(selections: List<OddSelection>) {
        // Toggle Skeleton and ViewPager
        binding.jalvedorSkeleton.isVisible = selections.isEmpty()
        if (!selections.isEmpty()) binding.jalvedorSkeleton.disposeComposition()
        with(binding.jalvedorPager) {
            visibility = if (selections.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        binding.jalvedorBetCountLabel.text = selections.size.toString()
        viewModel.checkBetPlacementEnabled(selectedTab)
        viewModel.clearRoundRobinEntries()
        viewModel.checkForClosedAndSuspendedMarkets(selections)
        updatePurchaseButtonText(currentWagerString)
        // An empty jalvedor closes the sheet. Otherwise, changed odds on any selection raise the
        // price-change notice.
        if (selections.isEmpty()) {
            dismiss()
        } else if (viewModel.isAtLeastOneSelectionOddsChanged()) {
            viewModel.notifyPriceChanged()
        }
    }

    /**
     * Called when a purchase completes. The sheet is dismissed first, and then the current tab's
     * tracker records the placed bet. The receipt destination receives the tab, the selection
     * count (1 when the list is null), the round robin entries, the response and the quick
     * acceptance preference.
     */
    fun finishPurchase(jalvedorData: JalvedorResponse) {
        Logger.info("Straight jalvedor, purchase complete")
        dismiss()
        try {
            if (selectedTab == JalvedorTab.NORTARIX) {
                viewModel.jalvedorNortarixTracker.trackBetPlacedDone()
            } else {
                viewModel.jalvedorStraightTracker.trackBetPlacedDone()
            }
            // When navController is null, no navigation happens, but the wagers and the quick
            // acceptance preference below are still cleared.
            navController?.navigate(
                JalvedorFragmentDirections.actionJalvedorBottomSheetToFullJalvedorReceiptBottomSheet(
                    selectedTab,
                    viewModel.selections.value?.size ?: 1,
                    viewModel.getRoundRobinEntries(selectedTab),
                    jalvedorData,
                    viewModel.retrieveQuickAcceptancePreference(),
                )
            )
            Logger.info("Straight jalvedor, clearing all wagers")
            viewModel.clearAllWagers() // Clear jalvedor after completing the navigation to the receipt
            viewModel.resetQuickAcceptancePreference()
        } catch (iae: IllegalArgumentException) {
            Logger.error("Navigation to bet receipt failed. Perhaps the current destination has changed?")
            viewModel.clearPurchaseState()
        }
    }

    /**
     * Recomputed on every read from the view model's total for the selected tab, then turned into
     * a String. Callers strip the currency prefix and parse the result as a Double.
     */
    val currentWagerString: String
        get() =
            when (selectedTab) {
                JalvedorTab.STRAIGHT -> viewModel.getTotalStraightsWager().toString()
                JalvedorTab.NORTARIX -> viewModel.getTotalNortarixWager().toString()
                JalvedorTab.ROUND_ROBIN -> viewModel.getTotalRoundRobinWager().toString()
            }

    /**
     * Maps the tab strip's selected position to the enum by ordinal. This means the tab order must
     * match the declaration order of JalvedorTab, which setupTab relies on as well.
     */
    val selectedTab: JalvedorTab
        get() = JalvedorTab.values()[binding.jalvedorBetTypeTabs.selectedTabPosition]

    /**
     * Wires the edit toggle, the close button and the clear-all button; clear-all goes through the
     * confirmation dialog instead of clearing at once. The bet-types error view's Compose content
     * receives this fragment, which implements IJalvedorBetTypeErrorAction.
     */
    private fun listen() =
        with(binding) {
            jalvedorEditLabel.setOnClickListener { viewModel.toggleJalvedorEdit() }
            jalvedorCloseButton.setOnClickListener { dismiss() }
            jalvedorEditContainer.jalvedorEditClearButton.setOnClickListener {
                showConfirmationDialog()
            }
            supportBetTypesErrorView.setContent { JalvedorBetTypeErrorItem(this@JalvedorFragment) }
        }

    /**
     * Starts one coroutine per stream on the fragment's lifecycleScope, so each collector lasts
     * until the fragment is destroyed, not just until its view is. Every login change restyles the
     * buttons and rebuilds the purchase text for the current tab.
     */
    private fun observe() {
        lifecycleScope.launch {
            com.evlevo.sports.Sports.sessionAPI.isLoggedIn().collectLatest { isLoggedIn ->
                switchButtonStyle(isLoggedIn)
                when (selectedTab) {
                    JalvedorTab.STRAIGHT, JalvedorTab.NORTARIX -> {
                        updatePurchaseButtonText(currentWagerString)
                    }
                    JalvedorTab.ROUND_ROBIN -> {
                        // round robins always have the same CTA no matter the state of the user
                        val wagers = (viewModel.getTotalRoundRobinWager() ?: 0.0).toLong()
                        val buttonText = resources.getQuantityString(
                            R.plurals.place_bet_round_robin_wager_format,
                            wagers.toInt(),
                            wagers,
                        )
                        // The same format helper used in updatePurchaseButtonText gets the login
                        // text as its alternative, together with the current login state.
                        val formattedMessage = viewModel.formatStringForWager(
                            buttonText,
                            currentWagerString,
                            getString(R.string.login_to_place_bet),
                            isLoggedIn,
                        )
                        setupPurchaseButton(formattedMessage)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Every emission of session data refetches the balance, so the balance label follows
            // login and logout.
            com.evlevo.sports.Sports.sessionAPI.sessionData().collectLatest { retrieveUserBalance() }
        }
        with(viewModel) {
            lifecycleScope.launch { observePurchaseCompleted(this@with, this@JalvedorFragment) }
            lifecycleScope.launch { observeBetSubmitting(this@with, this@JalvedorFragment) }
            lifecycleScope.launch { observeWagerUpdated(this@with, this@JalvedorFragment) }
            lifecycleScope.launch { HapticFeedbackCollector(this@with, this@JalvedorFragment).collect() }
            lifecycleScope.launch { observeSelections(this@with, this@JalvedorFragment) }
            // Each of these three flows gets its own coroutine, and all of them run the same
            // collectUpdates with this fragment.
            listOf(
                getBetPlacementEnabled(),
                wagerManager.peekViewData,
                wagerManager.isSupportedBetTypesError,
            ).forEach {
                lifecycleScope.launch { collectUpdates(it, this@JalvedorFragment) }
            }
            lifecycleScope.launch { observeGeneralPurchaseError() }
            lifecycleScope.launch { observeEditJalvedor() }
            lifecycleScope.launch { observeOpenSelectionState() }
            lifecycleScope.launch { observeUpdateInProgress() }
        }
    }

    /**
     * Handles a tap on the purchase button. The button is disabled first to block repeat taps. It
     * is enabled again where no purchase starts: when a deposit is needed, when the eligibility
     * check fails, or when the user is logged out. For example, if calculateRequiredFunds returns
     * 5.0 for the current wager, a logged-in user is sent to the deposit screen instead of placing
     * the bet.
     */
    fun onPurchase() {
        Logger.info("JalvedorFragment onPurchase")
        with(binding) {
            viewModel.clearPurchaseErrors()
            viewModel.clearOddsChangeError()
            jalvedorPurchaseButton.isEnabled = false
            Logger.info("Straight jalvedor, place bet button clicked")

            val loggedIn = com.evlevo.sports.Sports.sessionAPI.isLoggedIn().value
            val depositRequired =
                viewModel.calculateRequiredFunds(
                    currentWagerString.removeCurrencyPrefix().toDouble(),
                ) > 0
            if (loggedIn) {
                if (depositRequired) {
                    jalvedorPurchaseButton.isEnabled = true
                    when (selectedTab) {
                        JalvedorTab.STRAIGHT -> viewModel.jalvedorStraightTracker.trackDepositClick()
                        JalvedorTab.NORTARIX -> viewModel.jalvedorNortarixTracker.trackDepositClick()
                        else -> {}
                    }
                    // Navigation runs in a coroutine and only while the fragment still has a
                    // context. A detached fragment therefore navigates nowhere.
                    lifecycleScope.launch {
                        context?.let { context ->
                            com.evlevo.sports.Sports.externalScreenNavigationAPI.navigate(context, DepositDestination.INSTANCE)
                        }
                    }
                } else {
                    when (selectedTab) {
                        JalvedorTab.STRAIGHT -> {
                            Logger.info("Straight jalvedor, On straight tab...Making straight purchase")
                            // Wagers are validated for this tab before the eligibility check. A
                            // failed check enables the button again so the user can correct the
                            // wagers and tap once more.
                            viewModel.validateWagersFilled(selectedTab)
                            if (viewModel.isAbleToMakeStraightPurchase()) {
                                // Closed selections are removed as part of the straight purchase;
                                // the nortarix path has no such step.
                                viewModel.removeClosedSelectionsAndMakeStraightsPurchase()
                            } else {
                                jalvedorPurchaseButton.isEnabled = true
                            }
                        }
                        JalvedorTab.NORTARIX -> {
                            Logger.info("Straight jalvedor, on nortarix tab...Making nortarix purchase")
                            viewModel.validateWagersFilled(selectedTab)
                            if (viewModel.isAbleToMakeNortarixPurchase()) {
                                viewModel.makeNortarixPurchase()
                            } else {
                                jalvedorPurchaseButton.isEnabled = true
                            }
                        }
                        else -> {
                            Logger.debug("Straight jalvedor No tab selected, not initiating purchase")
                        }
                    }
                }
                // Purchase tracking runs on every logged-in tap, including deposit redirects and
                // failed eligibility checks.
                viewModel.trackPurchase(selectedTab)
            } else {
                jalvedorPurchaseButton.isEnabled = true
                lifecycleScope.launch {
                    context?.let { context ->
                        com.evlevo.sports.Sports.externalScreenNavigationAPI.navigate(context, BrowseDestination.INSTANCE)
                    }
                }
                viewModel.trackLogin(selectedTab)
            }
        }
    }

    /**
     * Hides the balance when the user is logged out. When logged in, a failed fetch makes
     * getOrNull return null, and the label's text and visibility are left as they were.
     */
    fun retrieveUserBalance() {
        lifecycleScope.launch {
            if (!com.evlevo.sports.Sports.sessionAPI.isLoggedIn().value) {
                binding.jalvedorBalanceLabel.isVisible = false
            } else {
                val userBalance = com.evlevo.sports.Sports.sessionAPI.fetchBalance().getOrNull()
                userBalance?.let {
                    binding.jalvedorBalanceLabel.text = getString(R.string.bet_receipt_balance, it)
                    binding.jalvedorBalanceLabel.isVisible = true
                }
            }
        }
    }

    /**
     * Hands the whole button text to FreeBetsHelper, passing the token type, the token value, the
     * wager and the login state.
     */
    private fun setFreeBetPurchaseString(
        tokenType: FreeBetTokenType,
        loggedIn: Boolean,
        wager: String,
        tokenValue: Int
    ) = setupPurchaseButton(
        FreeBetsHelper.getFreeBetPurchaseString(
            tokenType,
            resources,
            tokenValue,
            wager,
            loggedIn,
            context,
        ).toString(),
    )

    /**
     * Chooses the token type and value by tab: the summed value of the straight free bets used, or
     * the single nortarix token value. Round robin gets no free-bet text, so the button keeps
     * whatever text it had before.
     */
    private fun setFreeBetsPurchaseText(loggedIn: Boolean) {
        when (selectedTab) {
            JalvedorTab.STRAIGHT ->
                setFreeBetPurchaseString(
                    FreeBetTokenType.Straight,
                    loggedIn,
                    currentWagerString,
                    viewModel.freeBetsHelper.totalValueOfStraightFreeBetsUsed(),
                )
            JalvedorTab.NORTARIX ->
                setFreeBetPurchaseString(
                    FreeBetTokenType.Nortarix,
                    loggedIn,
                    currentWagerString,
                    viewModel.freeBetsHelper.nortarixTokenValue(),
                )
            else -> {}
        }
    }

    /**
     * Switches the loading overlay around submission. While loading, the button is disabled. Only
     * when a bet is being placed does it also show the placing text with the processing flag, and
     * lock both the close button and dragging so the sheet cannot be closed mid-placement. Ending
     * the state unlocks all of these and rebuilds the text from the current wager. This reads the
     * dialog field, so it must not run before onCreateDialog.
     */
    fun setSubmittingState(isloading: Boolean, isBetBeingPlaced: Boolean) =
        with(binding) {
            if (isloading) {
                jalvedorLoadingOverlay.isVisible = true
                jalvedorPurchaseButton.isEnabled = false
                if (isBetBeingPlaced) {
                    setupPurchaseButton(getString(R.string.bet_being_placed), true)
                    jalvedorCloseButton.isClickable = false
                    dialog.behavior.isDraggable = false
                }
            } else {
                jalvedorCloseButton.isClickable = true
                dialog.behavior.isDraggable = true
                jalvedorLoadingOverlay.isVisible = false
                updatePurchaseButtonText(currentWagerString)
                jalvedorPurchaseButton.isEnabled = true
            }
        }

    /**
     * Builds the pager with two pages, straight and nortarix. Swiping is turned off, so pages
     * change only through the tab strip. The offscreen limit of 3 exceeds the page count, so both
     * pages stay alive once they have been created.
     */
    private fun setupJalvedorTabs() =
        with(binding) {
            val handlers =
                listOf(
                    StraightBetsFragment(),
                    NortarixBetsFragment(),
                )
            val adapter =
                JalvedorPagerAdapter(
                    this@JalvedorFragment,
                    handlers,
                )
            jalvedorPager.isUserInputEnabled = false
            jalvedorPager.adapter = adapter
            jalvedorPager.offscreenPageLimit = 3
            // The mediator creates one tab per adapter page and labels each one through setupTab
            // by its position.
            TabLayoutMediator(jalvedorBetTypeTabs, jalvedorPager) { tab, position ->
                setupTab(position, tab)
            }.attach()
            jalvedorBetTypeTabs.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    // By the time this runs, selectedTab already reflects the new position. The
                    // placement check, errors, button text, potential-win visibility and tab
                    // tracking are then all redone for that tab.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewModel.checkBetPlacementEnabled(selectedTab)
                        viewModel.clearJalvedorErrors()
                        updatePurchaseButtonText(currentWagerString)
                        setupTotalPotentialWinView()
                        viewModel.trackTabSwitching(selectedTab)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Clears sgpJalvedorViewModel's error for the tab being left, identified
                        // by its position; a null tab passes null.
                        sgpJalvedorViewModel.clearSGPJalvedorError(tab?.position)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                },
            )
        }

    /**
     * Replaces the purchase button's Compose content with the given text. isProcessing is true
     * only for the bet-being-placed state. Every change to the purchase button's text in this
     * class goes through here.
     */
    internal fun setupPurchaseButton(text: String, isProcessing: Boolean = false) {
        binding.jalvedorPurchaseButton.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                PurchaseButtonContent(
                    text = text,
                    isProcessing = isProcessing,
                    fragment = this@JalvedorFragment,
                ).Content()
            }
        }
    }

    /**
     * Labels each tab and sets its id from the enum entry whose ordinal equals the position. A
     * position past the three entries leaves the tab unchanged.
     */
    private fun setupTab(
        position: Int,
        tab: TabLayout.Tab
    ) {
        when (position) {
            JalvedorTab.STRAIGHT.ordinal -> {
                tab.text = getString(JalvedorTab.STRAIGHT.tabName)
                tab.id = JalvedorTab.STRAIGHT.id
            }
            JalvedorTab.NORTARIX.ordinal -> {
                tab.text = getString(JalvedorTab.NORTARIX.tabName)
                tab.id = JalvedorTab.NORTARIX.id
            }
            JalvedorTab.ROUND_ROBIN.ordinal -> {
                tab.text = getString(JalvedorTab.ROUND_ROBIN.tabName)
                tab.id = JalvedorTab.ROUND_ROBIN.id
            }
        }
    }

    /**
     * The potential-win labels appear only on the straight tab, which is also the only tab where
     * updateData fills in the amount.
     */
    private fun setupTotalPotentialWinView() {
        if (selectedTab == JalvedorTab.STRAIGHT) {
            binding.jalvedorPotentialWinLabel.isVisible = true
            binding.jalvedorPotentialWinAmountLabel.isVisible = true
        } else {
            binding.jalvedorPotentialWinLabel.isVisible = false
            binding.jalvedorPotentialWinAmountLabel.isVisible = false
        }
    }

    /**
     * Shows the clear-all confirmation. Confirming closes all market sockets, clears the
     * odds-change error, tracks the clear for the straight or nortarix tab, and then calls
     * clearJalvedor. Cancelling does nothing. If the activity is gone, no dialog is built or
     * shown.
     */
    private fun showConfirmationDialog() {
        activity?.let {
            with(AlertDialog.Builder(it, R.style.BallyAlertDialogTheme)) {
                setTitle(getString(R.string.clear_full_jalvedor))
                setMessage(getString(R.string.clear_jalvedor_description))
                setPositiveButton(getString(R.string.clear)) { _, _ ->
                    Sports.sportsService.closeAllMarketSockets()
                    viewModel.clearOddsChangeError()
                    when (selectedTab) {
                        JalvedorTab.STRAIGHT -> {
                            viewModel.jalvedorStraightTracker.trackClearAllBets()
                        }
                        JalvedorTab.NORTARIX -> {
                            viewModel.jalvedorNortarixTracker.trackClearAllBets()
                        }
                        else -> {}
                    }
                    viewModel.clearJalvedor()
                }
                setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                create()
            }
        }?.show()
    }

    /**
     * When enabled is true, the purchase button is shown and the disabled one is set to GONE so it
     * takes no layout space; false does the reverse.
     */
    fun switchButtonStyle(enabled: Boolean) =
        with(binding) {
            if (enabled) {
                jalvedorPurchaseButton.visibility = View.VISIBLE
                jalvedorDisabledButton.visibility = View.GONE
            } else {
                jalvedorDisabledButton.visibility = View.VISIBLE
                jalvedorPurchaseButton.visibility = View.GONE
            }
        }

    /**
     * Recomputes the view from the current placement flag, the bet-types error and the peek view
     * data. It returns early and changes nothing while the peek data is null. A bet-types error
     * hides the pager and shows the error view in its place.
     */
    fun updateData() {
        val betPlacementEnabled = viewModel.betPlacementEnabledValue
        val supportedBetTypesError = viewModel.wagerManager.getIsSupportedBetTypesError()
        val data = viewModel.wagerManager.peekViewDataValue ?: return

        binding.jalvedorPager.apply {
            visibility = if (supportedBetTypesError) View.GONE else View.VISIBLE
        }
        binding.supportBetTypesErrorView.apply {
            visibility = if (supportedBetTypesError) View.VISIBLE else View.GONE
        }
        // On the straight tab, the potential win comes from the free-bet helper when free bets are
        // used on straights. Otherwise it is the failure placeholder when there is a bet-types
        // error, or else the view model's total, falling back to the wager placeholder when that
        // total is null.
        if (selectedTab == JalvedorTab.STRAIGHT) {
            binding.jalvedorPotentialWinAmountLabel.text =
                if (viewModel.freeBetsHelper.freeBetsHaveBeenUsedForStraights()) {
                    viewModel.freeBetsHelper.getTotalStraightWinAmount(viewModel.getStraightWagers())
                } else {
                    if (supportedBetTypesError) {
                        getString(R.string.place_bet_failure_wager_placeholder)
                    } else {
                        viewModel.getTotalPotentialWinForStraights() ?: getString(R.string.wager_placeholder)
                    }
                }
        }
        configCta(data.isValidNortarix, selectedTab == JalvedorTab.NORTARIX, betPlacementEnabled, supportedBetTypesError)
    }

    /**
     * Builds the purchase text in a fixed order: deposit text, then accept-changes text, then
     * free-bet text, then the formatted wager text with the login alternative. The first case that
     * applies sets the button and returns. For example, a logged-in user with required funds of 10
     * sees the deposit text even when a price change is pending.
     */
    fun updatePurchaseButtonText(wager: String) {
        val loggedIn = com.evlevo.sports.Sports.sessionAPI.isLoggedIn().value
        val (stringId, args) = viewModel.getWagerStringFormat(wager)
        val wagerText =
            if (args is Array<*>) {
                getString(stringId, *args)
            } else {
                getString(stringId, args)
            }
        // Required funds are computed from the selected tab's total, not from the wager argument
        // passed in.
        val requiredFunds = viewModel.calculateRequiredFunds(currentWagerString.removeCurrencyPrefix().toDouble())
        // Do not show remaining string, and show deposit.
        if (applyDepositString(requiredFunds, loggedIn)) return

        // Don't show remaining string and show accept changes.
        if (applyPriceChangesString(wager, loggedIn)) return

        if (viewModel.freeBetsHelper.freeBetsHaveBeenUsed()) {
            setFreeBetsPurchaseText(loggedIn)
            return // If the bets can be placed with free bets, don't show any other string.
        }

        val optionalWagerText = getString(R.string.login_to_place_bet)
        val formattedMessage =
            viewModel.formatStringForWager(wagerText, wager, optionalWagerText, loggedIn)
        setupPurchaseButton(formattedMessage)
    }

    override fun onClear() {
        showConfirmationDialog()
    }

    /**
     * Opens the sheet expanded and skips the collapsed state, so dragging it down hides it instead
     * of resting partway. The peek height is the full device screen height taken from the system
     * resources.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogThemeFullJalvedor)
        with(dialog.behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = true
            skipCollapsed = true
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        return dialog
    }

    override fun onDestroyView() {
        // The quick bet flow is told the full jalvedor is gone before the view is torn down.
        // onViewCreated sets the flag back to true.
        QuickBetCoordinator.isFullJalvedorShown = false
        super.onDestroyView()
    }

    /**
     * Resets edit state and clears errors on every dismissal. It then walks the back stack from
     * the top, skips this entry, and sets the refresh-wager key to true on the first entry whose
     * destination is not a NavGraph. For example, with [graph, home, this] it marks home. Nothing
     * is set when navController is null or no such entry exists.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.resetEditState()
        viewModel.clearGeneralPurchaseError()
        viewModel.clearJalvedorErrors()
        viewModel.clearOddsChangeError()
        navController
            ?.currentBackStack?.value
            ?.reversed()
            ?.iterator()?.let { backStack ->
                // Skip current fragment
                if (backStack.hasNext()) backStack.next()
                backStack
                    .asSequence()
                    .firstOrNull { it.destination !is NavGraph }
            }
            ?.let { navBackStackEntry ->
                navBackStackEntry.savedStateHandle?.set(
                    "com.evlevo.sports.util.Constants.KEY_REFRESH_WAGER",
                    true,
                )
            }
        viewModel.trackJalveDorClose(selectedTab)
    }

    /**
     * Clears all of sgpJalvedorViewModel's errors every time the fragment pauses.
     */
    override fun onPause() {
        sgpJalvedorViewModel.clearSGPJalvedorErrors()
        super.onPause()
    }

    /**
     * Requests the supported bet types again for the current selections; it does nothing while the
     * selections are null.
     */
    override fun onRefresh() {
        viewModel.selections.value?.let {
            viewModel.wagerManager.callGetSupportedBetTypes(it)
        }
    }

    /**
     * If the view model holds a purchase tab that differs from the one shown, that tab is
     * selected, which triggers onTabSelected and its refreshes. Free bets are updated afterwards.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOnPurchaseTab().value?.let {
            if (selectedTab != it) {
                val tab = binding.jalvedorBetTypeTabs.getTabAt(it.position)
                tab?.select()
            }
        }
        viewModel.updateFreeBets()
    }

    override fun onStart() {
        super.onStart()
        adjustDialogHeight()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        QuickBetCoordinator.isFullJalvedorShown = true
        // The back key is ignored while a bet is submitting; otherwise it goes to the activity's
        // back dispatcher.
        dialog.setOnKeyListener(
            BackPressKeyListener {
                if (!viewModel.isBetSubmitting()) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
        )
    }

    /**
     * setupJalvedorTabs runs before observe, because observe's collectors read selectedTab from
     * the tab strip.
     */
    override fun setupViews() {
        binding.jalvedorSkeleton.setContent { jalvedorSkeletonContent() }
        // Setup Straight/Nortarix tabs
        setupJalvedorTabs()
        observe()

        // The odds acceptance dropdown starts at the saved preference and saves each newly chosen
        // index back through the view model.
        binding.jalvedorEditContainer.jalvedorEditOddsDropdown.populateOddsAcceptanceDropdown(
            viewModel.retrieveOddsAcceptancePreference(),
        ) { index -> viewModel.saveOddsAcceptancePreference(index) }
        setupTotalPotentialWinView()

        listen()
    }
}
