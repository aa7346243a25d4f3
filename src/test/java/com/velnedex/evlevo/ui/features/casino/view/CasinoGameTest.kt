package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J34: a game found by search, its info and its demo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoGameTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    private fun openGameInfo(title: String) {
        casino.open()
        casino.awaitText("Popular games")
        casino.tab(R.id.menu_search)
        casino.type(title.substringBefore(' '))
        casino.awaitText(title)
        casino.click(title)
        casino.awaitText("DEMO")
    }

    private fun gameUrl() = casino.webView()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun gameInfoShowsTheBetRangeAndDemoOpensTheGamePage() {
        openGameInfo("Golden Reels")
        val texts = casino.texts()
        assertTrue(texts.toString(), texts.contains("Min bet: 0.20") && texts.contains("Max bet: 100.00"))
        assertTrue(backend.requests.contains("GET api/gm/games/info/golden-reels"))
        casino.click("DEMO")
        casino.run.settle(1000)
        val url = gameUrl()
        assertTrue("$url", url!!.contains("api/native/nativeWebViewWrapper_V2.html") &&
            url.contains("casino%2Fplay%2Fgolden-reels%3Fmode%3Ddemo"))
    }
}
