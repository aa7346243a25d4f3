package com.velnedex.evlevo.features.ballyrewardhub

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import backend.NetParts
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.LoginRun
import com.velnedex.evlevo.features.ballyrewardhub.webview.BallyRewardWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage

/**
 * The rewards hub of a member who has not opted in: the header's rewards coin opens the reward
 * web app; once the member consents there and the app closes, the header shows the points balance
 * (in a pill tall enough for it) and the account sheet its deposit and convert buttons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardsHubTest : LoginRun() {
    @Test
    fun theCoinOpensTheRewardAppAndAConsentShowsThePoints() {
        turnOn("BALLY_REWARDS")
        turnOn("REWARDS_SHOULD_CHECK_OPT_IN")
        val host = loggedInHost()
        screen.await(host) { "GET api/excite/v2/brh/v1/consents" in backend.requests }
        assertTrue(backend.requests.toString(), "GET api/excite/v2/brh/v1/consents" in backend.requests)
        run.print(host)
        assertTrue(run.texts(host).toString(), "120" !in run.texts(host))
        screen.click(host, app.getString(R.string.bally_reward_button))
        val hub = opened(BallyRewardWebViewActivity::class.java)
        screen.await(hub) { webView(hub) != null }
        val web = webView(hub)!!
        assertEquals(backend.url("api/native/unifiedMFE_V2.html"), shadowOf(web).lastLoadedUrl)

        // The reward app's page consents with the member's session cookie, then closes.
        val token = NetParts.sessions.values.single { it.memberId == 1001 }.token
        OkHttpClient().newCall(Request.Builder().url(backend.url("api/excite/v2/brh/v1/consents"))
            .header("Cookie", "SESSION-ID=$token").post("{}".toRequestBody()).build()).execute().close()
        post(web, """{"event":"close"}""")
        screen.await(hub) { hub.isFinishing }
        val texts = screen.await(host) { "120" in it }
        run.print(host)
        assertTrue("$texts ${backend.requests}", "120" in texts)
        assertTrue(backend.requests.toString(), "GET api/excite/v2/brh/v1/balances" in backend.requests)
        assertFalse(cut(host.findViewById(R.id.nav_header_compose), "120"))
        screen.click(host, app.getString(R.string.title_little_man_menu_debug_screen))
        run.print(host)
        assertTrue(run.texts(host).toString(), run.texts(host).containsAll(listOf("DEPOSIT", "CONVERT")))
    }

    @Test
    fun thePointsCachedByAnEarlierRunAreShownOnTheNextStart() {
        turnOn("BALLY_REWARDS")
        // An earlier run's refresh left the opt-in and the points in the cache as the app saves them (the points an Int).
        KeyValueStorage(app, "cache").apply { save(true, "OPT_IN"); save(120, "REWARD_BALANCE") }
        val host = loggedInHost()
        val texts = screen.await(host) { "120" in it }
        run.print(host)
        assertTrue(texts.toString(), "120" in texts)
    }

    /** Whether the text [text] of the Compose view [view] is laid out in less height than it needs. */
    private fun cut(view: ViewGroup, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsProperties.Text).orEmpty()
            .any { t -> t.text == text } } ?: n.children.firstNotNullOfOrNull(::find)
        val layout = mutableListOf<TextLayoutResult>()
        find((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        return layout.single().didOverflowHeight
    }
}
