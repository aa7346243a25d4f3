package com.evlevo.sports.ui.promotions

import backend.Backend
import com.evlevo.sports.ui.home.SportsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** The sports promotions, opened from the home's quick link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SportsPromotionsTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screens = SportsScreens(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun quickLinkOpensTheCurrentSportsPromotions() {
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Promotions") }
        screens.tap(sports, "Promotions")
        screens.textsWhen(sports) { screens.screen(sports) is PromotionsFragment && backend.requests.any { it.contains("promotion/parlay-boost.png") && it.startsWith("GET api/content/promotion/") } }
        run.print(sports)
        val page = screens.screen(sports)
        assertTrue(page.toString(), page is PromotionsFragment)
        // The two current sports promotions are shown; last season's one is left out.
        val cards = screens.clickables(page.requireView())
        assertEquals(2, cards.size)
        assertTrue(backend.requests.none { it.contains("playoff-boost") })
    }
}
