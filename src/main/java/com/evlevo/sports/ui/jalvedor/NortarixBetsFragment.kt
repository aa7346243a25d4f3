/*
 * Runs a nortarix bet slip screen: a list with a free-bet banner above the selections, a wager
 * field and a return field linked by text watchers, a number pad, and two error views. setupViews
 * builds the free-bet layout controller, sends the current wager text to the view model, starts
 * the flow collectors and attaches the field listeners. setupJalvedor builds the list adapter and
 * the swipe helper. Each collector passes its values to a small callback object built with this
 * fragment, and the internal methods below are reachable from those objects.
 */
package com.evlevo.sports.ui.jalvedor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.sports.R
import com.evlevo.sports.adapter.FreebetsBannerAdapter
import com.evlevo.sports.adapter.GeneralErrorAdapter
import com.evlevo.sports.adapter.NortarixBetsAdapter
import com.evlevo.sports.databinding.FragmentNortarixBetsBinding
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.tracking.TrackingScreen
import com.evlevo.sports.ui.samegameparlay.SGPJalvedorViewModel
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.freebets.NortarixFreeBetInterface
import com.evlevo.sports.util.freebets.NortarixFreeBetLayoutController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class NortarixBetsFragment : JalvedorTabFragment<FragmentNortarixBetsBinding>(),
    NortarixFreeBetInterface {

    /**
     * Shown rows come from this adapter, which is replaced with the full selection list on every
     * onTotalSelectionsChanged call.
     */
    internal lateinit var betsAdapter: NortarixBetsAdapter

    /**
     * Starts empty and gets its adapters in setupJalvedor; the order they are added there is the
     * order their rows appear.
     */
    private val concatAdapter = ConcatAdapter()

    private val errorAdapter by lazy {
        GeneralErrorAdapter().apply {
            updateError(ErrorMode.ALERT, getString(JalvedorErrorType.MIN_NORTARIX.messageRes))
        }
    }

    /**
     * Created with the fragment, so it exists before any free-bet callback arrives;
     * freeBetsAvailable only toggles whether it shows its banner.
     */
    private val freebetsBannerAdapter = FreebetsBannerAdapter()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; only its nortarix receipt error flow is read here.
     */
    private val sgpJalvedorViewModel by activityViewModels<SGPJalvedorViewModel>()

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentNortarixBetsBinding.inflate(inflater)

    /**
     * The yes/no decision is made by the view model's freeBetsHelper from the token count, and the
     * banner adapter just shows or hides accordingly.
     */
    override fun freeBetsAvailable(tokenCount: Int) {
        freebetsBannerAdapter.showBanner(
            viewModel.freeBetsHelper.shouldShowNortarixBanner(tokenCount)
        )
    }

    /**
     * Stores the token on the helper first, then asks the view model to refresh free bets, so the
     * refresh sees the new token; a null token is stored as given.
     */
    override fun updateFreeBetToken(freeBetToken: FreeBetToken?) {
        viewModel.freeBetsHelper.nortarixToken = freeBetToken
        viewModel.updateFreeBets()
    }

    /**
     * Every path that shows this error also records a general-error tracking event, including
     * updateErrorAndClearWager.
     */
    override fun displayGlobalError(errorMode: ErrorMode, errorString: String) {
        binding.nortarixBetsErrorView.showError(errorMode, errorString)
        viewModel.jalvedorNortarixTracker.trackGeneralError(TrackingScreen.JALVEDOR)
    }

    /**
     * Receipt errors use their own view and, unlike displayGlobalError, record no tracking event.
     */
    override fun displayGlobalReceiptError(errorMode: ErrorMode, errorString: String) {
        binding.nortarixBetsReceiptErrorView.showError(errorMode, errorString)
    }

    /**
     * Also resets the wager field to its default look, so any error or valid styling is removed
     * along with the message.
     */
    override fun hideGlobalError() {
        binding.nortarixBetsErrorView.hideError()
        with(UIExtensions) { binding.nortarixBetWagerField.setDefaultState() }
    }

    override fun hideGlobalReceiptError() {
        binding.nortarixBetsReceiptErrorView.hideError()
    }

    /**
     * The label takes the list size as its format argument, so an empty list shows zero legs;
     * betsAdapter must already be set.
     */
    override fun onTotalSelectionsChanged(selections: List<OddSelection>) {
        betsAdapter.addBets(selections)
        binding.nortarixBetCounterLabel.text = getString(R.string.n_leg_nortarix, selections.size)
    }

    override fun setupViews() {
        super.setupViews()
        setUpNortarixFreeBetLayoutController()

        // Sends the field's current text before the collectors start, so the view model's wager
        // matches text already in the field, which may be empty.
        viewModel.updateNortarixWager(binding.nortarixBetWagerField.text.toString())
        observe()

        setupListeners()

        // Sets only the initial visibility of the clear button from the field's text at setup
        // time.
        binding.nortarixBetWagerClearButton.isVisible =
            !binding.nortarixBetWagerField.text.isNullOrEmpty()

        // Both the wager field and the return field are attached to the same pad, with increment
        // buttons not forced on, an enter key, and a completion callback that does nothing.
        binding.nortarixBetNumberPad.apply {
            trackIncrement = { viewModel.jalvedorNortarixTracker.trackWagerButton(it) }
            trackCompleteManual = { viewModel.jalvedorNortarixTracker.trackWagerManual() }
            alwaysShowIncrementButtons = false
            hasEnterKey(true)
            attachInputFields(
                listOf(
                    binding.nortarixBetWagerField,
                    binding.nortarixReturnTextFieldLayout.quickJalvedorWinField
                )
            ) { }
        }

    }

    /**
     * Assigned in setUpNortarixFreeBetLayoutController during setupViews; reading it earlier
     * throws because it is lateinit.
     */
    internal lateinit var nortarixFreeBetLayoutController: NortarixFreeBetLayoutController

    private fun setUpNortarixFreeBetLayoutController() {
        nortarixFreeBetLayoutController = NortarixFreeBetLayoutController(
            binding.nortarixBetNumberPad,
            this
        )

        // Hands the controller the wager-row and return-row views it works on together with the
        // number pad given above.
        nortarixFreeBetLayoutController.registerRowAssets(
            binding.nortarixBetWagerLayoutFreeBetsImage,
            binding.nortarixBetWagerField,
            binding.nortarixBetFreeBetsAmountLabel,
            binding.nortarixBetFreeBetsSelectedLayout,
            binding.nortarixBetFreeBetCancelLayout,
            binding.nortarixReturnTextFieldLayout,
            binding.nortarixReturnLabelLayout,
        )
        // The cancel surface only forwards to the controller, which owns the free-bet cancel
        // logic.
        binding.nortarixBetFreeBetCancelSurface.setOnClickListener {
            nortarixFreeBetLayoutController.cancelFreeBet()
        }
    }

    private fun setupListeners() {
        // Flags shared between the wager and return field watchers
        val bufferReturn = Ref.BooleanRef()
        // The same two flags go to both watchers in mirrored order: the wager watcher gets return
        // then wager, and the return watcher gets wager then return.
        val bufferWager = Ref.BooleanRef()

        // Read once here and passed to both watchers, so both fields use the same placeholder
        // text.
        val currencySymbol = resources.getString(R.string.wager_placeholder)

        // A local copy, so every listener below captures this view's binding object.
        val binding = binding
        val nortarixWinField = binding.nortarixReturnTextFieldLayout.quickJalvedorWinField
        val nortarixWinClearButton = binding.nortarixReturnTextFieldLayout.quickJalvedorWinClearButton


        // Clears the pad's input as well as the text; setting empty text also fires the wager
        // watcher added below.
        binding.nortarixBetWagerClearButton.setOnClickListener {
            binding.nortarixBetNumberPad.clearInput()
            binding.nortarixBetWagerField.setText("")
        }

        binding.nortarixBetWagerField.addTextChangedListener(
            WagerTextWatcher(
                bufferReturn,
                bufferWager,
                binding,
                currencySymbol,
                this,
                nortarixWinField,
                nortarixWinClearButton
            )
        )

        nortarixWinClearButton.setOnClickListener {
            binding.nortarixBetNumberPad.clearInput()
            nortarixWinField.setText("")
        }

        // Arguments mirror the wager watcher, so each watcher reads its own flag first and the
        // other field's flag second.
        nortarixWinField.addTextChangedListener(
            ToWinTextWatcher(
                bufferWager,
                bufferReturn,
                this,
                nortarixWinClearButton,
                currencySymbol,
                binding
            )
        )
    }

    override fun setupJalvedor() {
        // The helper may be null, in which case the list gets no swipe-to-delete; swiped
        // selections go to the removal action built with the tracker.
        getSwipeToDeleteHelper(NortarixBetsRemoveSelectionAction(viewModel.jalvedorNortarixTracker)::invoke)
            ?.attachToRecyclerView(binding.nortarixBetsList)
        // betsAdapter is lateinit and is assigned only here. onTotalSelectionsChanged throws if it
        // runs before setupJalvedor.
        betsAdapter = NortarixBetsAdapter(true, viewModel)
        binding.nortarixBetsList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(
                com.evlevo.sports.views.jalvedor.JalvedorItemDivider(
                    requireContext()
                )
            )
        }
        // The banner adapter is added before the bets adapter, so the banner row sits above the
        // bets.
        concatAdapter.addAdapter(freebetsBannerAdapter)
        concatAdapter.addAdapter(betsAdapter)
        binding.nortarixBetsList.adapter = concatAdapter
    }

    private fun observe() {
        // All collectors run on the view lifecycle scope and stop when the view is destroyed;
        // collectLatest cancels a handler still suspended when a newer value arrives.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launch {
            viewModel.oddsChanged.collectLatest(OddsChangeSettingObserver(this@NortarixBetsFragment)::invoke)
        }
        lifecycleScope.launch {
            sgpJalvedorViewModel.nortarixSGPJalvedorError.collectLatest(
                ReceiptErrorObserver(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
        lifecycleScope.launch {
            viewModel.getNortarixPurchaseError().collectLatest(
                JalvedorErrorObserver(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
        lifecycleScope.launch {
            viewModel.jalvedorError.collectLatest(PurchaseErrorObserver(this@NortarixBetsFragment)::invoke)
        }
        lifecycleScope.launch {
            viewModel.wagerManager.peekViewData.collectLatest(
                NortarixBetsPeekViewUpdate(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
        lifecycleScope.launch {
            viewModel.wagerManager.updateInProgress.collectLatest(
                NortarixBetsWagerRestore(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
        lifecycleScope.launch {
            viewModel.getFreeBets().collectLatest(
                NortarixBetsFreeBetTokensUpdate(
                    this@NortarixBetsFragment
                )::invoke
            )
        }

        // lifecycleScope starts coroutines on Main.immediate, so when this runs on the main thread
        // the free-bet collector above has already started collecting before this refresh is
        // requested.
        viewModel.updateFreeBets()

        lifecycleScope.launch {
            viewModel.getNortarixFreeBetToken().collectLatest(
                NortarixBetsFreeBetTokenObserved(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
        lifecycleScope.launch {
            viewModel.maxWagerLimits.collectLatest(
                NortarixBetsMaxWagerUpdate(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
        lifecycleScope.launch {
            viewModel.isBetSubmittingShared.collectLatest(
                TotalSelectionsObserver(
                    this@NortarixBetsFragment
                )::invoke
            )
        }
    }

    /**
     * The branches are checked in order, so belowMinimum wins: with both flags true the minimum
     * error is shown, the odds setting is hidden and the wager is cleared.
     */
    internal fun verifyNortarixIsValid(belowMinimum: Boolean, validNortarixAmount: Boolean) {
        if (belowMinimum) {
            updateErrorAndClearWager(getString(JalvedorErrorType.MIN_NORTARIX.messageRes))
        } else if (validNortarixAmount) {

            // The valid styling is applied only while the field has focus, so an unfocused field
            // keeps its current look.
            if (binding.nortarixBetWagerField.hasFocus()) {
                with(UIExtensions) { binding.nortarixBetWagerField.setValidState() }
            }
            // A valid amount hides the error view only when there is no jalvedor error, so a
            // jalvedor error is not hidden here.
            if (viewModel.jalvedorError.value == null) {
                binding.nortarixBetsErrorView.hideError()
            }
        } else {
            val error = viewModel.getNortarixPurchaseError().value
            // Closed, suspended and min-wager errors stay on screen, while other errors or null
            // are hidden. In every case of this branch, bet placement is enabled again.
            if (error != JalvedorErrorType.CLOSED && error != JalvedorErrorType.SUSPENDED && error != JalvedorErrorType.MIN_WAGER) {
                binding.nortarixBetsErrorView.hideError()
            }
            viewModel.enableBetPlacement(true)
        }
    }

    /**
     * Hides the global error first, then shows the odds panel. The preference read here is kept,
     * so turning the toggle off restores this value instead of ANY. Each call installs a new
     * listener that replaces the previous one.
     */
    internal fun displayOddsChangeSetting() {
        hideGlobalError()
        val currentSetting = viewModel.retrieveOddsAcceptancePreference()
        binding.acceptOddsChangesView.viewAcceptOddsChanges.isVisible = true
        binding.acceptOddsChangesView.toggleAutoAccept.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveQuickAcceptancePreference(isChecked)
            if (isChecked) {
                viewModel.saveOddsAcceptancePreference(OddsChangePreference.ANY)
            } else {
                viewModel.saveOddsAcceptancePreference(currentSetting)
            }
        }
    }

    internal fun hideOddsChangeSetting() {
        binding.acceptOddsChangesView.viewAcceptOddsChanges.isVisible = false
    }

    /**
     * Order: the error is shown and tracked, the odds panel is hidden, and then the view model
     * clears the wager.
     */
    internal fun updateErrorAndClearWager(message: String) {
        displayGlobalError(ErrorMode.ALERT, message)
        hideOddsChangeSetting()
        viewModel.clearNortarixWager()
    }

    internal fun applyPreviousWager() {
        // Only a total above zero is restored; with zero or less both fields are left as they are.
        if (viewModel.getTotalNortarixWager() > 0.00) {
            binding.nortarixBetWagerField.setText(
                with(CurrencyExtensions) { viewModel.getTotalNortarixWager().applyCurrencyFormat(
                    true
                ) }
            )
            // The return field gets nortarixToWin as it is, with no currency formatting, unlike the
            // wager field above.
            binding.nortarixReturnTextFieldLayout.quickJalvedorWinField.setText(
                viewModel.getNortarixToWin()
            )
        }
    }
}
