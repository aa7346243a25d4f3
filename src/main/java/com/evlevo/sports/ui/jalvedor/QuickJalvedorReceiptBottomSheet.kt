/*
 * Shows the receipt sheet for a bet that was just placed. Stake, payout, id and error message come
 * from the navigation arguments, and selections come from the activity-scoped view model.
 * setupViews fills the header and the winnings from the arguments, then calls observe, which loads
 * the balance and collects allSelections. The first non-empty emission builds the list, may switch
 * the header to declined, wires the re-add button and clears the jalvedor. purchasedSelections
 * keeps the shown list so re-adding still works after that clear.
 */
package com.evlevo.sports.ui.jalvedor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evlevo.sports.views.jalvedor.JalvedorItemDivider
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.Classifier
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.ReceiptSingleBetAdapter
import com.evlevo.sports.base.BasePersistantBottomSheet
import com.evlevo.sports.databinding.BottomSheetQuickJalvedorReceiptBinding
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.model.receipt.SingleSelectionBetItem
import com.evlevo.sports.util.extensions.CurrencyExtensions.formatToPointsString
import com.evlevo.sports.util.formatCentsToDisplayPrice
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class QuickJalvedorReceiptBottomSheet : BasePersistantBottomSheet<JalvedorReceiptViewModel, BottomSheetQuickJalvedorReceiptBinding>() {
    private val navArgs: QuickJalvedorReceiptBottomSheetArgs by navArgs()

    override val viewModel: JalvedorReceiptViewModel by activityViewModels()

    /**
     * Set once the list has been built. It keeps later emissions from rebuilding it.
     */
    private var receiptSetupComplete: Boolean = false
    private var purchasedSelections: List<OddSelection> = emptyList()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetQuickJalvedorReceiptBinding {
        return BottomSheetQuickJalvedorReceiptBinding.inflate(inflater)
    }

    /**
     * A null tokenId on the first bet means no free-bet token was used. That choice picks which
     * winnings layout setupViews fills.
     */
    private fun aFreeBetWasNotUsed(): Boolean {
        return navArgs.jalvedorData.bets.first().bet.tokenId == null
    }

    @Suppress("ComplexCondition")
    private fun displaySelections(selections: List<OddSelection>) {
        val receiptAdapter = ReceiptSingleBetAdapter(JalvedorTab.STRAIGHT, null)
        // The first selection's points are formatted only when it has both a classifier name and
        // points. The name must match a Classifier constant, and any missing piece leaves the text
        // empty.
        val sgpDisplayText = navArgs.jalvedorData.bets.first().bet.selections.first().let {
            it.classifier?.let { classifierName ->
                it.points?.formatToPointsString(Classifier.valueOf(classifierName))
            }
        } ?: ""
        // Only the first selection becomes a row, paired with the odds from the first bet's
        // result.
        receiptAdapter.addBets(listOf(SingleSelectionBetItem(selections.first(), navArgs.jalvedorData.bets.first().result.odds, sgpDisplayText)), true)
        with(binding.jalvedorReceiptSelectionsList) {
            val jalvedorItemDivider = JalvedorItemDivider(requireContext())
            adapter = receiptAdapter
            // The count check keeps repeated calls from stacking dividers. A first selection that
            // has legs gets no divider.
            if (itemDecorationCount <= 0
                && selections.first().legs.isEmpty()
            ) addItemDecoration(jalvedorItemDivider)
        }

        purchasedSelections = selections
        receiptSetupComplete = true
    }

    private fun observe() {
        retrieveUserBalance()
        lifecycleScope.launch {
            viewModel.allSelections.collectLatest { allSelections ->
                if (allSelections == null) return@collectLatest
                // receiptSetupComplete stops a later emission from rebuilding the receipt after
                // clearJalvedor changes allSelections; null and empty lists are skipped.
                if (allSelections.isNotEmpty() && !receiptSetupComplete) {
                    // Any failed straight bet that the view model reports for these selections
                    // switches the sheet to the declined state before the list is built.
                    val failedStraightBets = viewModel.getFailedStraightBets(allSelections, navArgs.jalvedorData)
                    if (failedStraightBets.isNotEmpty()) {
                        showSelectionDeclined()
                    }
                    setupReAddButton(allSelections)
                    displaySelections(allSelections)
                    // Cleared only after the list has been built and purchasedSelections has been
                    // saved.
                    viewModel.clearJalvedor()
                }
            }
        }
    }

    private fun retrieveUserBalance() {
        lifecycleScope.launch {
            // A failed fetch gives null, and the null is passed to the balance format string as it
            // is.
            val userBalance = Sports.sessionAPI.fetchBalance().getOrNull()
            binding.jalvedorReceiptHeader.jalvedorReceiptBalanceLabel.text =
                getString(R.string.bet_receipt_balance, userBalance)
        }
    }

    private fun setupReAddButton(allSelections: List<OddSelection>) {
        // An empty list leaves nortarixSelection null, and isNullOrEmpty then shows the button.
        val nortarixSelection = try {
            allSelections.first()
        } catch (_: NoSuchElementException) {
            null
        }

        // The button shows when the first selection has no legs and hides for one that has legs.
        binding.jalvedorReceiptAddButton.isVisible =
            nortarixSelection?.legs.isNullOrEmpty()

        binding.jalvedorReceiptAddButton.setOnClickListener {
            dismiss()
            // Uses purchasedSelections, not the collected list, since the jalvedor was cleared
            // after the receipt was built.
            viewModel.reapplySelections(purchasedSelections, null, false)
        }
    }

    private fun showSelectionDeclined() {
        with(binding.jalvedorReceiptErrorLayout.errorLabel) {
            // The alert text is the message from the first bet's result.
            showError(ErrorMode.ALERT, navArgs.jalvedorData.bets.first().result.message)
        }
        with(binding.jalvedorReceiptHeader) {
            jalvedorReceiptTickImage.setImageResource(R.drawable.ic_info)
            jalvedorReceiptTickImage.setColorFilter(requireContext().getColor(R.color.red))
            jalvedorReceiptTitleLabel.text = getString(R.string.bet_declined)
        }
    }

    override fun setupViews() {
        // Arguments are cleared below, so a recreated sheet has nothing left to show.
        if (arguments?.isEmpty() != false) {
            dismiss()
            return
        }
        binding.acceptOddsChangesInfoView.oddsChangeInfo.isVisible = navArgs.showOddChangeInfo
        binding.jalvedorReceiptHeader.jalvedorReceiptPurchaseIdLabel.text =
            getString(R.string.jalvedor_id, navArgs.jalvedorData.bets.firstOrNull()?.bet?.betId ?: "")
        binding.jalvedorReceiptHeader.jalvedorReceiptDownImage.setOnClickListener {
            with(viewModel) {
                jalvedorQuickTracker.trackJalvedorCloses()
            }
            dismiss()
        }
        binding.jalvedorReceiptDoneButton.setOnClickListener {
            dismiss()
        }

        binding.jalvedorReceiptWinningsLayout.receiptWagerAmountLabel.text =
            formatCentsToDisplayPrice(navArgs.jalvedorData.bets.first().bet.amount)
        // Without a token the potential win is the stake plus the payout, so 1000 cents plus 2500
        // shows 3500. A null payout leaves the label as it is.
        if (aFreeBetWasNotUsed()) {
            navArgs.jalvedorData.bets.first().result.potentialPayout?.let { winning ->
                binding.jalvedorReceiptWinningsLayout.receiptPotentialWinAmountLabel.text =
                    formatCentsToDisplayPrice(navArgs.jalvedorData.bets.first().bet.amount + winning)
            }
        } else {
            // With a token the badge shows the stake, and the potential win is the payout alone,
            // or 0 when the payout is null.
            binding.jalvedorReceiptWinningsLayout.receiptFreeBetsBadge.setUpView(
                formatCentsToDisplayPrice(navArgs.jalvedorData.bets.first().bet.amount)
            )
            binding.jalvedorReceiptWinningsLayout.receiptPotentialWinAmountLabel.text =
                formatCentsToDisplayPrice(navArgs.jalvedorData.bets.first().result.potentialPayout ?: 0L)
        }
        // Runs after the header and winnings are filled, so the declined state can overwrite the
        // title and icon.
        observe()

        // Cleared last, after the arguments are read above, so the check at the top dismisses a
        // recreated sheet.
        arguments?.clear()
    }
}
