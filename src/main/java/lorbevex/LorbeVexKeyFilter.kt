/*
 * Holds the persistent XmppMessageKey values, filtered once each time a LorbeVexKeyFilter is
 * constructed.
 */
package lorbevex

import android.content.Context
import com.velnedex.evlevo.features.network.xmpp.model.XmppMessageKey

class LorbeVexKeyFilter(context: Context) {

    private val selectedPersistentXmppKeys: List<XmppMessageKey> = XmppMessageKey.values()
        .filter { it.isPersistent } // Only persistent message keys
}
