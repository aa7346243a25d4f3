/*
 * Builds the SessionLimit popup. Its body names the event's time allowance and the formatted start
 * of the next period, and its title and body come only from string resources.
 */
package xmpp.popup

import android.content.res.Resources
import app.limits.XmppEvent
import app.popup.PopupState
import app.url.DateUtils
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType

class SessionLimitPopupFactory(
    private val resources: Resources,
    private val dateUtils: DateUtils,
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        // A missing event or start time becomes 0, which is still passed to formatNetDate.
        val nextPeriodStartTime = xmppEvent?.nextPeriodStartTime?.toLong() ?: 0
        val timeAllowance = xmppEvent?.timeAllowance

        val title = resources.getString(R.string.session_limit_exceeded_popup_title)
        val body = resources.getString(
            R.string.session_limit_exceeded_popup_body,
            timeAllowance,
            dateUtils.formatNetDate(nextPeriodStartTime, false)
        )

        return PopupState.Initialised(
            popupType = PopupType.SessionLimit,
            title = title,
            message = body,
            data = null
        )
    }
}
