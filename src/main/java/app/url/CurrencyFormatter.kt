/*
 * Formats numeric strings as currency in a given locale, and can first strip currency codes and
 * symbols so that input such as a code followed by a number still parses.
 */
package app.url

import android.text.TextUtils
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

public object CurrencyFormatter {

    // type = false formats without fraction digits
    public fun formatCurrency(
        amount: String,
        locale: Locale = Locale("en", "US"),
        type: Boolean = true,
        stripSymbols: Boolean = false,
    ): String {
        // Empty or null input returns an empty string before any parsing is tried.
        if (TextUtils.isEmpty(amount)) return ""
        var formattableString = amount
        // Stripping runs before BigDecimal parsing, because any leftover symbol or code would make
        // the BigDecimal constructor throw NumberFormatException.
        if (stripSymbols) formattableString = stripCurrencySymbols(formattableString)
        val formatter = NumberFormat.getInstance(locale)
        // The currency comes from the locale's plain number format, so en_US yields USD.
        val currencyCode = formatter.currency?.currencyCode
        val format = NumberFormat.getCurrencyInstance(locale).apply {
            currency = Currency.getInstance(currencyCode)
            if (!type) {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
            }
        }
        // For example, "1234.56" in en_US gives "$1,234.56", and with type false it gives
        // "$1,235".
        return format.format(BigDecimal(formattableString))
    }

    public fun stripCurrencySymbols(amount: String): String {
        var formattableString = amount
        // Every code and every symbol of that enum is removed wherever it appears, and the ends
        // are trimmed afterwards.
        for (currency in com.velnedex.evlevo.features.utils.models.Currency.values()) {
            formattableString = formattableString.replace(currency.code, "").replace(currency.symbol, "")
        }
        return formattableString.trim()
    }
}
