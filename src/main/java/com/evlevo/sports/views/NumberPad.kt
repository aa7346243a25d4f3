/*
 * Provides an on-screen numeric keypad that edits stake amounts in attached text fields, with
 * quick-add buttons and a horizontal free-bet list. attachInputFields hooks each field's focus:
 * gaining focus records the field as focusedInputField, seeds currentInput from its text and shows
 * the keypad, and losing focus hides it. Keys from the Compose NumberPadView go through addChar,
 * deleteChar and onEnter, which edit currentInput as a character list and write it back to the
 * field with a cursor position. The increment buttons instead parse the amount and add to it.
 * Every edit builds on currentInput rather than reading the field, so it must mirror the focused
 * field's text, and resetFocus clears both buffer and focus.
 */
package com.evlevo.sports.views

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.R
import com.evlevo.sports.adapter.FreeBetsAdapter
import com.evlevo.sports.databinding.ViewNumberPadBinding
import com.evlevo.sports.enums.OpenSelectionState
import com.evlevo.sports.util.HapticFeedbackManager
import com.evlevo.sports.util.extensions.CurrencyExtensions.isStakeValid
import com.evlevo.sports.util.extensions.CurrencyExtensions.removeCurrencyPrefix
import com.evlevo.sports.util.extensions.CurrencyExtensions.to2dp
import com.evlevo.sports.util.extensions.UIExtensions.disableCopyPaste
import com.evlevo.sports.util.freebets.FreeBetsInterface
import com.google.android.material.textfield.TextInputEditText
import androidx.core.content.ContextCompat

class NumberPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Target of keypad edits; null when no attached field has focus.
     */
    private var focusedInputField: EditText? = null
    private var freeBetsInterface: FreeBetsInterface? = null
    private var inputFields: List<EditText>? = null
    /**
     * Working copy of the focused field's text, including the "$ " prefix once non-empty; each
     * edit rebuilds it and pushes it back with setText.
     */
    private var currentInput: String = ""

    /**
     * Called after every applied increment with the amount added; not called when the result would
     * exceed the length limit.
     */
    var trackIncrement: ((incrementValue: Double) -> Unit)? = null
    /**
     * Called when a field loses focus while holding non-empty text that fails isStakeValid.
     */
    var trackCompleteManual: (() -> Unit)? = null

    /**
     * The setter applies visibility at once; when false, toggleQuickIncrementButtons makes the
     * buttons follow field focus instead.
     */
    var alwaysShowIncrementButtons: Boolean = true
        set(value) {
            field = value
            binding.numberPadIncrementButtons.isVisible = value
        }

    /**
     * Only updateInput checks this: SUSPENDED makes the increment buttons do nothing.
     */
    var openSelectionState = OpenSelectionState.ALL_SELECTIONS_OPEN

    private val freeBetsAdapter = FreeBetsAdapter()

    /**
     * Declared before the init block because Kotlin runs initializers in textual order and init
     * uses binding.
     */
    private val binding: ViewNumberPadBinding =
        ViewNumberPadBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // inputFields is still null here, so this only clears the buffer and hides the keypad.
        resetFocus()
        binding.numberPad.setContent {
            // hasEnterKey replaces this content later with the same callbacks plus the
            // enter-button flag.
            NumberPadView(onKeyPressed = { c -> addChar(c) }, onDeleteKey = { deleteChar() }, onEnterKey = { onEnter() })
        }
        binding.numberPadFirstIncrementButton.setOnClickListener(::onButtonClick0)
        binding.numberPadSecondIncrementButton.setOnClickListener(::onButtonClick1)
        binding.numberPadThirdIncrementButton.setOnClickListener(::onButtonClick2)
        binding.numberPadFourthIncrementButton.setOnClickListener(::onButtonClick3)

        setUpFreeBetRecycler()
    }

    /**
     * The four handlers only forward the view id; updateInput maps it to an amount.
     */
    private fun onButtonClick0(view: View) = updateInput(view.id)
    private fun onButtonClick1(view: View) = updateInput(view.id)
    private fun onButtonClick2(view: View) = updateInput(view.id)
    private fun onButtonClick3(view: View) = updateInput(view.id)
    internal fun addChar(c: Char) {
        val c1 = c
        val values = mutableListOf<Char>()
        values.addAll(currentInput.toMutableList())

        // Limit is 11 characters, e.g. "$ 123456.78"; a full buffer rejects every key.
        if (values.size >= WAGER_MAX_CHARS) {
            return
        }

        val focusedInputField = focusedInputField ?: return

        // Cursor index in the field, which equals the index in currentInput because the field
        // holds exactly that text.
        val value = focusedInputField.selectionEnd
        // Typing is not accepted inside or before the "$ " prefix.
        if (currentInput.isNotEmpty() && value < PREFIX_CURRENCY.length) {
            return
        }

        // Captured before insertion so the cursor can be sent to the new end instead of just after
        // the inserted character.
        val atEndOfStr: Boolean = value == currentInput.length
        when {
            c1 == '.' -> {
                // A dot is allowed once, not as the first key, and only with fewer than 3
                // characters after the cursor, so at most two decimals follow it: "$ 1234" with
                // cursor 3 has 3 after it and is rejected.
                if (!currentInput.contains('.') && !currentInput.isBlank() &&
                    currentInput.length - value < DECIMIAL_CHAR_LIMIT
                ) {
                    values.add(value, c1)
                }
            }

            currentInput.contains('.') -> {
                val lengthOfDecimalPoints = currentInput.substring(currentInput.indexOf('.'))
                // The substring includes the dot, so length 3 means two decimals already; further
                // digits after the dot are rejected while digits before it are still inserted.
                if (lengthOfDecimalPoints.length >= DECIMIAL_CHAR_LIMIT && value > currentInput.indexOf('.')) {
                    focusedInputField.requestFocus()
                    return
                } else {
                    values.add(value, c1)
                }
            }

            else -> {
                // With 8 characters and no dot, e.g. "$ 123456", a further digit is placed after
                // an inserted dot, giving "$ 123456.7".
                if (values.size == 8) {
                    values.addAll(value, listOf('.', c1))
                } else {
                    values.add(value, c1)
                }
                // Reaching 8 characters by this key, e.g. "$ 12345" plus '6', appends ".00" to
                // give "$ 123456.00", leaving only the decimals to type.
                if (values.size == 8) {
                    values.addAll(mutableListOf('.', '0', '0'))
                }
            }
        }

        currentInput = values.joinToString("")

        // Only the first digit of an empty buffer yields length 1: typing '5' into "" gives "5",
        // then "$ 5", and the end-of-string cursor lands at 3.
        if (currentInput.length == 1) {
            currentInput = PREFIX_CURRENCY.plus(currentInput)
        }

        focusedInputField.setText(currentInput)
        if (atEndOfStr) {
            focusedInputField.setSelection(currentInput.lastIndex + CURSOR_OFFSET)
        } else {
            focusedInputField.setSelection(value + CURSOR_OFFSET)
        }
    }

    internal fun deleteChar() {
        if (currentInput.isNotEmpty()) {
            val focusedInputField = focusedInputField ?: return

            val value = focusedInputField.selectionEnd
            // The cursor must sit after the prefix; deleting needs a character at index 2 or
            // beyond.
            if (value <= PREFIX_CURRENCY.length) {
                return
            }

            val values = mutableListOf<Char>()
            values.addAll(currentInput.toMutableList())

            // Removes the character just before the cursor.
            values.removeAt(value - CURSOR_OFFSET)

            currentInput = values.joinToString("")

            // Deleting the last digit leaves an empty buffer so the next key adds the prefix
            // again.
            if (currentInput == PREFIX_CURRENCY) {
                currentInput = ""
            }
            focusedInputField.setText(currentInput)

            try {
                focusedInputField.setSelection(value - CURSOR_OFFSET)
            } catch (e: IndexOutOfBoundsException) {
                // E.g. "$ 5" with cursor 3 becomes "", and index 2 is out of range, so the cursor
                // goes to 0.
                focusedInputField.setSelection(FIRST_POSITION)
            }
        }
    }

    /**
     * Pads the amount to two decimals: "$ 12" becomes "$ 12.00", "$ 12." becomes "$ 12.00", "$
     * 12.5" becomes "$ 12.50"; empty input stays empty.
     */
    private fun formatInput() {
        val values = mutableListOf<Char>()
        values.addAll(currentInput.toMutableList())
        val containsDecimal = values.contains('.')

        if (containsDecimal) {
            if (currentInput.indexOf('.') == currentInput.length - 1 &&
                currentInput.substring(currentInput.indexOf('.')).length < 2
            ) {
                values.addAll(mutableListOf('0', '0'))
            } else if (currentInput.substring(currentInput.indexOf('.')).length < 3) {
                values.add('0')
            }
        } else if (values.isNotEmpty() && values.size <= 8) {
            values.addAll(mutableListOf('.', '0', '0'))
        }

        currentInput = values.joinToString("")

        focusedInputField?.setText(currentInput)
        focusedInputField?.setSelection(currentInput.lastIndex + CURSOR_OFFSET)
        focusedInputField?.requestFocus()
    }

    private fun increment(incrementBy: Double) {
        // With no focused field and an empty buffer, the first attached field's text is used as
        // the starting amount.
        if (currentInput.isEmpty() && focusedInputField == null) {
            inputFields?.let {
                currentInput = it.firstOrNull()?.text.toString()
            }
        }
        try {
            // Strips the prefix, adds the amount and formats with to2dp; unparsable text falls to
            // the catch, which starts from the increment alone.
            val newValue = "$PREFIX_CURRENCY${(currentInput.removeCurrencyPrefix().toDouble() + incrementBy).to2dp()}"
            if (newValue.length > WAGER_MAX_CHARS) return
            currentInput = newValue
        } catch (ex: NumberFormatException) {
            currentInput = "$PREFIX_CURRENCY${incrementBy.to2dp()}"
        }

        when {
            // Without a focused field the first attached field receives the value, without cursor
            // or focus changes.
            focusedInputField == null && inputFields != null -> {
                inputFields?.firstOrNull()?.setText(currentInput)
            }

            else -> {
                focusedInputField?.setText(currentInput)
                focusedInputField?.setSelection(currentInput.lastIndex + CURSOR_OFFSET)
                focusedInputField?.requestFocus()
            }
        }
        this.trackIncrement?.invoke(incrementBy)
    }

    internal fun onEnter() {
        // Must run before resetFocus, which nulls the focused field and clears the buffer this
        // reads.
        formatInput()
        resetFocus()
    }

    private fun setUpFreeBetRecycler() {
        binding.numberPadFreeBetRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.numberPadFreeBetRecycler.adapter = freeBetsAdapter
    }

    private fun toggleQuickIncrementButtons(show: Boolean) {
        when (alwaysShowIncrementButtons) {
            true -> binding.numberPadIncrementButtons.isVisible = true
            else -> binding.numberPadIncrementButtons.isVisible = show
        }
    }

    /**
     * Ids map to fixed amounts of 10, 25, 50 and 100; the haptic and refocus still run for
     * unmatched ids.
     */
    private fun updateInput(viewId: Int) {
        if (openSelectionState == OpenSelectionState.SUSPENDED) return
        when (viewId) {
            R.id.number_pad_first_increment_button -> {
                increment(10.0)
            }
            R.id.number_pad_second_increment_button -> {
                increment(25.0)
            }
            R.id.number_pad_third_increment_button -> {
                increment(50.0)
            }
            R.id.number_pad_fourth_increment_button -> {
                increment(100.0)
            }
        }
        // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices get no
        // feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            HapticFeedbackManager.performHapticFeedback(context, this, HapticFeedbackConstants.CONFIRM)
        }

        focusedInputField?.requestFocus()
    }

    /**
     * Fields get no soft keyboard, so their text changes through this keypad, which keeps
     * currentInput in step with them.
     */
    fun attachInputFields(fields: List<TextInputEditText>, onWagerClickedListener: () -> Unit) {
        inputFields = fields

        fields.forEach { field ->
            field.apply {
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                showSoftInputOnFocus = false

                setOnFocusChangeListener { _, hasFocus ->
                    toggleQuickIncrementButtons(hasFocus)
                    binding.numberPad.isVisible = hasFocus

                    if (hasFocus) {
                        onWagerClickedListener()
                        // Set before currentInput is read so later keys edit this field.
                        focusedInputField = field

                        if (!text.isNullOrEmpty()) {
                            if (!text.toString().isStakeValid()) {
                                // Invalid existing text is cleared so editing starts from empty.
                                field.setText("")
                            }
                        }

                        // Seeds the buffer from the field, so keypad edits continue from its
                        // current text.
                        currentInput = field.text.toString()

                        if (text.isNullOrEmpty() || text.toString().isStakeValid()) {
                            setBackground(ContextCompat.getDrawable(field.context, R.drawable.selector_bordered_input))
                        }
                    } else {
                        if (!text.isNullOrEmpty()) {
                            if (text.toString().isStakeValid()) {
                                setBackground(ContextCompat.getDrawable(field.context, R.drawable.selector_bordered_input))
                            } else {
                                if (!text.isNullOrEmpty()) {
                                    trackCompleteManual?.invoke()
                                }
                            }
                        } else {
                            setBackground(ContextCompat.getDrawable(field.context, R.drawable.selector_bordered_input))
                        }
                    }
                    // Runs for both gain and loss of focus, after the local handling.
                    freeBetsInterface?.registerEditTextFocus(hasFocus)
                }
            }
            field.disableCopyPaste()
        }
    }

    fun clearInput() {
        // Clears only the buffer; field text and focus are untouched.
        currentInput = ""
    }

    fun hasEnterKey(showEnter: Boolean) {
        binding.numberPad.setContent {
            NumberPadView(onKeyPressed = { c -> addChar(c) }, onDeleteKey = { deleteChar() }, onEnterKey = { onEnter() }, showEnterButton = showEnter)
        }
    }

    fun hideNumericInputs() {
        // The setter hides the increment buttons immediately before focus and keypad are reset.
        alwaysShowIncrementButtons = false
        resetFocus()
    }

    fun resetFocus() {
        currentInput = ""
        focusedInputField = null
        // Clearing focus fires each field's listener, which hides the keypad and reports the loss
        // to freeBetsInterface.
        inputFields?.forEach {
            it.clearFocus()
        }
        binding.numberPad.isVisible = false
    }

    fun setFreeBetsInterface(fBAInterface: FreeBetsInterface) {
        freeBetsInterface = fBAInterface
        // Hands the interface this view's adapter and recycler so it can fill and manage the
        // free-bet list.
        fBAInterface.registerFreeBetsAdapter(freeBetsAdapter)
        fBAInterface.registerRecyclerView(recyclerView = binding.numberPadFreeBetRecycler)
    }

    fun setRecyclerItemWidth(numberOfFreeBets: Int) {
        // With more than one free bet, FixedWidthLinearLayoutManager sizes each item to 0.8 of the
        // list width so the next item shows at the edge; a single bet uses a plain horizontal
        // manager.
        if (numberOfFreeBets > 1) {
            binding.numberPadFreeBetRecycler.layoutManager =
                FixedWidthLinearLayoutManager(
                    context,
                )
        } else {
            binding.numberPadFreeBetRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    fun showNumericInputs() {
        alwaysShowIncrementButtons = true
    }

    companion object {
        const val PREFIX_DOLLAR = "$"
        const val PREFIX_CURRENCY = "$PREFIX_DOLLAR "
        private const val WAGER_MAX_CHARS = 11
        private const val FIRST_POSITION = 0
        /**
         * Cursor placement after an insert and the deleted index before the cursor both use this
         * one-step offset.
         */
        private const val CURSOR_OFFSET = 1

        private const val DECIMIAL_CHAR_LIMIT = 3
        private const val FREE_BET_ITEM_WIDTH_PERCENTAGE = 0.8
    }

}
