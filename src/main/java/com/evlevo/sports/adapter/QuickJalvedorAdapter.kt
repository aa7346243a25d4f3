/*
 * Shows the bet slip's quick-bet rows in a RecyclerView, one row per OddSelection, each with a
 * linked wager field and to-win field that share one NumberPad. The adapter holds the selection
 * list, the current wager text and the active error type; the wager text and error type are shared
 * by every row, and addBets or updateJalvedorErrorType replace them and rebind all rows. Typing in
 * one field recomputes the other through the calcStraightToWin and calcStraightWager callbacks,
 * and two flags stop the two text watchers from triggering each other. Each bind also applies the
 * market state, registers the row with the free-bets interface and applies the price-change error
 * styling last.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import alleto.JalvedorSelection
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsState
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.R
import com.evlevo.sports.base.BaseJalvedorViewModel
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.databinding.RowQuickBetBinding
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.util.OnWagerClickedListener
import com.evlevo.sports.util.extensions.CurrencyExtensions.isStakeValid
import com.evlevo.sports.util.extensions.CurrencyExtensions.validateQuickStake
import com.evlevo.sports.util.extensions.UIExtensions.setDefaultState
import com.evlevo.sports.util.extensions.UIExtensions.setErrorState
import com.evlevo.sports.util.extensions.UIExtensions.updateVisibility
import com.evlevo.sports.util.freebets.FreeBetsInterface
import com.evlevo.sports.util.getOddsInPreferredFormat
import com.evlevo.sports.views.NumberPad
import com.evlevo.sports.views.samegameparlay.items.SGPJalvedorItemHeader
import com.evlevo.sports.views.samegameparlay.layouts.SGPLegsLayout
import com.google.android.material.textfield.TextInputEditText

/**
 * calcStraightToWin maps a selection id to the to-win text, and calcStraightWager maps a selection
 * id and a to-win text back to a wager; a null result from either is shown as an empty field.
 * onWagerChanged gets every new wager text, whether typed or derived from the to-win field.
 */
