/*
 * Builds the WagerBlocked popup from a fixed title and body in string resources. It does not read
 * the XMPP event and attaches no popup data.
 */
package xmpp.popup

import android.content.res.Resources
import app.limits.XmppEvent
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType

class WagerBlockedPopupFactory(
    private val resources: Resources
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        val title = resources.getString(R.string.text_wager_blocked_title)
        val body = resources.getString(R.string.text_wager_blocked_body)

        return PopupState.Initialised(
            popupType = PopupType.WagerBlocked,
            title = title,
            message = body,
            data = null
        )
    }
}
