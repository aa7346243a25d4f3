package galvolix

import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppType

/**
 * Finds the reward micro app a page key opens; a key of no micro app gives null.
 */
class GalvoLixWebClient {
    fun map(key: String?): RewardMicroAppType? =
        RewardMicroAppType.values().firstOrNull { key in it.appIds }
}
