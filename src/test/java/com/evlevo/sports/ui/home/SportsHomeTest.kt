package com.evlevo.sports.ui.home

import backend.Backend
import com.evlevo.sports.ui.mybets.SportsMyBetsFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** The sports home, the start tab of the sports host, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SportsHomeTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screens = SportsScreens(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun homeShowsQuickLinksPromotionsAndSportTabs() {
        val sports = screens.host()
        val texts = screens.textsWhen(sports) { it.contains("Bet 10 get 20") && it.contains("Riverside FC") }
        run.print(sports)
        assertTrue(texts.toString(), texts.containsAll(listOf("Premier Cup", "Promotions", "Bet 10 get 20", "Parlay boost", "Featured", "Live")))
        // The Football tab lists its fixtures.
        assertTrue(texts.toString(), texts.containsAll(listOf("Riverside FC", "Harbour United", "+140")))
        // A promotion without an image is left out of the carousel.
        assertFalse(texts.toString(), texts.contains("No image, not shown"))
        assertTrue(backend.requests.any { it.startsWith("GET api/velderio/velderio-config-api/v2/view/home") })
        // The Live tab of the Featured/Live row takes a touch (no row lies over it) and lists the live fixtures only.
        screens.touch(sports, "Live")
        val live = screens.textsWhen(sports) { !it.contains("Northgate City") }
        run.print(sports)
        assertTrue(live.toString(), live.contains("Riverside FC") && !live.contains("Northgate City"))
    }

    @Test
    fun aQuickLinkToTheSportsHomeItselfShowsBesideTheFixtures() {
        // A quick link whose href is the bare sports path ("/sports/"), with no segment after it.
        val home = "api/velderio/velderio-config-api/v2/view/home.json"
        backend.put(home, backend.text(home)!!.replace("{ \"name\": \"Football\", \"href\"",
            "{ \"name\": \"All sports\", \"href\": \"/sports/\", \"iconPath\": \"sports-icons/football.svg\" },\n        { \"name\": \"Football\", \"href\""))
        val sports = screens.host()
        val texts = screens.textsWhen(sports) { it.contains("All sports") && it.contains("Riverside FC") }
        assertTrue(texts.toString(), texts.containsAll(listOf("All sports", "Premier Cup", "Riverside FC", "+140")))
    }

    @Test
    fun aPromotionLinkingToMyBetsByItsFullAddressOpensTheMyBetsTab() {
        // The first promotion links to the My Bets page by its full web address.
        val home = "api/velderio/velderio-config-api/v2/view/home.json"
        val link = "https://${RuntimeEnvironment.getApplication().getString(com.velnedex.evlevo.R.string.deeplink_host)}/sports/my-bets"
        backend.put(home, backend.text(home)!!.replace("/api/content/promotions/bet-10-get-20/index.html", link))
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Bet 10 get 20") }
        screens.tap(sports, "Bet 10 get 20")
        screens.textsWhen(sports) { screens.screen(sports) is SportsMyBetsFragment }
        assertTrue(screens.screen(sports).toString(), screens.screen(sports) is SportsMyBetsFragment)
    }
}
