package com.evlevo.sports.ui.event

import android.view.View
import backend.Backend
import com.evlevo.sports.BettingRun
import com.evlevo.sports.ui.home.SportsScreens
import com.evlevo.sports.ui.video.FullScreenPlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** A fixture tapped on the sports home opens its event page with its markets, and a member watches its stream. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class EventPageTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screens = SportsScreens(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun fixtureOpensItsEventPageWithMarkets() {
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Riverside FC") }
        screens.tap(sports, "Riverside FC")
        val texts = screens.textsWhen(sports) { screens.screen(sports) is EventFragment && it.contains("+220") }
        run.print(sports)
        assertTrue(screens.screen(sports).toString(), screens.screen(sports) is EventFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Popular", "Match Result", "Draw", "+220")))
    }

    @Test
    fun aMemberWatchesTheLiveFixturesStream() {
        BettingRun(run, backend).apply { signedIn(); inNewJersey() }
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Riverside FC") }
        screens.tap(sports, "Riverside FC")
        fun player() = sports.findViewById<PlayerView>(com.evlevo.sports.R.id.video_player_view)
        screens.textsWhen(sports) { player()?.isShown == true && player()?.player?.currentMediaItem != null }
        run.print(sports)
        val url = backend.url("streaming/riverside-fc.mp4")
        assertEquals(url, player()?.player?.currentMediaItem?.localConfiguration?.uri.toString())
        // The full-screen control hands the stream to the full-screen player.
        player()!!.findViewById<View>(com.evlevo.sports.R.id.exo_fullscreen).performClick()
        val started = shadowOf(sports).nextStartedActivity
        assertEquals(FullScreenPlayerActivity::class.java.name, started.component?.className)
        assertEquals(url, started.getStringExtra(FullScreenPlayerActivity.ARG_STREAM_URL))
    }
}
