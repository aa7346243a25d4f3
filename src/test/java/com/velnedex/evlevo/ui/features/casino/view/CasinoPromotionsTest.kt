package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A member's promotions tab with their message-board offer, and the offer's own page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoPromotionsTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    private fun shownUrl() = casino.webView()?.let { shadowOf(it).lastLoadedUrl }.orEmpty()

    @Test
    fun theMembersOfferShowsBesideThePromotionsAndOpensItsPage() {
        casino.open()
        casino.awaitText("Popular games")
        casino.logIn()
        casino.tab(R.id.menu_promotions)
        casino.await { shownUrl().contains("api/content/offer/") }
        casino.run.print(casino.casino)
        // The page's header (beside the tab's label) shows once the promotions page is mapped, and
        // the tab bar's labels have ended their cross-fade.
        val texts = casino.await { texts -> texts.count { it == "Promotions" } == 2 }
        assertEquals(texts.toString(), 2, texts.count { it == "Promotions" })
        // The member's one SITE message is the offer tile; its page reads the message from its data.
        assertTrue(shownUrl(), shownUrl().contains("api/content/offer/campaign/welcome-back/wb-50/site/index.html?data="))
        casino.pressPageButton(casino.webView()!!)
        casino.await { shownUrl().endsWith("details.html") }
        assertTrue(shownUrl(), shownUrl().endsWith("api/content/offer/campaign/welcome-back/wb-50/site/details.html"))
    }
}
