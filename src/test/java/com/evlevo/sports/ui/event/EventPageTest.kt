package com.evlevo.sports.ui.event

import backend.Backend
import com.evlevo.sports.ui.home.SportsScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** J26: a fixture tapped on the sports home opens its event page with its markets. */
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
}
