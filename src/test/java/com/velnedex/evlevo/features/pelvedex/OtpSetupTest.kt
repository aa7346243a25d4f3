package com.velnedex.evlevo.features.pelvedex

import android.content.Intent
import backend.NetParts
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.features.account.LoginRun
import com.velnedex.evlevo.features.pelvedex.presentation.PelveDexWebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The OTP setup micro-app as the account details page asks for it (its bridge's NAVIGATE
 * OTP_SETUP): the wrapper page with the member's session, closed by the page's HOME; and as a
 * log-in ending with the security answers opens it for a member who has yet to set it up, where
 * the setup is required.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtpSetupTest : LoginRun() {
    @Test
    fun accountDetailsOpenTheOtpSetupWithTheSessionAndHomeClosesIt() {
        screen.click(loggedInHost(), "Account details")
        val details = opened(WebViewActivity::class.java)
        screen.await(details) { details.webView != null }
        post(details.webView!!, """{"type":"NAVIGATE","data":{"value":"OTP_SETUP"}}""")
        val setup = opened(PelveDexWebViewActivity::class.java)
        screen.await(setup) { webView(setup) != null }
        run.print(setup)
        val web = webView(setup)!!
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.url("api/native/unifiedMFE_V2.html")))
        // The page has loaded: the app hands it the member's session.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        val token = NetParts.sessions.values.single { it.memberId == 1001 }.token
        val script = shadowOf(web).lastLoadedUrl
        assertTrue(script, script.contains("\"memberID\": '1001'") && script.contains(token))
        post(web, """{"event":"NAVIGATE","payload":{"to":"HOME"}}""")
        screen.await(setup) { setup.isFinishing }
        assertTrue(setup.isFinishing)
    }

    @Test
    fun aLogInOfAMemberWhoHasYetToSetUpTheOtpOpensTheSetup() {
        turnOn("OTP_SETUP_REQUIRED")
        val login = openLogin()
        logIn(login, "quizplayer", "Secret123")
        screen.await(login) { it.contains(app.getString(R.string.last_4_digits_of_your_ssn)) }
        screen.type(login, 0, "1234")
        screen.type(login, 1, "07030")
        screen.click(login, LOG_IN)
        // The log-in's other screens (the location permission) open beside it.
        var intent: Intent? = null
        screen.await(login) {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PelveDexWebViewActivity::class.java.name }
            intent != null
        }
        val setup = run.start(intent!!)
        screen.await(setup) { webView(setup) != null }
        run.print(setup)
        assertTrue(shadowOf(webView(setup)!!).lastLoadedUrl.startsWith(backend.url("api/native/unifiedMFE_V2.html")))
    }
}
