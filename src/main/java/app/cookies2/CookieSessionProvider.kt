/*
 * Builds a new OTP setup web view client on each createSession call, passing it the cookie
 * manager, the CookieManager2 resolver and the script provider this object was built with.
 */
package app.cookies2

import android.webkit.CookieManager
import xm.CookieManager2
import otp.OtpSetupJavascriptInitScriptProvider
import webclient.OtpSetupWebViewClient

public class CookieSessionProvider(
    private val cookieManager: CookieManager,
    private val cookieResolver: CookieManager2,
    private val pelveDexJavascriptInitScriptProvider: OtpSetupJavascriptInitScriptProvider,
) : SessionProvider {

    override fun createSession(): OtpSetupWebViewClient {
        // No client is cached, so every session gets its own client, while all of them share the
        // same three dependencies.
        return OtpSetupWebViewClient(
            cookieManager = cookieManager,
            cookieResolver = cookieResolver,
            pelveDexJavascriptInitScriptProvider = pelveDexJavascriptInitScriptProvider,
        )
    }
}
