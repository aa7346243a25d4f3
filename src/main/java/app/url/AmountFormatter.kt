package app.url

import java.math.BigDecimal
import java.util.Locale

/**
 * Reads and writes the money amounts that XMPP messages carry as text.
 */
object AmountFormatter {
    /**
     * The amount without currency codes or symbols; text that is not a number (including "")
     * throws NumberFormatException.
     */
    fun parseAmount(amount: String): BigDecimal = BigDecimal(CurrencyFormatter.stripCurrencySymbols(amount))

    /**
     * The amount in the locale's currency format, or as a plain number without the symbol.
     */
    fun formatAmount(amount: String, locale: Locale = Locale("en", "US"), showCurrencySymbol: Boolean = true): String =
        if (showCurrencySymbol) CurrencyFormatter.formatCurrency(amount, locale, stripSymbols = true)
        else parseAmount(amount).toPlainString()
}
