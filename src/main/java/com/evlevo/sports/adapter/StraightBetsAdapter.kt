/*
 * Shows each pending bet selection as a RecyclerView row with linked wager and to-win fields, a
 * number pad, free-bet controls and error banners. addBets diffs a new OddSelection list against
 * the current one. Each bind fills a row from that list, restores saved wagers for uids listed in
 * previousUids, and attaches text watchers that keep the two fields in step through
 * calcStraightToWin and calcStraightWager. Adapter-wide flags for minimum-wager and odds-changed
 * errors are set by the caller and take effect on the full rebind that follows. Each bind also
 * creates a free-bet controller, kept in a list keyed by uid, which later token updates and
 * free-bet checks read.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import alleto.JalvedorSelection
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsState
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.R
import com.evlevo.sports.Sports
import com.evlevo.sports.adapter.differ.StraightBetsDiffer
import com.evlevo.sports.base.BaseJalvedorViewModel
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.databinding.RowStraightBetBinding
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.util.OnWagerClickedListener
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.util.extensions.UIExtensions
import com.evlevo.sports.util.extensions.UIExtensions.setDefaultState
import com.evlevo.sports.util.extensions.UIExtensions.setErrorState
import com.evlevo.sports.util.extensions.UIExtensions.updateVisibility
import com.evlevo.sports.util.extensions.CurrencyExtensions.validateStake
import com.evlevo.sports.util.freebets.FreeBetsUpdateInterface
import com.evlevo.sports.util.freebets.StraightBetsFreeBetLayoutController
import com.evlevo.sports.util.freebets.SwipeToggleInterface
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.views.samegameparlay.items.SGPJalvedorItemHeader
import com.evlevo.sports.views.samegameparlay.layouts.SGPLegsLayout
import com.google.android.material.textfield.TextInputEditText

/**
 * onWagerAmountChanged receives the wager text, selectionId and uid on every wager change.
 * calcStraightToWin takes a selectionId, and calcStraightWager takes a selectionId and the to-win
 * text; a null result from either is shown as an empty field. Row removal goes through
 * viewModel.removeBet with the row's current position.
 */
