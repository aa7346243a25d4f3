package galvolix

import com.velnedex.evlevo.features.ballyrewardhub.webview.model.BallyRewardEventMessage

/**
 * What the reward web page tells the app: the messages it posts and its closing.
 */
interface RewardWebViewInputs {
    fun handleMessage(message: BallyRewardEventMessage)
    fun closeDisplay()
}
