package xmpp.popup

import android.content.res.Resources
import app.environment.EnvironmentProvider
import app.limits.XmppEvent
import app.popup.PopupData
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType
import urls.UrlBuilder
import java.util.Currency
import kotlin.time.Duration

class DalnoRioPopupFactory(
    private val resources: Resources,
    private val environmentProvider: EnvironmentProvider
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        // A missing duration becomes an empty string, which parseIsoStringOrNull turns into null.
        val sessionDuration =
            xmppEvent?.sessionDuration ?: ""
        val hoursPlayed =
            Duration.parseIsoStringOrNull(sessionDuration).toString()
        val locale = environmentProvider.environment.locale
        // Currency.getInstance throws IllegalArgumentException when the locale has no country.
        val currencySymbol = Currency.getInstance(locale).getSymbol(locale)
        val totalSessionWagers =
            xmppEvent?.totalSessionWagers
        val currencyWagered = UrlBuilder.formatAmount(
            currencySymbol,
            totalSessionWagers
        )

        val title = resources.getString(R.string.session_reminder_popup_title)
        val body = resources.getString(R.string.session_reminder_popup_body)
        // Played time and amount go in the popup data, not the body, so the body string has no
        // placeholders.
        val data = PopupData(
            hoursPlayed = hoursPlayed,
            currencyWagered = currencyWagered,
        )

        return PopupState.Initialised(
            type = PopupType.DalnoRio,
            title = title,
            body = body,
            data = data
        )
    }
}
