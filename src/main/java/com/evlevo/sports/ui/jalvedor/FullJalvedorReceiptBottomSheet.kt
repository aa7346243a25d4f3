/*
 * Shows the outcome of a bet submission as a receipt list built from several RecyclerView adapters
 * joined in one ConcatAdapter. setupViews prepares the skeleton and header, wires the buttons,
 * then calls observe, which fetches the balance and collects the view model's allSelections flow.
 * The first non-empty emission splits selections into failed and successful groups by
 * navArgs.type, builds the adapters through setupSelectionsAdapter and clears the jalvedor. A
 * later non-empty emission cancels collection and navigates back to the jalvedor sheet. The
 * collector, the adapter builders and the click callbacks share the selection lists and flags, and
 * onDestroy acts on a flag set by the summary's view-bets action.
 */
package com.evlevo.sports.ui.jalvedor

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.evlevo.sports.views.jalvedor.JalvedorItemDivider

import com.evlevo.models.api.jalvedor.ResultOdds
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.Classifier
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.BetSuccessAdapter
import com.evlevo.sports.adapter.GeneralErrorAdapter
import com.evlevo.sports.adapter.OddChangeInfoAdapter
import com.evlevo.sports.adapter.NortarixBetsReceiptAdapter
import com.evlevo.sports.adapter.ReceiptCollapsibleBetAdapter
import com.evlevo.sports.adapter.ReceiptSingleBetAdapter
import com.evlevo.sports.adapter.ReceiptSummaryAdapter
import com.evlevo.sports.adapter.RoundRobinReceiptAdapter
import com.evlevo.sports.base.BasePersistantBottomSheet
import com.evlevo.sports.databinding.BottomSheetFullJalvedorReceiptBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.model.JalvedorSummary
import com.evlevo.sports.model.receipt.MultiSelectionBetItem
import com.evlevo.sports.model.receipt.SingleSelectionBetItem
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel
import com.evlevo.sports.util.extensions.CurrencyExtensions.formatToPointsString
import com.evlevo.sports.util.extensions.Extensions.hasAtLeastOneSGPSelection
import com.evlevo.sports.util.extensions.Extensions.hasOnlySGPSelections
import com.evlevo.sports.util.extensions.UIExtensions.navigateSafely
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import logging.Logger

import errors.HomeTab2

/**
 * The view models come from activityViewModels, so this sheet reads and clears the same selections
 * as the other sheets hosted by the activity.
 */
