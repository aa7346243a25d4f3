/*
 * Builds a session-reminder popup of type DalnoRio whose data holds the time played and the money
 * wagered in the session, both read from the XMPP event. Title and body always come from string
 * resources.
 */
package xmpp.popup

import android.content.res.Resources
import app.environment.EnvironmentProvider
import app.limits.XmppEvent
import app.popup.PopupData
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType
import java.util.Currency
import kotlin.time.Duration

class DalnoRioPopupFactory(
    private val resources: Resources,
    private val environmentProvider: EnvironmentProvider
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        // A missing event or duration becomes an empty string, which parseIsoStringOrNull rejects
        // with a null Duration. An ISO value such as "PT1H30M" parses to a Duration whose toString
        // is "1h 30m".
        val sessionDuration =
            xmppEvent?.sessionDuration ?: ""
        val hoursPlayed =
            Duration.parseIsoStringOrNull(sessionDuration).toString()
        // The currency symbol follows the environment's locale, so a US locale gives "$", which is
        // placed directly before the wager total.
        val locale = environmentProvider.resolveEnvironment().locale
        val currencySymbol = Currency.getInstance(locale).getSymbol(locale)
        val totalSessionWagers =
            xmppEvent?.totalSessionWagers
        val currencyWagered = "$currencySymbol$totalSessionWagers"

        val title = resources.getString(R.string.session_reminder_popup_title)
        val body = resources.getString(R.string.session_reminder_popup_body)
        val data = PopupData(
            timeSpent = hoursPlayed,
            moneySpent = currencyWagered,
        )

        return PopupState.Initialised(
            popupType = PopupType.DalnoRio,
            title = title,
            message = body,
            data = data
        )
    }
}
