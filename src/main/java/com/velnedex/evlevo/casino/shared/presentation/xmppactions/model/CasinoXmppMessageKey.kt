/*
 * Message keys carried by XMPP events; Gson maps each serialized name string to its constant.
 */
package com.velnedex.evlevo.casino.shared.presentation.xmppactions.model

import com.google.gson.annotations.SerializedName

enum class CasinoXmppMessageKey {
    @SerializedName("message-notification")
    MessageNotificationCasino,

    @SerializedName("message-immediate")
    MessageImmediateCasino;
}
