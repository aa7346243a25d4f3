/*
 * Drives the free-bet part of one bet row: it shows a token icon and a token picker list, hides
 * the numeric keypad while a token is applied, and swaps the wager field for a return label. Host
 * code hands in views through registerRowAssets, registerRecyclerView and registerFreeBetsAdapter,
 * and tokens through updateFreeBetTokens. Each of these calls ends in updateViewStates, which
 * recomputes visibility from the shared fields freeBetTokens, selectedToken and editTextHasFocus.
 * All view fields are nullable, so calls made before registration change only state and leave
 * views untouched.
 */
package com.evlevo.sports.util.freebets

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.R
import com.evlevo.sports.adapter.FreeBetsAdapter
import com.evlevo.sports.databinding.ViewJalvedorReturnLabelBinding
import com.evlevo.sports.databinding.ViewJalvedorReturnTextFieldBinding
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.views.NumberPad
import com.google.android.material.textfield.TextInputEditText

abstract class BaseFreeBetController(
    val numberPad: NumberPad,
) : FreeBetsInterface {
    private var iconImage: ImageView? = null
    var wagerEditText: TextInputEditText? = null
    private var amountLabelTextView: TextView? = null
    var freeBetSelectedLayout: ConstraintLayout? = null
    var returnEditTextLayout: ViewJalvedorReturnTextFieldBinding? = null
    var returnLabelLayout: ViewJalvedorReturnLabelBinding? = null
    var isCouponApplied = false
    var selectedToken: FreeBetToken? = null
    var cancelFreeBetLayout: FrameLayout? = null
    var freeBetsAdapter: FreeBetsAdapter? = null
    var freeBetsRecyclerView: RecyclerView? = null
    var editTextHasFocus: Boolean = false
    var freeBetTokens: List<FreeBetToken> = listOf()

    /**
     * Clearing selectedToken before updateViewStates lets the picker list reappear if the field is
     * focused and tokens exist. The keypad and the plain wager layout are then restored.
     */
    override fun cancelFreeBet() {
        selectedToken = null
        updateViewStates()
        numberPad.showNumericInputs()
        toggleFreeBetLayout(false)
    }

    /**
     * Hides the picker and keypad and empties and unfocuses the wager field before the row
     * switches to applied mode.
     */
    fun applyTokenOnUi(token: FreeBetToken) {
        hideFreeBetsRecycler()
        numberPad.hideNumericInputs()
        wagerEditText?.setText(EMPTY_TEXT)
        wagerEditText?.clearFocus()

        // Resources come from the label view itself. token.value is treated as integer cents and
        // formatted by CurrencyExtensions. With no label registered, the whole assignment is
        // skipped.
        amountLabelTextView?.text =
            amountLabelTextView?.resources?.getString(
                R.string.free_bet_applied_template,
                with(CurrencyExtensions) { token.value.intCentsToDollarString() },
            ).orEmpty()

        isCouponApplied = true
        toggleFreeBetLayout(true)
    }

    override fun applyToken(token: FreeBetToken) {
    }

    fun haveFreeBets(): Boolean = freeBetTokens.isNotEmpty()

    override fun registerEditTextFocus(focus: Boolean) {
        editTextHasFocus = focus

        updateViewStates()
    }

    override fun registerFreeBetsAdapter(adapter: FreeBetsAdapter) {
        freeBetsAdapter = adapter
        // Registers this controller as the adapter's listener, so token picks from the list come
        // back through the FreeBetsInterface methods.
        freeBetsAdapter?.setListener(this)
    }

    override fun registerOddSelection(oddSelection: OddSelection) {
    }

    override fun registerRecyclerView(recycler: RecyclerView) {
        freeBetsRecyclerView = recycler
    }

    override fun registerRowAssets(
        icon: ImageView,
        editText: TextInputEditText,
        amountLabel: TextView,
        selectedLayout: ConstraintLayout,
        cancelLayout: FrameLayout,
        returnEditTextLayout: ViewJalvedorReturnTextFieldBinding,
        returnLabelLayout: ViewJalvedorReturnLabelBinding,
    ) {
        this.iconImage = icon
        this.wagerEditText = editText
        this.amountLabelTextView = amountLabel
        this.freeBetSelectedLayout = selectedLayout
        this.cancelFreeBetLayout = cancelLayout
        this.returnEditTextLayout = returnEditTextLayout
        this.returnLabelLayout = returnLabelLayout

        updateViewStates()
    }

    private fun showIcon(){
        iconImage?.visibility = View.VISIBLE
    }

    private fun hideIcon() {
        iconImage?.visibility = View.GONE
    }

    /**
     * Sets the same layout visibilities as toggleFreeBetLayout(false), but leaves the number pad
     * alone. Subclasses can override it.
     */
    open fun cancelFreeBetOnUi() {
        selectedToken = null

        cancelFreeBetLayout?.visibility = View.GONE
        freeBetSelectedLayout?.visibility = View.GONE
        wagerEditText?.visibility = View.VISIBLE
        returnLabelLayout?.root?.visibility = View.GONE
        returnEditTextLayout?.root?.visibility = View.VISIBLE
        updateViewStates()
    }

    open fun showFreeBetsRecycler() {
        freeBetsRecyclerView?.visibility = View.VISIBLE
    }

    open fun hideFreeBetsRecycler() {
        freeBetsRecyclerView?.visibility = View.GONE
    }

    /**
     * When applied, the return field becomes INVISIBLE rather than GONE, so it keeps its space in
     * the layout while the return label shows.
     */
    private fun toggleFreeBetLayout(isFreeBetApplied: Boolean) {
        wagerEditText?.visibility = if (isFreeBetApplied) View.GONE else View.VISIBLE
        returnLabelLayout?.root?.visibility = if (isFreeBetApplied) View.VISIBLE else View.GONE
        returnEditTextLayout?.root?.visibility = if (isFreeBetApplied) View.INVISIBLE else View.VISIBLE
        freeBetSelectedLayout?.visibility = if (isFreeBetApplied) View.VISIBLE else View.GONE
        cancelFreeBetLayout?.visibility = if (isFreeBetApplied) View.VISIBLE else View.GONE
    }

    open fun updateBanner() {

    }

    fun clearAdapter() {
        freeBetsAdapter?.setTokens(listOf())
    }

    /**
     * if have free bets and focused on editText and don't have selected token -> show bets
     * otherwise hide
     */
    open fun setRecyclerVisibility() {
        // With three tokens, focus on the field and no selection, the item width is sized for 3
        // and the list is filled and shown. If any condition fails, the adapter is emptied and the
        // list hidden.
        if (haveFreeBets() && editTextHasFocus && selectedToken == null) {
            numberPad.setRecyclerItemWidth(freeBetTokens.size)
            freeBetsAdapter?.setTokens(freeBetTokens)
            showFreeBetsRecycler()
        } else {
            clearAdapter()
            hideFreeBetsRecycler()
        }
    }

    /**
     * The icon is updated first, then the list, then the banner. updateBanner does nothing here
     * and acts as a subclass hook.
     */
    open fun updateViewStates() {
        setIconVisibility()
        setRecyclerVisibility()
        updateBanner()
    }

    /**
     * Replaces the whole token list. An empty list hides both the icon and the picker.
     */
    open fun updateFreeBetTokens(freeBetTokens: List<FreeBetToken>) {
        this.freeBetTokens = freeBetTokens

        updateViewStates()
    }

    fun setIconVisibility() {
        if (haveFreeBets()) showIcon() else hideIcon()
    }

    companion object {
        /**
         * Used to clear the wager field when a token is applied.
         */
        const val EMPTY_TEXT = ""
    }
}
