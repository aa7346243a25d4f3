/*
 * Builds the W2GWin popup from a fixed title and body in string resources. The XMPP event is
 * accepted but not read, and no popup data is attached.
 */
package xmpp.popup

import android.content.res.Resources
import app.limits.XmppEvent
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType

class W2GWinPopupFactory(
    private val resources: Resources
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        val title = resources.getString(R.string.w2g_win_popup_title)
        val body = resources.getString(R.string.w2g_win_popup_body_message)

        return PopupState.Initialised(
            popupType = PopupType.W2GWin,
            title = title,
            message = body,
            data = null
        )
    }
}
