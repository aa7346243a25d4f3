/*
 * Bundles a header string and a URL with an optional reward micro-app type.
 */
package ui.webview

import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppType

data class WebViewData(
    val headers: String,
    val url: String,
    val rewardMicroAppType: RewardMicroAppType?,
)
