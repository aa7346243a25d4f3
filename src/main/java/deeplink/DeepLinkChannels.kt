package deeplink

import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType
import deeplink2.DeepLinkBundle
import kotlinx.coroutines.channels.Channel

/**
 * Both channels are buffered and sent with trySend, so a send never suspends and a full channel
 * drops the bundle.
 */
class DeepLinkChannels {
    val primaryChannel: Channel<DeepLinkBundle> = Channel(Channel.BUFFERED)
    val secondaryChannel: Channel<DeepLinkBundle> = Channel(Channel.BUFFERED)

    /**
     * sendPrimary writes to primaryChannel (read by the sports vertical) and sendSecondary to
     * secondaryChannel (read by the casino vertical).
     */
    fun sendPrimary(deepLink: String, deepLinkType: DeepLinkType) {
        primaryChannel.trySend(DeepLinkBundle(deepLink, deepLinkType))
    }

    fun sendSecondary(deepLink: String, deepLinkType: DeepLinkType) {
        secondaryChannel.trySend(DeepLinkBundle(deepLink, deepLinkType))
    }
}
