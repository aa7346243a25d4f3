/*
 * Links the number pad's free-bet choices for the nortarix row to NortarixFreeBetInterface.
 * Choosing a token only hands it to the interface and tracks the click. Cancelling hands over null
 * and swaps the fixed return label back for the editable return field. The owner then pushes the
 * current token back through refreshFreeBetsState, which redraws the row with the base-class UI
 * helpers. Token counts go out to the interface as a banner figure.
 */
package com.evlevo.sports.util.freebets

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.sports.databinding.ViewJalvedorReturnLabelBinding
import com.evlevo.sports.databinding.ViewJalvedorReturnTextFieldBinding
import com.evlevo.sports.enums.tracking.TrackingComponent
import com.evlevo.sports.util.tracking.JalvedorTracker
import com.evlevo.sports.views.NumberPad
import com.google.android.material.textfield.TextInputEditText

/**
 * Free-bet controller for the nortarix row; it reports token changes to the nortarix interface rather
 * than editing an odd selection.
 */
class NortarixFreeBetLayoutController(
    numberPad: NumberPad,
    private val nortarixFreeBetInterface: NortarixFreeBetInterface
) :
    BaseFreeBetController(numberPad) {


    /**
     * Tagged NORTARIX_BET, so every free-bet event from this controller is recorded under the
     * nortarix component.
     */
    private val jalvedorTracker = JalvedorTracker(TrackingComponent.NORTARIX_BET)

    init {
        // Registering in init lets the number pad call back into this controller as soon as it is
        // built.
        numberPad.setFreeBetsInterface(this)
    }

    override fun applyToken(token: FreeBetToken) {
        // The row UI is not changed here; in the shown code, only refreshFreeBetsState draws a
        // chosen token onto the row.
        nortarixFreeBetInterface.updateFreeBetToken(token)
        jalvedorTracker.trackFreeBetClick()
    }

    override fun cancelFreeBet() {
        jalvedorTracker.trackRemoveFreeBetClick()
        // A null token clears the nortarix's free bet; the return field is shown again and the fixed
        // return label hidden, so the wager can be typed.
        nortarixFreeBetInterface.updateFreeBetToken(null)
        returnEditTextLayout?.root?.visibility = View.VISIBLE
        returnLabelLayout?.root?.visibility = View.GONE
    }

    override fun cancelFreeBetOnUi() {
        super.cancelFreeBetOnUi()
        // The wager text is emptied after the base reset, so a cancelled free bet leaves no
        // leftover amount in the field.
        wagerEditText?.setText("")
    }

    /**
     * A null token resets the row and a non-null one draws it. Every refresh that carries a token
     * fires trackFreeBets again, so repeated refreshes are tracked repeatedly.
     */
    fun refreshFreeBetsState(token: FreeBetToken?) {
        if (token == null) {
            cancelFreeBetOnUi()
        } else {
            applyTokenOnUi(token)
            jalvedorTracker.trackFreeBets()
        }
    }

    override fun updateBanner() {
        // The interface gets the number of tokens, for example 3, not just whether any exist.
        nortarixFreeBetInterface.freeBetsAvailable(freeBetTokens.size)
    }

    override fun updateFreeBetTokens(freeBetTokens: List<FreeBetToken>) {
        // The adapter is emptied before the list is replaced, so no tokens from the old list stay
        // shown while updateViewStates works out the new view states.
        freeBetsAdapter?.setTokens(emptyList())
        this.freeBetTokens = freeBetTokens
        updateViewStates()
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

        // The banner is refreshed only once the row views have been registered.
        updateBanner()
    }
}
