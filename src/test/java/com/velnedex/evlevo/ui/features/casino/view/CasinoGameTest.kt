package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun gameInfoShowsTheBetRangeAndDemoOpensTheGamePage() {
        casino.openGameInfo("Golden Reels")
        val texts = casino.texts()
        assertTrue(texts.toString(), texts.contains("Min bet: 0.20") && texts.contains("Max bet: 100.00"))
        assertTrue(backend.requests.contains("GET api/gm/games/info/golden-reels"))
        casino.click("DEMO")
        casino.await { casino.gameUrl() != null }
        val url = casino.gameUrl()
        assertTrue("$url", url!!.contains("api/native/nativeWebViewWrapper_V2.html") &&
            url.contains("casino%2Fplay%2Fgolden-reels%3Fmode%3Ddemo"))
    }
}
