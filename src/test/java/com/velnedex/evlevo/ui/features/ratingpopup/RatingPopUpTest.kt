package com.velnedex.evlevo.ui.features.ratingpopup

import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.features.account.LoginRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The rating prompt the host shows once the payments page reports a withdrawal (with the
 * rating-after-withdrawal feature on), and its accept button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingPopUpTest : LoginRun() {
    @Test
    fun aWithdrawalAsksForARatingAndRatingClosesThePrompt() {
        turnOn("RATING_POP_UP_AFTER_WITHDRAWAL")
        val host = loggedInHost()
        screen.click(host, "Deposit")
        val page = opened(WebViewActivity::class.java)
        screen.await(page) { page.webView != null }
        post(page.webView!!, """{"message":"SUCCESSFUL_WITHDRAW","data":{"withdrawalId":"77"}}""")
        val title = "Enjoying ${app.getString(R.string.app_name)}?"
        val texts = screen.await(host) { title in it }
        run.print(host)
        assertTrue("$texts ${backend.requests}", texts.containsAll(listOf(title, "LATER", "NO THANKS", "RATE NOW")))
        screen.click(host, "RATE NOW")
        val after = screen.await(host) { title !in it }
        assertFalse(after.toString(), title in after)
        // No store app on this device: the prompt says so.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.app_not_found_play_store)))
    }
}
