/*
 * Builds the spending-limit popup from an XMPP event and picks the enhanced variant when limitType
 * is "SPEND". If total spent is still under the allowance, it fills a four-placeholder body with
 * wager, allowance, remaining amount and next-period date. Otherwise, or if parsing or formatting
 * throws, it falls back to a body holding only the date. Texts from the messages configuration
 * take precedence over string resources.
 */
package xmpp.popup

import android.annotation.SuppressLint
import android.content.res.Resources
import app.limits.XmppEvent
import app.popup.PopupState
import app.url.AmountFormatter
import app.url.DateUtils
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType
import com.velnedex.evlevo.features.configuration.model.Environment
import persistence.KeyValueStorage
import timber.log.Timber
import app.config5.XmppMessagesConfigurationManager
import java.util.Locale

class SpendingLimitPopupFactory(
    private val resources: Resources,
    private val storage: KeyValueStorage,
    private val dateUtils: DateUtils,
    private val xmppMessagesConfigurationManager: XmppMessagesConfigurationManager,
) {

    /**
     * Silences lint's check that format arguments match string-resource placeholders, since
     * templates here may come from configuration instead.
     */
    @SuppressLint("StringFormatMatches")
    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        // Without a stored environment the locale defaults to en-US; it is used only for the
        // remaining-amount text.
        val environment = storage.get("environment") as Environment?
        val locale = environment?.locale ?: Locale("en", "US")
        // The null-safe String?.equals makes a null event or limitType yield false, which selects
        // the standard variant.
        val showEnhanced = xmppEvent?.limitType.equals("SPEND")
        val nextPeriodStartTime = xmppEvent?.nextPeriodStartTime?.toLong() ?: 0
        // Missing amounts become empty strings; if parsing them throws, the date-only body is
        // used.
        val noAmount = ""
        val amountAllowance = xmppEvent?.amountAllowance ?: noAmount
        val totalSpent = xmppEvent?.totalSpent ?: noAmount
        val wagerAmount = xmppEvent?.wagerAmount ?: noAmount
        val xmppMessagesConfiguration = xmppMessagesConfigurationManager.xmppMessagesConfiguration

        val title = if (showEnhanced) {
            resources.getString(R.string.spend_limit_enhanced_popup_title)
        } else {
            xmppMessagesConfiguration.spendLimitPopupTitle
                ?: resources.getString(R.string.spend_limit_popup_title)
        }
        var body: String
        try {
            val parsedAmountAllowance = AmountFormatter.parseAmount(amountAllowance).toDouble()
            val parsedTotalSpent = AmountFormatter.parseAmount(totalSpent).toDouble()

            // For example, allowance 100 and total spent 40 give amountLeft 60.0, passed as "60.0"
            // to formatAmount. A total spent of 100 or more takes the date-only branch.
            if (parsedTotalSpent < parsedAmountAllowance) {
                val amountLeft = (parsedAmountAllowance - parsedTotalSpent)
                val allowanceRemainingFormatted =
                    AmountFormatter.formatAmount(amountLeft.toString(), locale)
                val spentFormatted = AmountFormatter.formatAmount(wagerAmount, showCurrencySymbol = true)
                val allowanceFormatted =
                    AmountFormatter.formatAmount(amountAllowance, showCurrencySymbol = true)
                val rawAllowanceBody = if (showEnhanced) {
                    // The configured with-allowance text wins in both variants; showEnhanced only
                    // picks which resource string is the fallback.
                    xmppMessagesConfiguration.spendLimitPopupBodyWithAllowance
                        ?: resources.getString(R.string.spend_limit_popup_body_with_allowance_enhanced)
                } else {
                    xmppMessagesConfiguration.spendLimitPopupBodyWithAllowance
                        ?: resources.getString(R.string.spend_limit_popup_body_with_allowance)
                }
                // The argument order must match the template: wager amount, allowance, remaining
                // allowance, then next-period date.
                body = String.format(
                    rawAllowanceBody,
                    spentFormatted,
                    allowanceFormatted,
                    allowanceRemainingFormatted,
                    dateUtils.formatNetDate(nextPeriodStartTime, true)
                )
            } else {
                val rawNoAllowanceBody = xmppMessagesConfiguration.spendLimitPopupBody
                    ?: resources.getString(R.string.spend_limit_popup_body)
                body = String.format(
                    rawNoAllowanceBody,
                    dateUtils.formatNetDate(nextPeriodStartTime, true)
                )
            }
        } catch (exception: NumberFormatException) {
            // NumberFormatException is a subclass of IllegalArgumentException, so this handler
            // must stay first. Both handlers log the error and build the same date-only body.
            Timber.e(exception)
            val rawNoAllowanceBody = xmppMessagesConfiguration.spendLimitPopupBody
                ?: resources.getString(R.string.spend_limit_popup_body)
            body = String.format(rawNoAllowanceBody, dateUtils.formatNetDate(nextPeriodStartTime, true))
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception)
            val rawNoAllowanceBody = xmppMessagesConfiguration.spendLimitPopupBody
                ?: resources.getString(R.string.spend_limit_popup_body)
            body = String.format(rawNoAllowanceBody, dateUtils.formatNetDate(nextPeriodStartTime, true))
        }

        // The popup type follows showEnhanced even when the body fell back to the date-only text.
        return PopupState.Initialised(
            popupType = if (showEnhanced) PopupType.SpendingLimitExceededEnhanced else PopupType.SpendingLimitExceeded,
            title = title,
            message = body,
            data = null
        )
    }

}
