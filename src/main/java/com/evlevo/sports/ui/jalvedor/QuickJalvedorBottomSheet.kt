/*
 * A bottom sheet for placing a quick bet: it lists the chosen selections, takes a stake from a
 * number pad, can apply a free-bet token, and places the bet from a Compose purchase button.
 * setupViews wires things in a set order: the skeleton first, then the free-bet controller (the
 * adapter needs it), then the recycler, then the flow observers, then the click listeners.
 * Coroutines started in observe collect session, app-action and view-model flows and update the
 * list, the error banner, the loading state and the button label. The button label is always
 * rebuilt by updatePurchaseButtonText, and onDismiss resets wager, quick-bet, edit and error state
 * in the view model.
 */
package com.evlevo.sports.ui.jalvedor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.dialog.BackPressKeyListener
import com.evlevo.models.api.jalvedor.betslipresponse.JalvedorResponse
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.QuickJalvedorAdapter
import com.evlevo.sports.databinding.BottomSheetQuickJalvedorBinding
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.FreeBetTokenType
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.interfaces.jalvedor.IJalvedorBetTypeErrorAction
import com.evlevo.sports.util.QuickBetCoordinator
import com.evlevo.sports.util.SwipeToDeleteCallback
import com.evlevo.sports.util.extensions.CurrencyExtensions.removeCurrencyPrefix
import com.evlevo.sports.util.extensions.CurrencyExtensions.to2dp
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.freebets.FreeBetsHelper
import com.evlevo.sports.util.freebets.FreeBetsUpdateInterface
import com.evlevo.sports.util.freebets.QuickFreeBetLayoutController
import com.evlevo.sports.util.freebets.SwipeToggleInterface
import com.evlevo.sports.views.jalvedor.items.JalvedorBetTypeErrorItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.MissingFormatArgumentException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

