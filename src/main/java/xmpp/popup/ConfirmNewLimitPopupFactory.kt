/*
 * Builds the ConfirmNewLimit popup state from an XMPP event. Title and body come from the remote
 * messages configuration when present and from string resources otherwise. Only the event's
 * limitType is carried into the popup data.
 */
package xmpp.popup

import android.content.res.Resources
import app.limits.XmppEvent
import app.popup.PopupData
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType
import app.config5.XmppMessagesConfigurationManager

class ConfirmNewLimitPopupFactory(
    private val resources: Resources,
    private val xmppMessagesConfigurationManager: XmppMessagesConfigurationManager,
) {

    /**
     * A null event is accepted: the texts do not depend on it, and limitType then becomes null.
     */
    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        val xmppMessagesConfiguration = xmppMessagesConfigurationManager.xmppMessagesConfiguration
        val title = xmppMessagesConfiguration.confirmNewLimitPopupTitle
            ?: resources.getString(R.string.confirm_new_limit_popup_title)
        val body = xmppMessagesConfiguration.confirmNewLimitPopupBody
            ?: resources.getString(R.string.confirm_new_limit_popup_body)

        val data = PopupData(
            timeSpent = null,
            moneySpent = null,
            limitType = xmppEvent?.limitType
        )

        return PopupState.Initialised(
            popupType = PopupType.ConfirmNewLimit,
            title = title,
            message = body,
            data = data
        )
    }
}
