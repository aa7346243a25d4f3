/*
 * Handles free bets for one straight-bet row, tied to a fixed OddSelection given at construction.
 * Choosing a token sends a copy of the selection with the token attached to
 * FreeBetsUpdateInterface. When the row is registered it is redrawn from the selected token, and
 * the to-win label is filled from the interface. The token list and the swipe lock are switched
 * together in setRecyclerVisibility.
 */
package com.evlevo.sports.util.freebets

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.databinding.ViewJalvedorReturnLabelBinding
import com.evlevo.sports.databinding.ViewJalvedorReturnTextFieldBinding
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.util.tracking.JalvedorTracker
import com.evlevo.sports.views.NumberPad
import com.google.android.material.textfield.TextInputEditText

class StraightBetsFreeBetLayoutController(
    numberPad: NumberPad,
    val oddSelection: OddSelection,
    private val freeBetsUpdateInterface: FreeBetsUpdateInterface,
    private val swipeToggle: SwipeToggleInterface
) :
    BaseFreeBetController(numberPad) {

    private val jalvedorTracker = JalvedorTracker(TrackingComponent.STRAIGHT_BET)

    init {
        numberPad.setFreeBetsInterface(this)
        // The initial selection comes from the token the odd selection already carries.
        this.selectedToken = oddSelection.freeBetToken
    }


    override fun applyToken(token: FreeBetToken) {
        val oddSelectionCopy = oddSelection.copy()
        oddSelectionCopy.freeBetToken = token
        freeBetsUpdateInterface.useFreeBet(oddSelectionCopy)
        jalvedorTracker.trackFreeBetClick()
    }

    override fun cancelFreeBet() {
        jalvedorTracker.trackRemoveFreeBetClick()
        // Cancelling reads the selection's own token, not selectedToken, and only informs the
        // interface. The row UI is not touched in this method.
        oddSelection.freeBetToken?.let {

            if (!swipeToggle.isLocked()) {
                freeBetsUpdateInterface.unUseFreeBet(it)
            }
        }
    }

    override fun updateBanner() {
        // Unlike the nortarix banner, this one passes only a yes/no for whether any tokens exist.
        freeBetsUpdateInterface.freeBetsAvailable(haveFreeBets())
    }

    override fun setRecyclerVisibility() {
        // The list shows only when all three conditions hold. For example, with tokens available
        // and the field focused, the list stays hidden once a token has already been chosen.
        if (haveFreeBets() && editTextHasFocus && selectedToken == null) {
            this.swipeToggle.lockSwipe(true)
            // Item width is sized from the token count before the tokens are given to the adapter.
            this.numberPad.setRecyclerItemWidth(freeBetTokens.size)
            this.freeBetsAdapter?.setTokens(freeBetTokens)
            showFreeBetsRecycler()
        } else {
            this.clearAdapter()
            hideFreeBetsRecycler()
            this.swipeToggle.lockSwipe(false)
        }
    }

    override fun registerRowAssets(
        icon: ImageView,
        editText: TextInputEditText,
        amountLabel: TextView,
        selectedLayout: ConstraintLayout,
        cancelLayout: FrameLayout,
        returnEditTextLayout: ViewJalvedorReturnTextFieldBinding,
        returnLabelLayout: ViewJalvedorReturnLabelBinding
    ) {
        super.registerRowAssets(
            icon,
            editText,
            amountLabel,
            selectedLayout,
            cancelLayout,
            returnEditTextLayout,
            returnLabelLayout
        )
        // A row with no token is actively reset, so it never keeps the state from its previous
        // binding.
        this.selectedToken?.let {
            applyTokenOnUi(it)
            refreshToWinAmount()
        } ?: cancelFreeBetOnUi()

        updateBanner()
    }

    fun refreshToWinAmount() {
        // With no selected token the interface is asked about a value of 0.
        this.returnLabelLayout?.toReturnAmountLabel?.text =
            freeBetsUpdateInterface.getFreeBetStraightToWin(oddSelection.selectionId,
            this.selectedToken?.value ?: 0)

    }


}
