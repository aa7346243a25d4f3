/*
 * Plain holder that exposes the platform cookie manager, a cookie resolver and a reward
 * configuration manager.
 */
package app.galvolix

import android.webkit.CookieManager
import app.config5.BallyRewardConfigurationManager
import xm.CookieManager2

class WebViewClientProvider(
    val cookieManager: CookieManager,
    val cookieResolver: CookieManager2,
    val ballyRewardConfigurationManager: BallyRewardConfigurationManager
)