class QuickJalvedorAdapter(
    private val numberPad: NumberPad,
    private val freeBetsInterface: FreeBetsInterface,
    private val onWagerChanged: (String) -> Unit = {},
    private val calcStraightToWin: (String) -> String?,
    private val calcStraightWager: (String, String) -> String?,
    private val hideErrorView: ( JalvedorErrorType?) -> Unit,
    private val onWagerClickedListener: OnWagerClickedListener? = null,
    val viewModel: BaseJalvedorViewModel,
) : RecyclerView.Adapter<QuickJalvedorAdapter.QuickBetViewHolder>() {

    // Replaced only by addBets; getItemCount and onBindViewHolder read it by index.
    private var quickBets = listOf<OddSelection>()
    // Adapter-wide, so one value applies to every row; clearError inside a holder sets it to null
    // without notifying the adapter.
    private var jalvedorErrorType: JalvedorErrorType ?= null

    override fun onBindViewHolder(holder: QuickBetViewHolder, position: Int) {
        // Keeps RecyclerView from putting this holder in its pool for reuse at other positions, so
        // the text watchers added in bind stay with the row they were created for.
        holder.setIsRecyclable(false)
        holder.bind(quickBets[position])
        holder.binding.removeSelectionView.removeSelectionButton.setOnClickListener {
            // Passes the position this row was bound at, not a position read at click time.
            viewModel.removeBet(position)
        }
    }

    // Each holder inflates its own row layout, not attached to the parent yet, as RecyclerView
    // requires.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickBetViewHolder {
        return QuickBetViewHolder(
            RowQuickBetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Replaces both the list and the shared wager text, then rebinds every row; each wager field
    // is refilled from currentWager during bind.
    @SuppressLint("NotifyDataSetChanged")
    fun addBets(bets: List<OddSelection>, currentWager: String = "") {
        quickBets = bets
        this.currentWager = currentWager
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return quickBets.size
    }

    // Changes no adapter state; it only forces every row to bind again.
    @SuppressLint("NotifyDataSetChanged")
    fun notifySupportedBetTypesUpdated() {
        notifyDataSetChanged()
    }
    // A full rebind is needed because bind picks the error or default field style from this value,
    // and the new value applies to every row.
    @SuppressLint("NotifyDataSetChanged")
    fun updateJalvedorErrorType( jalvedorErrorType: JalvedorErrorType?) {
        this.jalvedorErrorType = jalvedorErrorType
        notifyDataSetChanged()
    }

    // Shared by all rows, so every wager field is filled with the same text on bind, and typing in
    // any row overwrites it.
    private var currentWager: String = ""

    inner class QuickBetViewHolder(val binding: RowQuickBetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * isWagerChanging and isToWinChanging stop a loop: when the wager watcher writes the
         * to-win field, the to-win watcher sees isWagerChanging and returns, and the same holds
         * the other way round.
         */
        private var isWagerChanging: Boolean = false
        private var isToWinChanging: Boolean = false
        /**
         * Passed to every updateVisibility call alongside the text being checked.
         */
        private val wagerPlaceholder: String = binding.root.resources.getString(R.string.wager_placeholder)

        /**
         * Order matters here: the fields get their text before their watchers are attached, and
         * the PRICE_CHANGE styling runs after handleMarketState and setUpFreeBets so it sets the
         * final field style.
         */
        fun bind(oddSelection: OddSelection) {

            Log.i("TESTDEBUG", oddSelection.toString())

            // A selection with no same-game-nortarix legs is shown as a straight bet. Any legs at
            // all switch the row to the composed nortarix view.
            if (oddSelection.legs.isEmpty()) {
                bindStraightBet(oddSelection)
            }
            else {
                bindSGPBet(oddSelection)
            }

            // The team, event, bet type and odds views are set below for every selection,
            // including ones with legs, after the straight or nortarix branch has run.
            binding.quickBetReturnTextFieldLayout.run {
                val toWinField = quickJalvedorWinField
                val winClear = quickJalvedorWinClearButton

                // The NumberPad is shared by all rows, so the most recently bound row is the one
                // whose fields it is attached to.
                numberPad.hasEnterKey(true)
                numberPad.resetFocus()
                numberPad.attachInputFields(
                    listOf(binding.quickJalvedorWagerField, toWinField)
                ) {
                    // Reports the row's current absolute position, read when the field is clicked.
                    onWagerClickedListener?.onWagerFieldClicked(absoluteAdapterPosition)
                }
                binding.quickJalvedorTeamNameLabel.text = oddSelection.teamName + " " + oddSelection.marketInfo
                binding.quickJalvedorEventNameLabel.text = oddSelection.marketLabel
                binding.quickJalvedorBetTypeLabel.text = oddSelection.marketTypeDescription?: oddSelection.formatMarketType(binding.root.resources)
                binding.quickJalvedorEventOddsView.init(oddSelection.odds.getOddsInPreferredFormat().orEmpty(), oddSelection.oddsState)

                // The wager clear button's visibility is checked against currentWager, which
                // setText fills in on the next lines.
                binding.quickJalvedorWagerClearButton.updateVisibility(currentWager, wagerPlaceholder)
                // Clears only the wager text; clearing it fires the wager watcher, which sets the
                // to-win field from calcStraightToWin, and then the to-win field is only restyled.
                binding.quickJalvedorWagerClearButton.setOnClickListener {
                    binding.quickJalvedorWagerField.run {
                        clearInput(this)
                        toWinField.setDefaultState()
                    }
                }
                binding.quickJalvedorWagerField.run {
                    // Set before the watcher is added, so filling the field here does not call
                    // onWagerChanged or recompute the to-win text.
                    setText(currentWager)

                    addTextChangedListener(object : android.text.TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Example: typing "10" stores currentWager = "10", calls
                            // onWagerChanged("10"), then writes calcStraightToWin(selectionId), or
                            // "" if that is null, into the to-win field while isWagerChanging
                            // blocks the reverse calculation.
                            if (!isToWinChanging) {
                                isWagerChanging = true
                                val newWager = s.toString()
                                currentWager = newWager
                                doOnWagerChanged(newWager)
                                // calcStraightToWin gets only the selection id, not the typed
                                // wager.
                                val winText = calcStraightToWin(oddSelection.selectionId) ?: ""
                                toWinField.setText(winText)
                                winClear.updateVisibility(winText, wagerPlaceholder)
                                isWagerChanging = false
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }
                // Unlike the watcher, a null result is not turned into "" here, so null is passed
                // to updateVisibility and setText as is.
                val winText = calcStraightToWin(oddSelection.selectionId)
                winClear.updateVisibility(winText, wagerPlaceholder)
                // Clearing the to-win text fires the to-win watcher with an empty string, which
                // resets the wager to whatever calcStraightWager returns for it.
                winClear.setOnClickListener {
                    clearInput(toWinField)
                    binding.quickJalvedorWagerField.setDefaultState()
                }
                toWinField.run {
                    setText(winText)
                    addTextChangedListener(object : android.text.TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Example: entering "25" as to-win shows the to-win clear button, asks
                            // calcStraightWager(selectionId, "25") for the wager, stores it in
                            // currentWager, writes it to the wager field and calls
                            // doOnWagerChanged; a null result becomes "".
                            if (!isWagerChanging) {
                                isToWinChanging = true
                                val toWin = s.toString()
                                winClear.updateVisibility(toWin, wagerPlaceholder)
                                val newWager = calcStraightWager(oddSelection.selectionId, toWin)
                                    ?: ""
                                currentWager = newWager
                                binding.quickJalvedorWagerField.setText(newWager)
                                doOnWagerChanged(newWager)
                                isToWinChanging = false
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }
                // SUSPENDED and CLOSED hide or cover the inputs; any other state, null included,
                // shows them.
                handleMarketState(oddSelection.oddsState)

                // Runs after both fields are set up, since the wager field and return layout are
                // passed to the free-bets interface.
                setUpFreeBets(oddSelection)

                // Only PRICE_CHANGE marks both fields as errors; any other value, null included,
                // resets both to the default style.
                if(jalvedorErrorType == JalvedorErrorType.PRICE_CHANGE) {
                    binding.quickJalvedorWagerField.setErrorState()
                    toWinField.setErrorState()
                } else {
                    binding.quickJalvedorWagerField.setDefaultState()
                    toWinField.setDefaultState()
                }
            }
        }

        /**
         * Hides the straight-bet block and draws the header and legs with Compose, always as a
         * pending bet built from the selection's legs.
         */
        private fun bindSGPBet(oddSelection: OddSelection) {
            binding.quickJalvedorSgpBetInfo.isVisible = true
            binding.quickJalvedorStraightBetInfo.isVisible = false

            binding.quickJalvedorSgpBetInfo.apply {
                setContent {
                    Column {
                        SGPJalvedorItemHeader(oddSelection)
                        SGPLegsLayout(
                            modifier = Modifier.padding(horizontal = ComposeDimens.unit),
                            betStatus = BetStatus.PENDING,
                            sgpContentType = JalvedorSelection.LegsSelected(oddSelection.legs)
                            )
                    }
                }
            }
        }

        /**
         * Shows the straight-bet block and fills its team, event, bet-type and odds views.
         */
        private fun bindStraightBet(oddSelection: OddSelection) {
            binding.quickJalvedorSgpBetInfo.isVisible = false
            binding.quickJalvedorStraightBetInfo.isVisible = true

            binding.quickJalvedorTeamNameLabel.text =
                "${oddSelection.teamName} ${oddSelection.marketInfo}"
            binding.quickJalvedorEventNameLabel.text = oddSelection.marketLabel
            binding.quickJalvedorBetTypeLabel.text = oddSelection.marketTypeDescription?: oddSelection.formatMarketType(binding.root.resources)
            binding.quickJalvedorEventOddsView.init(oddSelection.odds.getOddsInPreferredFormat().orEmpty(), oddSelection.oddsState)
        }



        /**
         * Passes the current error type to hideErrorView before dropping it, so the callback knows
         * which error to hide.
         */
        private fun clearError(){
            hideErrorView(jalvedorErrorType)
            jalvedorErrorType = null
        }

        /**
         * Clear the text in a TextInputEditText.
         */
        private fun clearInput(input: TextInputEditText) {
            // Clears the shared NumberPad's input before the field; setting the empty text then
            // fires that field's watcher, so the paired field is recalculated.
            numberPad.clearInput()
            input.setText("")
            input.setDefaultState()
            clearError()
        }

        /**
         * Public; both text watchers call it with the new wager, in this order: callback,
         * clear-button visibility, then the minimum-wager check.
         */
        fun doOnWagerChanged(newWager: String) {
            onWagerChanged(newWager)
            binding.quickJalvedorWagerClearButton.updateVisibility(
                newWager,
                wagerPlaceholder)
            handleJalvedorMinWagerError(newWager)
        }

        private fun handleJalvedorMinWagerError(newWager: String) {
            // Does nothing unless a minimum-wager error is active.
            if (jalvedorErrorType == JalvedorErrorType.MIN_WAGER ) {
                // Validates the new stake against the wager field on every change while the error
                // is active.
                newWager.validateQuickStake(binding.quickJalvedorWagerField)

                // An empty wager or a valid stake clears the error and restores the field's
                // default style; an invalid stake leaves the error in place.
                if(newWager.isEmpty() || newWager.isStakeValid()) {
                    clearError()
                    binding.quickJalvedorWagerField.setDefaultState()
                }
            }
        }

        /**
         * The NumberPad is shared, so a suspended row hides it for every row until a later bind
         * shows it again.
         */
        private fun handleMarketState(marketState: OddsState?) {
            when (marketState) {
                // Hides the wager input, the return input and the NumberPad, and shows the
                // overlay.
                OddsState.SUSPENDED -> {
                    numberPad.isVisible = false
                    binding.quickJalvedorWagerLayout.isVisible = false
                    binding.quickBetReturnTextFieldLayout.root.isVisible = false
                    setBetState(false)
                }
                // Shows the overlay but leaves the inputs' and NumberPad's visibility as an
                // earlier bind set them.
                OddsState.CLOSED -> {
                    setBetState(false)
                }
                else -> {
                    // Any other state, null included, shows the inputs and NumberPad and removes
                    // the overlay.
                    binding.quickJalvedorWagerLayout.isVisible = true
                    numberPad.isVisible = true
                    binding.quickBetReturnTextFieldLayout.root.isVisible = true
                    setBetState(true)
                }
            }
        }

        private fun setBetState(enabled: Boolean) {
            binding.quickBetOverlay.isVisible = !enabled
            binding.removeSelectionView.root.isVisible = !enabled
        }

        /**
         * Registers the selection and this row's views with the free-bets interface on every bind.
         */
        private fun setUpFreeBets(oddSelection: OddSelection) {
            with(freeBetsInterface) {
                registerOddSelection(oddSelection)
                registerRowAssets(
                    selectedImageView = binding.quickJalvedorWagerLayoutFreeBetsImage,
                    returnValueTextInput = binding.quickJalvedorWagerField,
                    maxReturnText = binding.quickJalvedorFreeBetsAmountLabel,
                    revertLayout = binding.quickJalvedorFreeBetsSelectedLayout,
                    cancelFreeBetLayout = binding.quickBetRowFreeBetCancelLayout,
                    returnEditTextLayout = binding.quickBetReturnTextFieldLayout,
                    returnLabelLayout = binding.quickBetReturnLabelLayout
                )
                // The cancel surface calls cancelFreeBet with no row or selection argument.
                binding.quickBetRowFreeBetCancelSurface.setOnClickListener {
                    freeBetsInterface.cancelFreeBet()
                }
            }
        }

    }
}