class FullJalvedorReceiptBottomSheet :
    BasePersistantBottomSheet<JalvedorReceiptViewModel, BottomSheetFullJalvedorReceiptBinding>() {

    /**
     * type, jalvedorData, betCount, showOddChangeInfo and roundRobinVariants decide which receipt
     * variant is built and what data it shows.
     */
    private val navArgs: FullJalvedorReceiptBottomSheetArgs by navArgs()
    override val viewModel: JalvedorReceiptViewModel by activityViewModels()
    private val sgpJalvedorViewModel: SGPJalvedorViewModel by activityViewModels()

    /**
     * One instance lives for the whole sheet, and sections appear in the order they are added:
     * summary, optional odd-change info, error, then bet lists.
     */
    private val concatAdapter: ConcatAdapter = ConcatAdapter()
    /**
     * Lazy, so each adapter is built on first use, when navArgs can be read from the fragment's
     * arguments.
     */
    private val singleBetAdapter: ReceiptSingleBetAdapter by lazy {
        ReceiptSingleBetAdapter(navArgs.type, navArgs.jalvedorData)
    }
    private val collapsibleBetsAdapter: ReceiptCollapsibleBetAdapter by lazy {
        ReceiptCollapsibleBetAdapter(navArgs.type, navArgs.jalvedorData)
    }
    private val roundRobinReceiptAdapter: RoundRobinReceiptAdapter by lazy {
        RoundRobinReceiptAdapter(navArgs.type == JalvedorTab.NORTARIX, navArgs.jalvedorData)
    }
    private val errorAdapter: GeneralErrorAdapter by lazy {
        GeneralErrorAdapter()
    }

    /**
     * Kept so that the collector can be cancelled once the user is sent back to the jalvedor.
     */
    private var selectionCollectionJob: Job? = null
    /**
     * Stays false until setupSelectionsAdapter finishes, and gates the one-time receipt build in
     * observe.
     */
    private var receiptSetupComplete: Boolean = false
    /**
     * Set by the summary's viewBets callback and read once in onDestroy.
     */
    private var isNeededNavigateToMyBets: Boolean = false

    /**
     * Every selection the receipt was built from, used by the re-add action and the SGP alert
     * check.
     */
    private var purchasedSelections: List<OddSelection> = emptyList()
    private var failedSelections: List<OddSelection> = emptyList()
    private var successfulSelections: List<OddSelection> = emptyList()
    /**
     * Filled only for straight bets by getSuccessfulStraightBets and handed unchanged to
     * collapsibleBetsAdapter.
     */
    private var successfulSelectionPayouts: Map<Int, Triple<Long, Long, Boolean>> = emptyMap()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = BottomSheetFullJalvedorReceiptBinding.inflate(inflater)

    /**
     * The skeleton content is set before observe starts, so it is ready to show while
     * allSelections is still empty.
     */
    override fun setupViews() {
        binding.betReceiptSkeleton.setContent {
            betReceiptSkeletonContent()
        }
        removeJalvedorIdFromHeader()
        listen()
        observe()
    }

    /**
     * Runs on each start, so the sheet is sized to the current window height every time it becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        adjustDialogHeight()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared before switching so the tab switch runs at most once, and only after
        // navigateUp has closed the sheet.
        if (isNeededNavigateToMyBets) {
            isNeededNavigateToMyBets = false
            try {
                Sports.externalScreenNavigationAPI.switchTab(HomeTab2.INSTANCE)
            } catch (e: kotlin.UninitializedPropertyAccessException) {
                // If externalScreenNavigationAPI is not set yet, the switch is skipped and only
                // this log line is written; the sheet still closes.
                Logger.instance.log("The ExternalScreenNavigationAPI hasn't been initialized yet.")
            }
        }
    }

    /**
     * On API 30 and above the height is the window bounds minus the top and bottom navigation-bar
     * and cutout insets, for example 2400 - 100 - 48 = 2252; older versions use the display's
     * heightPixels.
     */
    private fun adjustDialogHeight() {
        val screenHeight = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                android.view.WindowInsets.Type.navigationBars() or
                        android.view.WindowInsets.Type.displayCutout()
            )

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom

            val bounds = windowMetrics.bounds
            Size(
                bounds.width() - insetsWidth,
                bounds.height() - insetsHeight
            ).height
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }

        // Changing layoutParams alone does not resize the view, so requestLayout is called to
        // apply the new height.
        binding.root.layoutParams.height = screenHeight
        binding.root.requestLayout()
    }

    private fun listen() {
        // The down image and the done button both dismiss the sheet, but only the down image
        // records a close, and only for straight and nortarix.
        binding.jalvedorReceiptHeader.jalvedorReceiptDownImage.setOnClickListener {
            when (navArgs.type) {
                JalvedorTab.STRAIGHT -> viewModel.jalvedorStraightTracker.trackJalvedorCloses()
                JalvedorTab.NORTARIX -> viewModel.jalvedorNortarixTracker.trackJalvedorCloses()
                else -> {}
            }

            closeJalvedor()
        }
        // No navigation happens here; the collector in observe navigates when allSelections next
        // emits a non-empty list after setup.
        binding.jalvedorBackButton.setOnClickListener {
            when (navArgs.type) {
                JalvedorTab.STRAIGHT -> viewModel.jalvedorStraightTracker.trackBackToJalvedor()
                JalvedorTab.NORTARIX -> viewModel.jalvedorNortarixTracker.trackBackToJalvedor()
                else -> {}
            }
            // Only the failed selections are put back on the jalvedor; successful ones were already
            // placed.
            viewModel.reapplySelections(failedSelections)
        }
        binding.jalvedorReceiptDoneButton.setOnClickListener {
            closeJalvedor()
        }
    }

    private fun observe() {
        // The balance is fetched in its own coroutine, so the header label can fill in before or
        // after the receipt.
        retrieveUserBalance()
        selectionCollectionJob = lifecycleScope.launch {
            viewModel.allSelections.collectLatest { selections ->
                if (selections == null) return@collectLatest
                val isListEmpty = selections.isEmpty()
                if (!receiptSetupComplete) {
                    // Once setup is complete this block is skipped, so later empty emissions leave
                    // the built receipt as it is.
                    binding.betReceiptSkeleton.isVisible = isListEmpty
                    if (!isListEmpty) {
                        binding.betReceiptSkeleton.disposeComposition()
                    }
                    // isInvisible keeps the list's layout space while it is hidden, unlike isGone.
                    binding.jalvedorReceiptSelectionsList.isInvisible = isListEmpty

                }
                // The first non-empty emission builds the receipt and clears the jalvedor; any
                // non-empty emission after setup means selections were re-added, so collection
                // stops and the user is sent back to the jalvedor.
                if (selections.isNotEmpty()) {
                    if (!receiptSetupComplete) {
                        val jalvedorData = navArgs.jalvedorData
                        when (navArgs.type) {
                            JalvedorTab.STRAIGHT -> {
                                // Straight bets compute both failed and successful lists. Nortarix
                                // computes only failed ones, and round robin computes neither, so
                                // their other lists stay empty.
                                failedSelections =
                                    viewModel.getFailedStraightBets(selections, jalvedorData)
                                val straightSelectionsPair =
                                    viewModel.getSuccessfulStraightBets(selections, jalvedorData)
                                successfulSelections = straightSelectionsPair.first
                                successfulSelectionPayouts = straightSelectionsPair.second
                            }

                            JalvedorTab.NORTARIX -> {
                                failedSelections =
                                    viewModel.getFailedNortarixBets(selections, jalvedorData)
                            }

                            else -> {}
                        }
                        setupSelectionsAdapter(
                            selections,
                            failedSelections,
                            successfulSelections,
                        )
                        // Clearing the jalvedor makes the shared selections flow emit again, which
                        // is why setup is guarded by receiptSetupComplete rather than repeated.
                        viewModel.clearJalvedor()
                    } else {
                        // Cancelling the job the collector runs in stops further emissions; the
                        // rest of this block still runs until its next suspension point.
                        setSelectionCollectionJob(null)
                        // The SGP alert goes to the shared SGP view model before navigating, so it
                        // is already set when the jalvedor sheet opens.
                        defineSGPJalvedorError()?.let { jalvedorErrorType ->
                            sgpJalvedorViewModel.provideJalvedorReceiptError(jalvedorErrorType)
                        }
                        navController?.navigateSafely(
                            FullJalvedorReceiptBottomSheetDirections.actionFullJalvedorReceiptBottomSheetToJalvedorBottomSheet()
                        )
                    }
                }
            }
        }
    }

    /**
     * Expanded, not draggable, collapse skipped, and a peek height of the full display height, so
     * the sheet cannot rest partly open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                skipCollapsed = true
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        }
    }

    /**
     * Returns the re-add alert only when at least one purchased selection is SGP; null means no
     * error is posted.
     */
    private fun defineSGPJalvedorError(): JalvedorErrorType? {
        if (purchasedSelections.hasAtLeastOneSGPSelection()) {
            return JalvedorErrorType.SGP_RE_ADD_ALERT
        }
        return null
    }

    private fun retrieveUserBalance() {
        lifecycleScope.launch {
            // A failed fetch gives null through getOrNull, and that value is still passed to the
            // balance string.
            val balance = Sports.sessionAPI.fetchBalance()
                .getOrNull()
            binding.jalvedorReceiptHeader.jalvedorReceiptBalanceLabel.text = getString(
                R.string.bet_receipt_balance,
                balance,
            )
        }
    }

    /**
     * Used for straight bets when betCount is 1. The summary is added first so it sits above the
     * bet row.
     */
    private fun addSingleBetAdapter(
        selections: List<OddSelection>,
        successfulSelections: List<OddSelection>,
    ) {
        populateSummary()
        val singleSelectionBets = createSingleBetItems(selections)
        singleBetAdapter.addBets(singleSelectionBets)
        // With no successful selection the header turns into a red declined state. The first bet's
        // result message is then shown between the summary and the bet.
        if (successfulSelections.isEmpty()) {
            binding.jalvedorReceiptHeader.jalvedorReceiptTickImage.setImageResource(R.drawable.ic_info)
            binding.jalvedorReceiptHeader.jalvedorReceiptTickImage.setColorFilter(
                requireContext().getColor(
                    R.color.red
                )
            )
            binding.jalvedorReceiptHeader.jalvedorReceiptTitleLabel.text = context?.getText(R.string.bet_declined)
            if (navArgs.jalvedorData.bets.isNotEmpty()) {
                errorAdapter.updateError(ErrorMode.ALERT, navArgs.jalvedorData.bets.first().result.message)
                concatAdapter.addAdapter(errorAdapter)
            }
        }
        // Removing before adding keeps a single copy of the adapter and moves it to the end of the
        // list.
        concatAdapter.removeAdapter(singleBetAdapter)
        concatAdapter.addAdapter(singleBetAdapter)
    }

    /**
     * Used when several straight bets all succeeded: every selection becomes a collapsible row
     * that gets its payout data.
     */
    private fun addMultipleStraightBets(
        selections: List<OddSelection>,
        successfulPayouts: Map<Int, Triple<Long, Long, Boolean>>,
    ) {
        populateSummary()
        val collapsibleSelectionBets = createSingleBetItems(selections)
        collapsibleBetsAdapter.addBets(collapsibleSelectionBets, successfulPayouts)
        concatAdapter.removeAdapter(collapsibleBetsAdapter)
        concatAdapter.addAdapter(collapsibleBetsAdapter)
    }

    /**
     * Order in the list is summary, error, failed bets, then a success banner and the successful
     * bets if any exist.
     */
    private fun addPartialStraightBets(
        failedSelections: List<OddSelection>,
        successfulSelections: List<OddSelection>,
        successfulPayouts: Map<Int, Triple<Long, Long, Boolean>>,
    ) {
        populateSummary()
        val failedBetsAdapter = NortarixBetsReceiptAdapter(jalvedorData = navArgs.jalvedorData)
        val collapsibleSelectionBets = createSingleBetItems(failedSelections)
        viewModel.jalvedorStraightTracker.trackBetDeclined()
        val jalvedorError = viewModel.defineJalvedorErrorTypeForFailedSelections(failedSelections)
        // The plural form follows the failure count, for example 3 failed selections pick the
        // "other" form with 3 as the format argument.
        errorAdapter.updateError(
            jalvedorError.errorMode,
            resources.getQuantityString(
                jalvedorError.messageRes,
                failedSelections.size,
                failedSelections.size,
            ),
        )
        failedBetsAdapter.addBets(collapsibleSelectionBets)
        concatAdapter.addAdapter(errorAdapter)
        concatAdapter.addAdapter(failedBetsAdapter)

        if (successfulSelections.isNotEmpty()) {
            val successfulBetsAdapter = BetSuccessAdapter()
            val successfulCollapsibleBetsAdapter = collapsibleBetsAdapter
            val collapsibleSelectionBets = createSingleBetItems(successfulSelections)
            successfulCollapsibleBetsAdapter.addBets(collapsibleSelectionBets, successfulPayouts)
            concatAdapter.addAdapter(successfulBetsAdapter)
            concatAdapter.addAdapter(successfulCollapsibleBetsAdapter)
        }
        // The back button is hidden when every failed selection is SGP, so none of them can be
        // sent back this way.
        binding.jalvedorBackButton.isGone = failedSelections.hasOnlySGPSelections()
    }

    /**
     * All legs become one combined item whose total odds come from the first bet's result, so
     * jalvedorData.bets must not be empty.
     */
    private fun addNortarixBet(selections: List<OddSelection>) {
        populateSummary()
        val roundRobinSelectionBets = MultiSelectionBetItem(
            totalBetOdds = navArgs.jalvedorData.bets[0].result.odds,
            selections = createSingleBetItemsForNortarix(selections),
        )
        roundRobinReceiptAdapter.addPermutations(listOf(roundRobinSelectionBets))
        concatAdapter.removeAdapter(roundRobinReceiptAdapter)
        concatAdapter.addAdapter(roundRobinReceiptAdapter)
    }

    /**
     * The header changes to the red declined state before the summary and the failed legs are
     * added.
     */
    private fun addFailedNortarixBet(failedSelections: List<OddSelection>) {
        binding.jalvedorReceiptHeader.jalvedorReceiptTickImage.setImageResource(R.drawable.ic_info)
        binding.jalvedorReceiptHeader.jalvedorReceiptTickImage.setColorFilter(
            requireContext().getColor(
                R.color.red
            )
        )
        binding.jalvedorReceiptHeader.jalvedorReceiptTitleLabel.text = getString(R.string.bet_declined)
        populateSummary()
        val failedBetsAdapter = NortarixBetsReceiptAdapter(jalvedorData = navArgs.jalvedorData)

        viewModel.jalvedorNortarixTracker.trackBetDeclined()
        val jalvedorError = viewModel.defineJalvedorErrorTypeForFailedSelections(failedSelections)
        // A declined nortarix is one bet however many legs failed, so the message is always the
        // singular form.
        errorAdapter.updateError(
            jalvedorError.errorMode,
            resources.getQuantityString(
                jalvedorError.messageRes,
                1,
                1,
            ),
        )

        failedBetsAdapter.addBets(createSingleBetItemsForNortarix(failedSelections))
        concatAdapter.addAdapter(errorAdapter)
        concatAdapter.addAdapter(failedBetsAdapter)
        // Back stays available unless every failed leg is SGP, the same rule the partial straight
        // receipt uses.
        binding.jalvedorBackButton.isVisible = !failedSelections.hasOnlySGPSelections()
    }

    /**
     * Re-attaches roundRobinReceiptAdapter after a new summary, so the round robin rows follow it.
     */
    private fun addRoundRobinBetsAdapter(selections: List<OddSelection>, variants: List<Int>) {
        populateSummary()
        roundRobinReceiptAdapter
        concatAdapter.removeAdapter(roundRobinReceiptAdapter)
        concatAdapter.addAdapter(roundRobinReceiptAdapter)
    }

    /**
     * Each selection is matched to the bet whose first selection has the same id. Selections
     * without a match or without odds are skipped, so the result can be shorter than the input.
     */
    private fun createSingleBetItems(selections: List<OddSelection>): List<SingleSelectionBetItem> {
        val singleBets = mutableListOf<SingleSelectionBetItem>()
        selections.forEach { selection ->
            val resultItem = navArgs.jalvedorData.bets.find { result -> result.bet.selections.first().selectionId == selection.selectionId }
            val odds = resultItem?.result?.odds
            // The name is the points formatted for the classifier, or empty when either is
            // missing; Classifier.valueOf throws for a name that is not an enum constant.
            val selectionName = resultItem?.bet?.selections?.first()?.let {
                "${it.classifier?.let { classifierName ->
                    it.points?.let { points -> points.formatToPointsString(Classifier.valueOf(classifierName)) }
                } ?: ""}"
            } ?: ""
            odds?.let { SingleSelectionBetItem(selection, it, selectionName) }?.let { singleBets.add(it) }
        }
        return singleBets
    }

    /**
     * Nortarix legs take their odds from the selection itself, with missing values turned into empty
     * strings, because the result holds only the combined odds.
     */
    private fun createSingleBetItemsForNortarix(selections: List<OddSelection>): List<SingleSelectionBetItem> {
        // Unlike createSingleBetItems, this always yields one item per selection, even when no
        // matching leg is found.
        val singleBets = mutableListOf<SingleSelectionBetItem>()
        selections.forEach { selection ->
            val odds = ResultOdds(
                american = selection.odds.american.orEmpty(),
                decimal = selection.odds.decimal.orEmpty(),
            )
            // All legs are looked up in the first bet, since a nortarix carries every leg in one
            // bet.
            val bet = navArgs.jalvedorData.bets.first().bet.selections.find { bet -> bet.selectionId == selection.selectionId }
            // When no leg matches, bet is null and the name falls back to an empty string.
            val betName = "${bet?.classifier?.let { classifierName ->
                bet.points?.let { points -> points.formatToPointsString(Classifier.valueOf(classifierName)) }
            } ?: ""}"
            singleBets.add(SingleSelectionBetItem(selection, odds, betName))
        }
        return singleBets
    }

    /**
     * Called by every receipt variant, so each build adds a new summary adapter at the current end
     * of the list.
     */
    private fun populateSummary() {
        // True only when both the successful and the failed lists pass hasOnlySGPSelections.
        val isSGPMixedWithStraight = successfulSelections.hasOnlySGPSelections() && failedSelections.hasOnlySGPSelections()
        val summary = JalvedorSummary(
            betType = navArgs.type,
            totalBets = successfulSelections.size,
            hasOnlySGPSelections = isSGPMixedWithStraight,
            showTotalBets = viewModel.shouldShowBetCount(betType = navArgs.type, betCount = successfulSelections.size),
            totalWager = viewModel.getTotalWager(navArgs.jalvedorData),
            totalPotentialWin = viewModel.getTotalPotentialWinnings(navArgs.jalvedorData),
            viewBets = {
                isNeededNavigateToMyBets = true
                findNavController().navigateUp()
            },
            reAddSelections = {
                viewModel.reapplySelections(purchasedSelections, navArgs.type)
            },
        )
        // The odd-change info is added right after the summary, and only when the navArg asks for
        // it.
        concatAdapter.addAdapter(ReceiptSummaryAdapter(summary, navArgs.jalvedorData))

        if (navArgs.showOddChangeInfo) concatAdapter.addAdapter(OddChangeInfoAdapter())
    }

    /**
     * The purchase id label is hidden, and the title's bottom is tied to the tick image's bottom
     * so the title does not stay anchored to the hidden label.
     */
    private fun removeJalvedorIdFromHeader() {
        with(binding.jalvedorReceiptHeader) {
            jalvedorReceiptPurchaseIdLabel.isGone = true
            val constraintSet = ConstraintSet()
            constraintSet.apply {
                // clone copies the header's current constraints, so only the title's bottom
                // constraint changes when the set is applied.
                clone(root)
                connect(
                    jalvedorReceiptTitleLabel.id,
                    ConstraintSet.BOTTOM,
                    jalvedorReceiptTickImage.id,
                    ConstraintSet.BOTTOM,
                )
                applyTo(root)
            }
        }
    }

    // Detaches the bet adapters so that they can be added again
    private fun resetAdapter() {
        concatAdapter.removeAdapter(singleBetAdapter)
        concatAdapter.removeAdapter(collapsibleBetsAdapter)
        concatAdapter.removeAdapter(roundRobinReceiptAdapter)
    }

    private fun closeJalvedor() { dismiss() }

    /**
     * Only a null value cancels the running job; a non-null value replaces the reference without
     * cancelling anything.
     */
    private fun setSelectionCollectionJob(value: Job?) {
        if (value == null) {
            selectionCollectionJob?.cancel()
        }
        selectionCollectionJob = value
    }

    /**
     * Straight: one bet gives the single view, otherwise no failures gives the collapsible list
     * and any failure gives the partial view. Nortarix: failures give the declined view, otherwise
     * the combined view.
     */
    private fun setupSelectionsAdapter(
        allSelections: List<OddSelection>,
        failedSelections: List<OddSelection> = emptyList(),
        successfulSelections: List<OddSelection> = emptyList(),
    ) {
        resetAdapter()
        // This return leaves receiptSetupComplete false, although observe only calls this with a
        // non-empty list.
        if (allSelections.isEmpty()) {
            return
        }
        when (navArgs.type) {
            JalvedorTab.STRAIGHT -> {
                if (navArgs.betCount == 1) {
                    addSingleBetAdapter(allSelections, successfulSelections)
                } else {
                    if (failedSelections.isEmpty()) {
                        addMultipleStraightBets(allSelections, successfulSelectionPayouts)
                    } else {
                        addPartialStraightBets(failedSelections, successfulSelections, successfulSelectionPayouts)
                    }
                }
            }

            JalvedorTab.NORTARIX -> {
                if (failedSelections.isNotEmpty()) {
                    addFailedNortarixBet(failedSelections)
                } else {
                    addNortarixBet(allSelections)
                }
            }

            JalvedorTab.ROUND_ROBIN -> {
                // A round robin receipt cannot be built without its variants, so a missing navArg
                // throws instead of showing an empty list.
                val variantsArray = navArgs.roundRobinVariants ?: throw IllegalArgumentException(
                    "Unable to build round robin receipt due to missing navArg: roundRobinVariants",
                )
                addRoundRobinBetsAdapter(allSelections, variantsArray.toList())
            }

            else -> {}
        }
        // Other tab types add no bet section but still attach the list and mark setup complete.
        with(binding.jalvedorReceiptSelectionsList) {
            adapter = concatAdapter
            val decorator = JalvedorItemDivider(requireContext())
            // The divider is added only when none exists, so repeated setups do not stack
            // dividers.
            if (itemDecorationCount < 1) {
                addItemDecoration(decorator)
            }
        }
        // Set after the adapters are built; the SGP error check and nortarix reapply both read it
        // later.
        purchasedSelections = allSelections
        receiptSetupComplete = true
    }
}
