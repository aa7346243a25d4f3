/*
 * Drives free bets for the quick-bet row, which holds a single registered OddSelection. A chosen
 * token is attached to a copy of that selection and sent to FreeBetsUpdateInterface, and any
 * quick-bet error is hidden. While the token list is showing, the swipe gesture is locked.
 * Cancelling is ignored as long as that lock is held, so it only takes effect once the list has
 * closed.
 */
package com.evlevo.sports.util.freebets

import android.view.View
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
import com.evlevo.sports.views.JalvedorErrorView
import com.evlevo.sports.views.NumberPad
import com.google.android.material.textfield.TextInputEditText

class QuickFreeBetLayoutController(
    numberPad: NumberPad,
    private val freeBetsUpdateInterface: FreeBetsUpdateInterface,
    private val swipeToggle: SwipeToggleInterface,
    private val quickJalvedorErrorView: JalvedorErrorView,
) :
    BaseFreeBetController(numberPad) {

    /**
     * Set by registerOddSelection, which must run before applyToken; registerRowAssets also reads
     * it when a token is already selected. Reading it before that throws.
     */
    private lateinit var oddSelection: OddSelection
    private val jalvedorTracker = JalvedorTracker(TrackingComponent.QUICK_BET)

    init {
        numberPad.setFreeBetsInterface(this)
    }

    override fun applyToken(token: FreeBetToken) {
        // Using a copy leaves the registered selection unchanged; the interface receives the copy
        // with the token attached.
        val oddSelectionCopy = oddSelection.copy()
        oddSelectionCopy.freeBetToken = token
        freeBetsUpdateInterface.useFreeBet(oddSelectionCopy)
        quickJalvedorErrorView.hideError()
        jalvedorTracker.trackFreeBetClick()

    }

    override fun cancelFreeBet() {
        jalvedorTracker.trackRemoveFreeBetClick()
        // Nothing is cancelled when no token is selected or the swipe is locked, but the remove
        // click is still tracked above.
        selectedToken?.let { token ->
            if (!swipeToggle.isLocked()) {
                freeBetsUpdateInterface.unUseFreeBet(token)
                super.cancelFreeBet()
            }
        }
    }

    override fun registerOddSelection(oddSelection: OddSelection) {
        this.oddSelection = oddSelection
        // The selected token always starts as whatever the selection already carries, which may be
        // null.
        this.selectedToken = oddSelection.freeBetToken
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

        this.selectedToken?.let {
            super.applyTokenOnUi(it)
            // The to-win text comes from the interface, computed from this selection's id and the
            // token's value.
            returnLabelLayout.toReturnAmountLabel.text =
                freeBetsUpdateInterface.getFreeBetStraightToWin(oddSelection.selectionId,
                    it.value)
            jalvedorTracker.trackFreeBets()
        }
    }

    override fun hideFreeBetsRecycler() {
        // The swipe is unlocked whenever the list is hidden and locked whenever it is shown, so
        // the two always change together.
        swipeToggle.lockSwipe(false)
        freeBetsRecyclerView?.visibility = View.GONE
    }

    override fun showFreeBetsRecycler() {
        swipeToggle.lockSwipe(true)
        freeBetsRecyclerView?.visibility = View.VISIBLE
    }

}
