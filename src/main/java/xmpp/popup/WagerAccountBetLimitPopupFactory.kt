/*
 * Builds the WagerAccountBetLimitBreached popup from two string resources, a stake-limit title and
 * a wager bet-limit body. The event argument is not read and no popup data is set.
 */
package xmpp.popup

import android.content.res.Resources
import app.limits.XmppEvent
import app.popup.PopupState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType

class WagerAccountBetLimitPopupFactory(
    private val resources: Resources,
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        val title = resources.getString(R.string.text_stake_limit_title)
        val body = resources.getString(R.string.text_wager_bet_limit_body)

        return PopupState.Initialised(
            popupType = PopupType.WagerAccountBetLimitBreached,
            title = title,
            message = body,
            data = null
        )
    }
}