internal class StraightBetsAdapter(

    val swipeToggleInterface: SwipeToggleInterface,

    val freeBetsUpdateInterface: FreeBetsUpdateInterface,

    val onWagerAmountChanged: (String, String, Int) -> Unit = { _, _, _ -> },

    val calcStraightToWin: (String) -> String?,

    val calcStraightWager: (String, String) -> String?,

    val onWagerClickedListener: OnWagerClickedListener,

    val trackIncrement: (Double) -> Unit,

    var trackCompleteManual: () -> Unit,

    val viewModel: BaseJalvedorViewModel
) : RecyclerView.Adapter<StraightBetsAdapter.StraightBetViewHolder>() {

    // This is the list the rows read from, and only addBets replaces it.
    private var straightBets: List<OddSelection> = listOf()
    // Keyed by selectionId, but applied only to rows whose uid is in previousUids, so a selection
    // whose uid is absent starts with an empty wager even if its id is in this map.
    private var previousWagers: Map<String, String> = mapOf()
    private var previousUids: List<Int> = listOf()

    val differ = StraightBetsDiffer()

    // Set by onMinWagerError and cleared by resetMinWagerError; each change rebinds every row, and
    // bind reads it to show or keep the minimum-wager error.
    private var minWagerError = false
    private var oddsChangedError = false
    private var freeBetApplied = false

    // These are the latest tokens from updateFreeBets, handed to every controller created by a
    // later bind.
    private var freeBetTokens : List<FreeBetToken> = listOf()

    private val freeBetControllers = arrayListOf<StraightBetsFreeBetLayoutController>()
    // Keeps at most one controller per uid: an earlier controller with the same uid is removed,
    // then the new one is appended, so the list order follows the most recent binds.
    private fun addFreeBetController(freeBetLayoutController: StraightBetsFreeBetLayoutController) {
        freeBetControllers.indexOfFirst { controller -> controller.oddSelection.uid == freeBetLayoutController.oddSelection.uid }
            .let { index ->
                if (index != -1) freeBetControllers.removeAt(index)
            }
        freeBetControllers.add(freeBetLayoutController)
    }

    private fun isFreeBetApplied(oddSelection: OddSelection): Boolean {
        // The match is by selectionId, not uid, and the first match wins; with no controller for
        // the selection the result is false.
        return freeBetControllers.firstOrNull { it.oddSelection.selectionId == oddSelection.selectionId }?.isCouponApplied ?: false
    }

    fun addBets(
        bets: List<OddSelection>,
        previousWagers: Map<String, String>,
        previousUids: List<Int>
    ) {
        this.previousWagers = previousWagers
        // The diff must be calculated before straightBets is replaced, because it compares the old
        // list with the new one. The list is then assigned before dispatch, so the notifications
        // and later getItemCount calls see the new data.
        val result = differ.calculate(oldData = straightBets, newData = bets)
        this.straightBets = bets
        this.previousUids = previousUids
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    override fun getItemCount() = straightBets.size

    override fun getItemId(position: Int): Long = straightBets[position].uid.toLong()

    // Using the uid as view type gives each uid its own holder pool, so a holder built for uid 7
    // is only reused for rows with uid 7, never for uid 9.
    override fun getItemViewType(position: Int): Int = straightBets[position].uid

    @SuppressLint("NotifyDataSetChanged")
    fun notifySupportedBetTypesUpdated() {
        // A full rebind, so every visible row reruns bind.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onMinWagerError() {
        minWagerError = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onOddsChangedError() {
        oddsChangedError = true
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetMinWagerError() {
        minWagerError = false
        notifyDataSetChanged()
    }

    // Existing controllers receive the tokens at once without a rebind; rows bound later get them
    // through setUpFreeBetsController.
    fun updateFreeBets(freeBets: List<FreeBetToken>) {
        freeBetTokens = freeBets
        freeBetControllers.forEach { it.updateFreeBetTokens(freeBetTokens) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateWagersToMaxLimit(maxLimitWagers: Map<String, String>, previousUids: List<Int>) {
        // The new wagers reach the fields only through the full rebind below, and only for rows
        // whose uid is in previousUids.
        previousWagers = maxLimitWagers
        this.previousUids = previousUids
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StraightBetViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = RowStraightBetBinding.inflate(inflater, parent, false)

        return StraightBetViewHolder(binding, onWagerClickedListener)
    }

    override fun onBindViewHolder(holder: StraightBetViewHolder, position: Int) {
        holder.bind()
        // The position is read when the button is tapped, so the click removes the bet that
        // currently sits in this row.
        holder.binding.removeSelectionView.removeSelectionButton.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) viewModel.removeBet(currentPosition)
        }
    }

    inner class StraightBetViewHolder(
        val binding: RowStraightBetBinding,
        private val onWagerClickedListener: OnWagerClickedListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * While one watcher writes into the other field, its flag stays true, so the other watcher
         * fired by that setText returns at once instead of writing back and looping.
         */
        private var isToWinChanging = false
        private var isWagerChanging = false
        /**
         * The watchers are kept so the next bind can detach them before attaching new ones for the
         * current selection.
         */
        private var wagerWatcher: TextWatcher? = null
        private var winWatcher: TextWatcher? = null

        /**
         * The placeholder is passed to updateVisibility for both clear buttons.
         */
        private val wagerPlaceholder = binding.root.resources.getString(R.string.wager_placeholder)

        /**
         * Replaces the plain info block with Compose content: a header plus the selection's legs,
         * always drawn with PENDING status.
         */
        private fun bindSGPBet(oddSelection: OddSelection) {
            with(binding) {
                sgpBetInfo.visibility = VISIBLE
                straightBetInfo.visibility = GONE

                sgpBetInfo.setContent {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SGPJalvedorItemHeader(
                            oddSelection = oddSelection
                        )
                        SGPLegsLayout(
                            modifier = Modifier
                                .padding(
                                    start = ComposeDimens.unit,
                                    end = ComposeDimens.unit,
                                    bottom = ComposeDimens.unit
                                ),
                            betStatus = BetStatus.PENDING,
                            sgpContentType = JalvedorSelection.LegsSelected(oddSelection.legs)
                        )
                    }
                }
            }
        }

        private fun bindStraightBet() {

            with(binding) {
                straightBetInfo.visibility = VISIBLE
                sgpBetInfo.visibility = GONE

            }
        }

        /**
         * Because the watchers are attached, emptying the field runs its watcher, which
         * recalculates and rewrites the other field.
         */
        private fun clearInput(wagerField: TextInputEditText) {
            binding.straightBetNumberPad.clearInput()
            wagerField.setText("")
            wagerField.setDefaultState()
        }


        private fun handleMarketState(marketState: OddsState?) {
            // CLOSED maps to 1 and SUSPENDED to 2; every other state, including null, maps to 0
            // and leaves the row open.
            val stateResult = when (marketState) {
                OddsState.CLOSED -> 1
                OddsState.SUSPENDED -> 2
                else -> 0
            }

            when (stateResult) {
                0 -> {
                    binding.straightBetWagerLayout.visibility = VISIBLE

                    binding.straightReturnTextFieldLayout.root.apply {
                        // INVISIBLE rather than GONE keeps the return field's space in the layout
                        // while a free bet is applied.
                        visibility = if (freeBetApplied) INVISIBLE else VISIBLE
                    }

                    binding.closedEventMarginBottom.visibility = GONE
                    setBetState(true)
                }
                1 -> {
                    binding.straightBetWagerLayout.visibility = GONE
                    binding.straightReturnTextFieldLayout.root.visibility = GONE
                    binding.straightBetNumberPad.visibility = GONE
                    binding.closedEventMarginBottom.visibility = VISIBLE
                    setBetState(false)
                }

                // Only the to-win text style changes and the overlay is shown; the wager layout
                // and return field keep whatever visibility they had before.
                2 -> {
                    val suspendedColorStyle = R.style.DefaultText_15
                    binding.straightReturnTextFieldLayout.quickJalvedorWinField.setTextAppearance(
                        suspendedColorStyle
                    )
                    setBetState(false)
                }
            }

            // The remove button is shown only for closed markets and hidden for every other state.
            val isClosed = marketState == OddsState.CLOSED
            val visibility = if (isClosed) View.VISIBLE else View.GONE

            binding.removeSelectionView.root.visibility = visibility
        }

        private fun setBetState(enable: Boolean) {
            // The overlay is shown when the row is disabled, covering it for closed and suspended
            // markets.
            binding.straightBetOverlay.visibility = if (enable) GONE else VISIBLE
        }

        /**
         * A new controller is built on every bind, and addFreeBetController drops the earlier one
         * for the same uid. It is wired to the number pad, the row's free-bet views and the cancel
         * surface, then given the current tokens.
         */
        private fun setUpFreeBetsController(oddSelection: OddSelection, binding: RowStraightBetBinding) {
            binding.straightBetNumberPad.trackIncrement = trackIncrement
            binding.straightBetNumberPad.trackCompleteManual = trackCompleteManual

            val freeBetController = StraightBetsFreeBetLayoutController(
                numberPad = binding.straightBetNumberPad,
                oddSelection = oddSelection,
                freeBetsUpdateInterface = freeBetsUpdateInterface,
                swipeToggle = swipeToggleInterface
            )
            binding.straightBetNumberPad.setFreeBetsInterface(freeBetController)

            freeBetController.registerRowAssets(
                icon = binding.straightBetWagerLayoutFreeBetsImage,
                editText = binding.straightBetWagerField,
                amountLabel = binding.straightBetFreeBetsAmountLabel,
                selectedLayout = binding.straightBetFreeBetsSelectedLayout,
                cancelLayout = binding.straightBetRowFreeBetCancelLayout,
                returnEditTextLayout = binding.straightReturnTextFieldLayout,
                returnLabelLayout = binding.straightReturnLabelLayout
            )

            binding.straightBetRowFreeBetCancelSurface.setOnClickListener { freeBetController.cancelFreeBet() }

            addFreeBetController(freeBetController)
            freeBetController.updateFreeBetTokens(freeBetTokens)
            // This holder-level flag is set on the adapter, so it always reflects the most
            // recently bound row. handleMarketState reads it for whichever row calls it.
            freeBetApplied = freeBetController.isCouponApplied
        }

        /**
         * A row with a free bet applied only has its error hidden, and no stake check runs.
         * Otherwise validateStake checks the wager against the configured minimum unit stake and
         * reports through the alert view.
         */
        fun validateWager(selectionInfo: OddSelection, wager: String) {
            with(binding) {
                if (isFreeBetApplied(selectionInfo)) {
                    straightBetErrorView.hideError()
                } else {
                    // When any bet in the list is closed, the error is hidden first; the stake
                    // check below still runs and may show it again.
                    if (this@StraightBetsAdapter.straightBets.any { it.oddsState == OddsState.CLOSED }) {
                        straightBetErrorView.hideError()
                    }

                    wager.validateStake(
                        errorMode = ErrorMode.ALERT,
                        errorString =
                        root.resources.getString(
                            JalvedorErrorType.MIN_WAGER.messageRes,
                            Sports.siteConfiguration.configuration.minimumBetUnitStake
                        ),
                        errorView = straightBetErrorView,
                        inputField = straightBetWagerField,
                        freeBetApplied = isFreeBetApplied(selectionInfo),
                    )
                }
            }
        }

        fun bind() {
            val selectionInfo = straightBets[absoluteAdapterPosition - 1]
            // Detaching happens before any setText in this bind, so the old watchers, which
            // captured an earlier selection, cannot fire for the new one.
            wagerWatcher?.let { binding.straightBetWagerField.removeTextChangedListener(it) }
            winWatcher?.let { binding.straightReturnTextFieldLayout.quickJalvedorWinField.removeTextChangedListener(it) }

            // SGP & Straight header
            if (selectionInfo.legs.isEmpty()) {
                bindStraightBet()
            } else {
                bindSGPBet(selectionInfo)
            }

            // Free Bet Controller
            setUpFreeBetsController(selectionInfo, binding)

            // Jalvedor input fields - To Win and To Bet
            val straightBetWinField = binding.straightReturnTextFieldLayout.quickJalvedorWinField

            val straightBetToWinClearButton = binding.straightReturnTextFieldLayout.quickJalvedorWinClearButton

            with(binding) {
                straightBetErrorView.hideError()

                straightBetWagerField.setDefaultState()
                straightBetWinField.setDefaultState()

                straightBetNumberPad.alwaysShowIncrementButtons = false
                straightBetNumberPad.hasEnterKey(true)
                // Both fields share the pad, and a tap on either reports this row's absolute
                // position to the listener.
                straightBetNumberPad.attachInputFields(listOf(straightBetWagerField, straightBetWinField)) { onWagerClickedListener.onWagerFieldClicked(position = absoluteAdapterPosition) }
                straightBetTeamNameLabel.text = "${selectionInfo.teamName} ${selectionInfo.marketInfo}"
                straightBetEventNameLabel.text = selectionInfo.marketLabel
                straightBetOddsView.init(selectionInfo.odds.getOddsInPreferredFormat().orEmpty(), selectionInfo.oddsState)
                straightBetWagerClearButton.setOnClickListener { clearInput(straightBetWagerField) }
                straightBetToWinClearButton.setOnClickListener { clearInput(straightBetWinField) }
                // When no description is set, the label falls back to the text built by
                // formatMarketType.
                straightBetMarketTypeLabel.text = selectionInfo.marketTypeDescription ?: selectionInfo.formatMarketType(root.resources)

                handleMarketState(selectionInfo.oddsState)

                // A row with a free bet applied never shows the minimum-wager error, even while
                // the flag is set.
                if (minWagerError && isFreeBetApplied(selectionInfo).not()) {
                    straightBetWagerField.setErrorState()
                    straightBetErrorView.showError(
                        errorMode = ErrorMode.ALERT,
                        errorMessage =
                        root.resources.getString(
                            R.string.error_minimum_wager,
                            Sports.siteConfiguration.configuration.minimumBetUnitStake
                        ),
                        wagerFieldError = true
                    )
                    straightBetErrorView.visibility = VISIBLE
                }

                // Each bind replaces the watchers attached by the previous bind, so only the
                // current selectionInfo is used.
                wagerWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Typing in the wager field reports the amount, recomputes the to-win
                        // field from the calculator and then validates the typed text.
                        if (!isToWinChanging) {
                            isWagerChanging = true
                            val text = s.toString()

                            straightBetWagerClearButton.updateVisibility(text, wagerPlaceholder)

                            onWagerAmountChanged(text, selectionInfo.selectionId, selectionInfo.uid)

                            // when user change the value in the wager field and has valid values
                            // the "to win" value is update with calc
                            val calculatedWin = this@StraightBetsAdapter.calcStraightToWin(selectionInfo.selectionId).orEmpty()
                            straightBetWinField.setText(calculatedWin)

                            straightBetToWinClearButton.updateVisibility(calculatedWin, wagerPlaceholder)

                            validateWager(selectionInfo, text)

                            isWagerChanging = false
                        }
                    }
                }.also { straightBetWagerField.addTextChangedListener(it) }

                winWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Typing in the to-win field derives the wager from it, writes it into the
                        // wager field, reports it through onWagerAmountChanged and then validates
                        // the derived wager.
                        if (!isWagerChanging) {
                            isToWinChanging = true
                            val text = s.toString()

                            straightBetToWinClearButton.updateVisibility(text, wagerPlaceholder)

                            // when user change the value in the to win field and has valid values
                            // the "wager" value is update with calc
                            val calculatedWager = this@StraightBetsAdapter.calcStraightWager(selectionInfo.selectionId, text).orEmpty()
                            straightBetWagerField.setText(calculatedWager)

                            straightBetWagerClearButton.updateVisibility(calculatedWager, wagerPlaceholder)

                            onWagerAmountChanged("$calculatedWager", selectionInfo.selectionId, selectionInfo.uid)

                            validateWager(selectionInfo, calculatedWager)

                            isToWinChanging = false
                        }
                    }
                }.also { straightBetWinField.addTextChangedListener(it) }
                // The win watcher is already attached, so this setText runs it: calcStraightWager
                // fills the wager field, while the wager watcher is skipped because
                // isToWinChanging is true.
                val updatedWin = this@StraightBetsAdapter.calcStraightToWin(selectionInfo.selectionId).orEmpty()
                straightBetWinField.setText(updatedWin)
                // Handle wager applied

                val isPreviousWagerApplied = previousUids.any { it == selectionInfo.uid }
                // For example, with previousUids [5] and previousWagers mapping "abc" to "10", a
                // row with uid 5 and selectionId "abc" gets "10", and a row with uid 6 gets "".
                // Setting the text runs the wager watcher, which reports the amount and recomputes
                // to-win.
                val previousWager = if (isPreviousWagerApplied) previousWagers[selectionInfo.selectionId] ?: "" else ""

                straightBetWagerField.setText("$previousWager")

                straightBetWagerClearButton.updateVisibility(previousWager, wagerPlaceholder)

                // Set the amount won on the first load of a bet with fb applied
                if (freeBetApplied) {
                    // This runs after the wager text is set, so the free-bet controller's to-win
                    // refresh is applied last.
                    freeBetControllers.firstOrNull { it.oddSelection.selectionId == selectionInfo.selectionId }?.refreshToWinAmount()
                }

                // Only INCREASED and DECREASED count as changed odds; CLOSED, SUSPENDED and other
                // states never trigger the odds error.
                val hasOddsChanged = (selectionInfo.oddsState == OddsState.INCREASED || selectionInfo.oddsState == OddsState.DECREASED)

                if (oddsChangedError && hasOddsChanged) {
                    straightBetWagerField.setErrorState()
                    straightBetWinField.setErrorState()
                    straightBetErrorView.showError(
                        errorMode = ErrorMode.ERROR,
                        errorMessage = root.context.getString(R.string.odds_changed_error_message),
                        wagerFieldError = true
                    )

                    straightBetErrorView.visibility = VISIBLE
                } else {
                    // While the minimum-wager flag is set, the error shown earlier in this bind is
                    // left in place; the win field is still reset.
                    if (!minWagerError) {
                        straightBetWagerField.setDefaultState()
                        straightBetErrorView.hideError()
                        straightBetErrorView.visibility = GONE
                    }
                    straightBetWinField.setDefaultState()
                }
            }
        }
    }
}