class QuickJalvedorBottomSheet :
    Hilt_QuickJalvedorBottomSheet<QuickJalvedorViewModel, BottomSheetQuickJalvedorBinding>(),
    SwipeToggleInterface, FreeBetsUpdateInterface, IJalvedorBetTypeErrorAction {

    /**
     * Scoped to this fragment through viewModels(), so the view model lives as long as the sheet
     * does.
     */
    override val viewModel: QuickJalvedorViewModel by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetQuickJalvedorBinding =
        BottomSheetQuickJalvedorBinding.inflate(inflater)

    /**
     * Assigned in setupBetsRecycler; callers such as setLoadingState(false) and
     * displayLatestSelectionsInfo throw UninitializedPropertyAccessException if they run before
     * setupViews.
     */
    internal lateinit var quickJalvedorAdapter: QuickJalvedorAdapter
    /**
     * Assigned in setUpQuickFreeBetLayoutController, which setupViews runs before
     * setupBetsRecycler because the adapter is built with this controller as its free-bets
     * interface.
     */
    internal lateinit var quickFreeBetLayoutController: QuickFreeBetLayoutController
    /**
     * Written by lockSwipe and read by isLocked; this sheet is passed to SwipeToDeleteCallback, so
     * that callback is given a way to query it.
     */
    private var swipeIsLocked = false
    /**
     * Assigned in onCreateDialog; onViewCreated and setLoadingState use it, and the fragment
     * creates the dialog before the view.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Read only in the PRICE_CHANGE branch of displayGeneralPurchaseError; nothing in this class
     * writes it.
     */
    internal var oddsChanged: Boolean = false
    /**
     * Holds the running purchase coroutine so that a second click cancels the first before
     * starting a new one.
     */
    private var placeBetJob: Job? = null
    internal var updateInProgress: Boolean = false

    /**
     * Called by the swipe-to-delete callback with the adapter position of the swiped row.
     */
    private fun removeBet(position: Int) {
        viewModel.removeBet(position)
    }

    /**
     * Answers false to the base class; the number pad's focus is cleared explicitly instead, by
     * the root and close-button listeners.
     */
    override fun clearEditTextFocusOnTouchOutside(): Boolean = false

    /**
     * Builds the dialog only while attached to an activity; with no activity the let yields null
     * and nothing is shown. Cancel only closes the alert, because AlertDialog buttons dismiss it
     * by default.
     */
    private fun showConfirmationDialog() = activity?.let { activity ->
        AlertDialog.Builder(activity, R.style.BallyAlertDialogTheme).apply {
            setTitle(getString(R.string.clear_full_jalvedor))
            setMessage(getString(R.string.clear_jalvedor_description))
            setPositiveButton(getString(R.string.clear)) { _, _ ->
                Sports.sportsService.closeAllMarketSockets()
                viewModel.clearOddsChangeError()
                viewModel.jalvedorTracker.trackClearAllBets()
                viewModel.clearJalvedor()
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ -> }
        }.create()
    }?.run { show() }

    /**
     * dismiss() leads to onDismiss, which resets the view model's wager, edit and error state.
     */
    internal fun closeJalvedor() {
        viewModel.jalvedorTracker.trackCloseJalvedor()
        dismiss()
    }

    /**
     * The quick-acceptance preference is read as a navigation argument before
     * resetQuickAcceptancePreference runs, so the receipt gets the value that was in force for
     * this bet.
     */
    internal fun completePurchase(jalvedorData: JalvedorResponse) {
        try {
            viewModel.jalvedorTracker.trackDoneClicked()
            // If navController is null, navigation is skipped, yet the wager and preference are
            // still cleared below.
            navController?.navigate(
                QuickJalvedorBottomSheetDirections.actionQuickJalvedorBottomSheetToQuickJalvedorReceiptBottomSheet(
                    jalvedorData,
                    viewModel.retrieveQuickAcceptancePreference()
                )
            )
            viewModel.clearWager()
            viewModel.resetQuickAcceptancePreference()
        } catch (e: IllegalArgumentException) {
            Logger.error("Navigation to bet receipt failed. Perhaps the current destination has changed?")
            viewModel.clearPurchaseState()
        }
    }

    /**
     * The action buttons and the number pad are shown or hidden together: both show while a
     * selection is open, and both hide when none is.
     */
    internal fun enablePurchaseButton(enabled: Boolean) {
        binding.quickJalvedorButtonsContainer.isVisible = enabled
        binding.quickJalvedorNumberPad.isGone = !enabled
    }

    /**
     * Each call replaces the Compose content, so the label, processing flag and click lambda all
     * reflect the state at the time of the call. The composition is disposed when the view tree's
     * lifecycle is destroyed.
     */
    private fun setupPurchaseButton(text: String, isProcessing: Boolean = false) {
        binding.quickJalvedorPurchaseButton.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                QuickPurchaseButtonContent(
                    text,
                    isProcessing,
                    getPurchaseButtonClick(),
                ).Content()
            }
        }
    }

    private fun setupViewListeners() {
        with(binding) {
            // Tapping the empty sheet background clears the number pad's focus.
            root.setOnClickListener {
                quickJalvedorNumberPad.resetFocus()
            }
            quickJalvedorCloseButton.setOnClickListener {
                viewModel.jalvedorTracker.trackCloseJalvedor()
                quickJalvedorNumberPad.resetFocus()
                dismiss()
            }
            quickJalvedorEditLabel.setOnClickListener {
                viewModel.toggleJalvedorEdit()
            }
            quickJalvedorEditContainer.jalvedorEditClearButton.setOnClickListener {
                showConfirmationDialog()
            }
            // The error item gets this sheet as its IJalvedorBetTypeErrorAction, so its clear and
            // refresh actions reach onClear and onRefresh.
            supportBetTypesErrorView.setContent {
                JalvedorBetTypeErrorItem(this@QuickJalvedorBottomSheet)
            }
        }
    }

    override fun setupViews() {
        setSkeletonLayout()
        setUpQuickFreeBetLayoutController()
        setupBetsRecycler()
        observe()
        setupViewListeners()
        // The error banner starts hidden; it is shown only through displayGlobalError.
        binding.quickJalvedorErrorView.hideError()
        with(binding.quickJalvedorEditContainer) {
            with(UIExtensions) {
                // The dropdown is seeded with the stored odds-acceptance preference, and each
                // choice is saved back.
                jalvedorEditOddsDropdown.populateOddsAcceptanceDropdown(
                    viewModel.retrieveOddsAcceptancePreference()
                ) {
                    viewModel.saveOddsAcceptancePreference(it)
                }
            }
        }
    }

    private fun setupBetsRecycler() {
        binding.quickJalvedorSelectionsList.apply {
            binding.quickJalvedorNumberPad.apply {
                // The number pad reports preset-amount taps and manual entry to the tracker
                // through these hooks.
                trackIncrement = { amount ->
                    viewModel.jalvedorTracker.trackWagerButton(amount)
                }
                trackCompleteManual = {
                    viewModel.jalvedorTracker.trackWagerManual()
                }
            }

            overScrollMode = View.OVER_SCROLL_NEVER
            // Each stake edit stores the wager, refreshes the button label and revalidates funds.
            // hideErrorView clears the global banner only when the error being dismissed is the
            // current general purchase error.
            quickJalvedorAdapter = QuickJalvedorAdapter(
                numberPad = binding.quickJalvedorNumberPad,
                freeBetsInterface = quickFreeBetLayoutController,
                onWagerChanged = { wager ->
                    updateWager(wager)
                    viewModel.validateFunds()
                },
                calcStraightToWin = { selectionId ->
                    viewModel.getStraightToWin(selectionId)
                },
                calcStraightWager = { selectionId, toWin ->
                    viewModel.getStraightWager(selectionId, toWin)
                },
                hideErrorView = { jalvedorError ->
                    if (jalvedorError == viewModel.generalPurchaseError.value) {
                        hideGlobalError()
                    }
                },
                viewModel = viewModel
            )
            adapter = quickJalvedorAdapter
        }.also {
            // Swipe-to-delete is attached only when the trash drawable loads; if it doesn't, rows
            // cannot be swiped away.
            getSwipeToDeleteHelper(viewModel.jalvedorTracker::trackRemoveSelection)?.attachToRecyclerView(
                binding.quickJalvedorSelectionsList
            )
        }
    }

    /**
     * The red colour and trash icon go to SwipeToDeleteCallback; a completed swipe tracks the
     * removal and calls removeBet with the row position.
     */
    private fun getSwipeToDeleteHelper(tracking: () -> Unit): ItemTouchHelper? {
        val removeButtonIcon = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_trash,
            null
        )
        return removeButtonIcon?.let {
            ItemTouchHelper(
                SwipeToDeleteCallback(
                    resources,
                    removeButtonIcon,
                    ContextCompat.getColor(requireContext(), R.color.red),
                    this@QuickJalvedorBottomSheet,
                    tracking
                ) { position ->
                    removeBet(position)
                }
            )
        }
    }

    /**
     * Each flow gets its own coroutine because a collect suspends until the scope ends. The two
     * sessionData collectors run independently: one revalidates funds, the other refreshes the
     * button label. collectLatest drops unfinished handling when a newer value arrives.
     */
    private fun observe() {
        lifecycleScope.launch {
            // Each login state emitted is handed to a new FreeBetsChangeHandler built around this
            // sheet.
            Sports.sessionAPI.isLoggedIn().collectLatest { FreeBetsChangeHandler(this@QuickJalvedorBottomSheet).invoke(it) }
        }

        lifecycleScope.launch {
            Sports.sessionAPI.sessionData().collectLatest {
                viewModel.validateFunds()
            }
        }
        lifecycleScope.launch {
            Sports.sessionAPI.sessionData().collectLatest {
                updatePurchaseButtonText(viewModel.getCurrentWager())
            }
        }

        lifecycleScope.launch {
            // Only the dismiss action closes the sheet.
            Sports.action.collect(DismissActionCollector(this@QuickJalvedorBottomSheet))
        }

        // Inside apply, this@apply is the view model and this@QuickJalvedorBottomSheet is the
        // sheet; some observers get both so they can read state and call back into the sheet.
        viewModel.apply {
            lifecycleScope.launch { collectPurchaseCompleted() }
            lifecycleScope.launch { observeJalvedorError(this@apply) }
            lifecycleScope.launch { observeGeneralPurchaseError(this@apply, this@QuickJalvedorBottomSheet) }
            lifecycleScope.launch { OddsChangedObserver(this@apply, this@QuickJalvedorBottomSheet).run() }
            lifecycleScope.launch { collectBetSubmitting() }
            lifecycleScope.launch { observeSelections(this@apply) }
            lifecycleScope.launch { observeUpdateInProgress(this@apply, this@QuickJalvedorBottomSheet) }
            lifecycleScope.launch { observeOpenSelectionState(this@apply) }
            lifecycleScope.launch { observeFreeBets(this@apply, this@QuickJalvedorBottomSheet) }
            lifecycleScope.launch { collectHapticFeedback() }
            lifecycleScope.launch { observeMaxWagerLimits(this@apply, this@QuickJalvedorBottomSheet) }
            lifecycleScope.launch { observeSupportedBetTypesError(this@apply, this@QuickJalvedorBottomSheet) }
            lifecycleScope.launch { observeEditJalvedor(this@apply) }
        }
    }

    /**
     * The skeleton stays until selections arrive, and displayLatestSelectionsInfo disposes of its
     * composition then.
     */
    private fun setSkeletonLayout() {
        binding.quickBetSkeleton.apply {
            setContent {
                addedFixtureSkeletonContent()
            }
        }
    }

    private fun setUpQuickFreeBetLayoutController() {
        quickFreeBetLayoutController = QuickFreeBetLayoutController(
            binding.quickJalvedorNumberPad,
            this@QuickJalvedorBottomSheet,
            this@QuickJalvedorBottomSheet,
            binding.quickJalvedorErrorView
        )
    }

    /**
     * Outside taps do not cancel the sheet at first; setLoadingState(false) turns them on once
     * loading ends.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    /**
     * View-model state is reset before super.onDismiss, so nothing from this sheet carries over to
     * the next time it opens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.apply {
            clearCurrentWager()
            QuickBetCoordinator.cancelQuickBet()
            resetEditState()
            clearGeneralPurchaseError()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back key is ignored while a bet is being submitted; otherwise it goes to the
        // activity's back dispatcher.
        dialog.setOnKeyListener(
            BackPressKeyListener {
                if (!viewModel.isBetSubmitting()) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onClear() {
        showConfirmationDialog()
    }

    /**
     * Asks for supported bet types again for the current selections; if there are none yet,
     * nothing is requested.
     */
    override fun onRefresh() {
        with(viewModel) {
            selections.value?.let {
                wagerManager.callGetSupportedBetTypes(it)
            }
        }
    }

    private fun applyPriceChangesString(
        wager: String,
        isNativeAppOrLoggedIn: Boolean
    ): Boolean =
        isNativeAppOrLoggedIn &&
            wager.removeCurrencyPrefix().toDouble() != 0.0 &&
            viewModel.generalPurchaseError.value == JalvedorErrorType.PRICE_CHANGE &&
            run {
                val purchaseString = getString(
                    R.string.accept_changes_and_place_bet_with_currency,
                    wager.removeCurrencyPrefix().toDouble().to2dp()
                )
                setupPurchaseButton(purchaseString)
                true
            }

    /**
     * Sets a deposit label only for a logged-in user who needs more than zero in funds. For
     * example, requiredFunds 0.0 returns false and leaves the button alone.
     */
    private fun applyDepositString(
        requiredFunds: Double,
        isNativeAppOrLoggedIn: Boolean
    ): Boolean =
        isNativeAppOrLoggedIn &&
            requiredFunds > 0 &&
            run {
                val purchaseString = getString(R.string.deposit_to_place_bet, requiredFunds.to2dp())
                setupPurchaseButton(purchaseString)
                true
            }

    private fun getCurrentWager(): Double =
        if (viewModel.getCurrentWager().isEmpty()) {
            0.0
        } else {
            viewModel.getCurrentWager().removeCurrencyPrefix().toDouble()
        }

    /**
     * The returned lambda runs only on click, so login state and deposit need are read at click
     * time. Marking the bet as submitting first makes updatePurchaseButtonText return early and
     * the back key do nothing. A deposit is needed only when there is no token and
     * calculateRequiredFunds gives more than 0.0.
     */
    private fun getPurchaseButtonClick(): () -> Unit = {
        viewModel.clearOddsChangeError()
        viewModel.updateIsBetSubmitting(true)
        val isLoggedIn: Boolean = Sports.sessionAPI.isLoggedIn().value
        // A deposit is needed when no free bet token covers the stake and funds are short
        val requiresDeposit =
            !viewModel.freeBetsHelper.quickBetHasToken() &&
                viewModel.calculateRequiredFunds(getCurrentWager()) > 0.0
        placeBetJob?.cancel()
        placeBetJob = lifecycleScope.launch {
            PurchaseClickRoutine(isLoggedIn, this@QuickJalvedorBottomSheet, requiresDeposit).run()
        }
    }

    /**
     * Passing an empty wager skips the price-change branch of updatePurchaseButtonText; with a
     * token applied, the free-bet label is chosen.
     */
    override fun useFreeBet(oddSelection: OddSelection) {
        viewModel.useFreeBet(oddSelection)
        updatePurchaseButtonText("")
    }

    override fun unUseFreeBet(token: FreeBetToken) {
        viewModel.unUseFreeBet(token)
        updatePurchaseButtonText("")
    }

    /**
     * Intentionally does nothing here.
     */
    override fun freeBetsAvailable(betsAreAvailable: Boolean) {}

    override fun lockSwipe(lockSwipe: Boolean) {
        swipeIsLocked = lockSwipe
    }

    override fun isLocked(): Boolean = swipeIsLocked

    override fun getFreeBetStraightToWin(selectionId: String, value: Int): String =
        viewModel.freeBetsHelper.getFreeBetStraightToWin(selectionId, value)

    /**
     * Loading disables the button and shows the overlay. Only a loading state that is also
     * submitting shows the processing label and blocks the close button, outside taps and
     * dragging, so a bet in flight can't be dismissed.
     */
    internal fun setLoadingState(isLoading: Boolean, isBetSubmitting: Boolean) {
        if (isLoading) {
            with(binding) {
                quickJalvedorNumberPad.resetFocus()
                quickJalvedorLoadingOverlay.isVisible = true
                quickJalvedorPurchaseButton.isEnabled = false
            }
            if (isBetSubmitting) {
                val disableButtonString = getString(R.string.bet_being_placed)
                setupPurchaseButton(disableButtonString, isBetSubmitting)
                binding.quickJalvedorCloseButton.isClickable = false
                dialog.setCanceledOnTouchOutside(false)
                dialog.behavior.isDraggable = false
            }
        } else {
            with(binding) {
                quickJalvedorLoadingOverlay.isVisible = false
                quickJalvedorPurchaseButton.isEnabled = true
                updatePurchaseButtonText(viewModel.getCurrentWager())
            }
            viewModel.selections.value?.let { viewModel.checkForClosedOrSuspendedMarket(it) }
            quickJalvedorAdapter.notifySupportedBetTypesUpdated()
            binding.quickJalvedorCloseButton.isClickable = true
            dialog.setCanceledOnTouchOutside(true)
            dialog.behavior.isDraggable = true
        }
    }

    /**
     * The preference is read once, when the setting is shown. Switching auto-accept on saves ANY,
     * and switching it off restores that earlier value, not any value chosen later.
     */
    internal fun displayOddsChangeSetting() {
        val currentOddsChangePreference = viewModel.retrieveOddsAcceptancePreference()
        binding.acceptOddsChangesView.viewAcceptOddsChanges.isVisible = true
        binding.acceptOddsChangesView.toggleAutoAccept.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveQuickAcceptancePreference(isChecked)
            if (isChecked) {
                viewModel.saveOddsAcceptancePreference(OddsChangePreference.ANY)
            } else {
                viewModel.saveOddsAcceptancePreference(currentOddsChangePreference)
            }
        }
    }

    internal fun hideOddsChangeSetting() {
        binding.acceptOddsChangesView.viewAcceptOddsChanges.isVisible = false
    }

    /**
     * The label is picked in order: a free-bet token first, then a deposit prompt, then the
     * price-change prompt, then the normal stake text. For example, with no token and required
     * funds of 0.0, the deposit branch gives false and the next branch is tried.
     */
    internal fun updatePurchaseButtonText(
        wager: String
    ) {
        // While submitting, the processing label set by setLoadingState is kept.
        if (viewModel.isBetSubmitting()) return
        val isNativeAppOrLoggedIn = Sports.sessionAPI.isLoggedIn().value
        val selectedBtnPrice = wager
        if (viewModel.freeBetsHelper.quickBetHasToken()) {
            setupPurchaseButton(
                FreeBetsHelper.getFreeBetPurchaseString(
                    FreeBetTokenType.Straight,
                    resources,
                    viewModel.freeBetsHelper.quickBetTokenValue(),
                    "0.0",
                    isNativeAppOrLoggedIn,
                    context
                ).toString()
            )
        } else if (viewModel.getCurrentWager().isNotEmpty() &&
            applyDepositString(viewModel.calculateRequiredFunds(getCurrentWager()), isNativeAppOrLoggedIn)
        ) {
            return
        } else if (selectedBtnPrice.isNotEmpty() &&
            applyPriceChangesString(selectedBtnPrice, isNativeAppOrLoggedIn)
        ) {
            return
        } else {
            // The view model picks a string resource and its format argument for this wager.
            val (id, value) = viewModel.getWagerStringFormat(selectedBtnPrice)

            try {
                val wagerString = getString(id, value)

                setupPurchaseButton(
                    viewModel.formatStringForWager(
                        wagerString,
                        selectedBtnPrice,
                        getString(R.string.login_to_place_bet),
                        isNativeAppOrLoggedIn
                    )
                )
            } catch (ex: MissingFormatArgumentException) {
                Logger.error(ex, "Unable to update purchase button")
            }
        }
    }

    /**
     * With no selections the skeleton shows and the list is invisible; isInvisible keeps its
     * layout space. Once there are selections, the skeleton's composition is disposed of.
     */
    internal fun displayLatestSelectionsInfo(selectionList: List<OddSelection>) {
        val hasSelections = selectionList.isNotEmpty()
        binding.quickBetSkeleton.isVisible = !hasSelections
        if (hasSelections) {
            binding.quickBetSkeleton.disposeComposition()
        }
        binding.quickJalvedorSelectionsList.isInvisible = !hasSelections

        quickJalvedorAdapter.addBets(
            selectionList,
            viewModel.getCurrentWager().ifBlank {
                ""
            }
        )

        // The general error is set to a price change if any selection's odds moved, or cleared
        // otherwise, before closed or suspended markets are checked.
        if (viewModel.isAtLeastOneSelectionOddsChanged()) {
            viewModel.notifyPriceChanged()
        } else {
            viewModel.clearGeneralPurchaseError()
        }

        viewModel.checkForClosedOrSuspendedMarket(selectionList)
    }

    /**
     * The adapter's row error is cleared first, so only PRICE_CHANGE (when oddsChanged is true)
     * and MIN_WAGER mark rows again. The label is refreshed before the banner changes, since
     * PRICE_CHANGE affects which label is chosen.
     */
    internal fun displayGeneralPurchaseError(error: JalvedorErrorType?) {
        quickJalvedorAdapter.updateJalvedorErrorType(null)
        updatePurchaseButtonText(viewModel.getCurrentWager())
        when (error) {
            JalvedorErrorType.GENERIC -> {
                displayGlobalError(ErrorMode.ERROR, getString(error.messageRes))
                viewModel.jalvedorTracker.trackGeneralError(TrackingScreen.JALVEDOR)
            }

            JalvedorErrorType.CLOSED -> {
                displayGlobalError(ErrorMode.ERROR, getString(error.messageRes))
                viewModel.jalvedorTracker.trackMarketEndedError(TrackingScreen.JALVEDOR)
            }

            JalvedorErrorType.PRICE_CHANGE -> {
                // With oddsChanged the banner is an ERROR with the odds-changed text and rows are
                // marked; without it, the same error shows as an ALERT with its own message.
                if (oddsChanged) {
                    quickJalvedorAdapter.updateJalvedorErrorType(JalvedorErrorType.PRICE_CHANGE)
                    displayGlobalError(
                        ErrorMode.ERROR,
                        getString(R.string.odds_changed_error_message)
                    )
                } else {
                    displayGlobalError(ErrorMode.ALERT, getString(error.messageRes))
                }
            }

            JalvedorErrorType.SUSPENDED -> {
                displayGlobalError(ErrorMode.ALERT, getString(error.messageRes))
                viewModel.jalvedorTracker.trackMarketSuspendedError(TrackingScreen.JALVEDOR)
            }

            // The message is filled in with the shortfall that calculateRequiredFunds works out
            // from the current stake.
            JalvedorErrorType.INSUFFICIENT_FUNDS -> {
                displayGlobalError(
                    ErrorMode.ERROR,
                    getString(
                        error.messageRes,
                        viewModel.calculateRequiredFunds(getCurrentWager())
                    )
                )
            }

            // The minimum stake comes from the site configuration, not from the error type's own
            // message.
            JalvedorErrorType.MIN_WAGER -> {
                displayGlobalError(
                    ErrorMode.ALERT,
                    getString(
                        R.string.error_minimum_wager,
                        Sports.siteConfiguration.configuration.minimumBetUnitStake
                    )
                )
                quickJalvedorAdapter.updateJalvedorErrorType(JalvedorErrorType.MIN_WAGER)
                viewModel.jalvedorTracker.trackWagerMinimumError(TrackingScreen.JALVEDOR)
            }

            else -> {
                // A null or unhandled error hides the banner only if neither the general purchase
                // error nor the other error is set.
                if (viewModel.generalPurchaseError.value == null &&
                    viewModel.jalvedorError.value == null
                ) {
                    hideGlobalError()
                }
            }
        }
    }

    internal fun hideGlobalError() {
        binding.quickJalvedorErrorView.hideError()
    }

    internal fun displayGlobalError(errorMode: ErrorMode, errorString: String) {
        binding.quickJalvedorErrorView.showError(
            errorMode,
            errorString,
            true
        )
    }

    /**
     * The view model stores the wager first, so updatePurchaseButtonText's deposit check reads the
     * new stake.
     */
    internal fun updateWager(wager: String) {
        viewModel.updateCurrentWager(wager)
        updatePurchaseButtonText(wager)
    }

    /**
     * Exactly one of the two purchase buttons is visible at a time.
     */
    internal fun switchButtonStyle(isEnabled: Boolean) = when {
        isEnabled -> {
            binding.quickJalvedorPurchaseButton.isVisible = true
            binding.quickJalvedorDisabledButton.isVisible = false
        }

        !isEnabled -> {
            binding.quickJalvedorDisabledButton.isVisible = true
            binding.quickJalvedorPurchaseButton.isVisible = false
        }

        else -> Unit
    }
}
