/*
 * Declares the calls a free bet row component receives. It is handed its selection, adapter,
 * recycler view and row views through the register methods, and it is told when a token is applied
 * or cancelled and when its edit text gains or loses focus.
 */
package com.evlevo.sports.util.freebets

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.adapter.FreeBetsAdapter
import com.evlevo.sports.databinding.ViewJalvedorReturnLabelBinding
import com.evlevo.sports.databinding.ViewJalvedorReturnTextFieldBinding
import com.google.android.material.textfield.TextInputEditText

interface FreeBetsInterface {

    fun registerOddSelection(oddSelection: OddSelection)
    fun applyToken(freeBetToken: FreeBetToken)
    fun cancelFreeBet()
    fun registerFreeBetsAdapter(freeBetsAdapter: FreeBetsAdapter)
    fun registerRecyclerView(recyclerView: RecyclerView)
    /**
     * Takes the row's image, return input and label, revert and cancel layouts, and two bindings
     * together in one call.
     */
    fun registerRowAssets(
        selectedImageView: ImageView,
        returnValueTextInput: TextInputEditText,
        maxReturnText: TextView,
        revertLayout: ConstraintLayout,
        cancelFreeBetLayout: FrameLayout,
        returnEditTextLayout: ViewJalvedorReturnTextFieldBinding,
        returnLabelLayout: ViewJalvedorReturnLabelBinding
    )
    fun registerEditTextFocus(hasFocus: Boolean)
}
