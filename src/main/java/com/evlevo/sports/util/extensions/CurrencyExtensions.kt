/*
 * Formats and validates bet stakes and line values as text for the betting screens. Amounts move
 * as integer cents, become doubles and two-decimal strings with a dollar prefix, and stake strings
 * are checked by stripping that prefix and comparing against the site's minimum unit stake. In
 * isStakeValid and belowMinimumStake that minimum falls back to 1 before Sports is initialised.
 * The validate functions receive the text field and error view and switch their visual states,
 * while the points formatters build over/under and spread labels from a float.
 */
package com.evlevo.sports.util.extensions

import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.enums.Classifier
import com.evlevo.models.enums.RawMarketType
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.util.MarketListingUtils.floatOrInt
import com.evlevo.sports.util.extensions.UIExtensions.setDefaultState
import com.evlevo.sports.util.extensions.UIExtensions.setErrorState
import com.evlevo.sports.util.extensions.UIExtensions.setValidState
import com.evlevo.sports.views.JalvedorErrorView
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

object CurrencyExtensions {

    /**
     * Empty text counts as not yet entered, so only non-empty text that fails isStakeValid puts
     * the field into error state.
     */
    fun String.validateQuickStake(inputField: TextInputEditText) {
        if (this.isNotEmpty()) {
            if (!this.isStakeValid()) {
                inputField.setErrorState()
            } else {
                inputField.setDefaultState()
            }
        } else {
            inputField.setDefaultState()
        }
    }

    /**
     * OVER and UNDER values go through floatOrInt, with an optional "O " or "U " prefix. Any other
     * classifier, including null, keeps the raw float text and adds "+" only when positive, so
     * 3.5f gives "+3.5", -3.5f gives "-3.5" and 0f gives "0.0".
     */
    fun Float.formatToPointsString(
        classifier: Classifier?,
        showOverUnderIndicator: Boolean = false
    ): String {
        var pointFixedString = "$this"
        var prefix = ""

        when (classifier) {
            Classifier.OVER -> {
                prefix = if (showOverUnderIndicator) "O " else ""
                pointFixedString = floatOrInt(this).toString()
            }

            Classifier.UNDER -> {
                prefix = if (showOverUnderIndicator) "U " else ""
                pointFixedString = floatOrInt(this).toString()
            }

            else -> {
                if (this > 0) {
                    prefix = "+"
                }
            }
        }

        return prefix + pointFixedString
    }

    fun Float.formatForOverSelection(): String {
        return "O $this".removeDecimalIfInt()
    }

    fun Float.formatForUnderSelection(): String {
        return "U $this".removeDecimalIfInt()
    }

    /**
     * 3.0f becomes "+3.0" then "+3", while -1.5f stays "-1.5".
     */
    fun Float.formatForSpreadValue(): String {
        val string = if (this > 0)
            "+$this"
        else
            "$this"

        return string.removeDecimalIfInt()
    }

    fun Double.to2dp(): String {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so 3.1
        // becomes "3.10".
        return String.format(Locale.ENGLISH, "%.2f", this)
    }

    fun Int.intCentsToDollarsDouble(): Double {
        return this / 100.0
    }

    fun Int.intCentsToDollarString(): String {
        return (this / 100.0).to2dp()
    }

    /**
     * The product is rounded to the nearest cent, so 0.29 * 100, which lands just under 29 in
     * floating point, becomes 29.
     */
    fun Double.convertDollarsToCents(): Int {
        return Math.round(this * 100).toInt()
    }

    /**
     * 12.5 gives "$12.50", or "$ 12.50" with includeSpace, and removeCurrencyPrefix accepts either
     * form.
     */
    fun Double.applyCurrencyFormat(includeSpace: Boolean = false): String {
        val formattedAmount =
            if (includeSpace) "\$ ${this.to2dp()}" else "\$${this.to2dp()}"
        return formattedAmount
    }

    fun String.isInvalidWager(): Boolean {
        return this.isBlank() || this == "\$ 0.00" || this.belowMinimumStake()
    }

    fun String.isStakeValid(): Boolean {
        val minimumStake = if (Sports.isInitialised) Sports.siteConfiguration.configuration.minimumBetUnitStake else 1f

        var valueToCheck = this
        if (this.isNotEmpty()) {
            valueToCheck = this.removeCurrencyPrefix()
        }

        return valueToCheck.toDouble() >= minimumStake
    }

    fun String.belowMinimumStake(): Boolean {
        val minimumStake =
            if (Sports.isInitialised) Sports.siteConfiguration.configuration.minimumBetUnitStake else 1f

        if (this.isNotBlank()) {
            this.removeCurrencyPrefix().toDouble().let { if (it < minimumStake) return true }
        }
        return false
    }

    fun String.removeCurrencyPrefix(): String {
        // "$ " is removed before "$", so both "$ 5.00" and "$5.00" reduce to "5.00".
        return this.removePrefix("\$ ").removePrefix("\$")
    }

    /**
     * Only a trailing ".0" is dropped: "O 2.0" becomes "O 2" but "O 2.50" is unchanged.
     */
    fun String.removeDecimalIfInt(): String {
        return if (this.endsWith(".0")) this.removeSuffix(".0") else this
    }

    private fun displayError(
        errorMode: ErrorMode = ErrorMode.ALERT,
        errorString: String,
        errorView: JalvedorErrorView,
        inputField: TextInputEditText
    ) {
        errorView.showError(errorMode, errorString, true)
        inputField.setErrorState()
    }

    private fun clearError(errorView: JalvedorErrorView, inputField: TextInputEditText) {
        errorView.hideError()
        inputField.setDefaultState()
    }

    /**
     * A free bet clears any error without checking the amount. Otherwise a value below the minimum
     * shows the error, one above it sets the valid state and clears the error, and empty text or a
     * value exactly at the minimum only clears the error. This reads the site configuration
     * without the initialisation fallback.
     */
    fun String.validateStake(
        errorMode: ErrorMode = ErrorMode.ALERT,
        errorString: String,
        errorView: JalvedorErrorView,
        inputField: TextInputEditText,
        freeBetApplied: Boolean = false
    ) {
        if (freeBetApplied) {
            clearError(errorView, inputField)
        } else {
            if (this.isNotEmpty() && this.removeCurrencyPrefix()
                    .toDouble() < Sports.siteConfiguration.configuration.minimumBetUnitStake
            ) {
                displayError(errorMode, errorString, errorView, inputField)
                inputField.setErrorState()
            } else if (this.isNotEmpty() && this.removeCurrencyPrefix()
                    .toDouble() > Sports.siteConfiguration.configuration.minimumBetUnitStake
            ) {
                inputField.setValidState()
                clearError(errorView, inputField)
            } else {
                clearError(errorView, inputField)
            }
        }
    }

    /**
     * Same minimum check as validateStake, but with no free-bet case and no valid state: anything
     * not below the minimum, including empty text, clears the error.
     */
    fun String.validateMinimumStake(
        errorMode: ErrorMode = ErrorMode.ALERT,
        errorString: String,
        errorView: JalvedorErrorView,
        inputField: TextInputEditText,
    ) {
        if (this.isNotEmpty() && this.removeCurrencyPrefix()
                .toDouble() < Sports.siteConfiguration.configuration.minimumBetUnitStake
        ) {
            displayError(errorMode, errorString, errorView, inputField)
        } else {
            clearError(errorView, inputField)
        }
    }

    /**
     * Only PS and TOTAL markets get a points label, which is null when the selection has no
     * points; every other market type gets an empty string.
     */
    fun Selection.getMarketInfo(marketType: RawMarketType): String? {
        val classifier = this.classifier
        when (marketType) {
            RawMarketType.PS, RawMarketType.TOTAL -> {
                return this.points?.formatToPointsString(classifier)
            }
            else -> {
                return ""
            }
        }
    }
}
