package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lobby's categories, sections, jackpots, daily free games, a member's offers and promotions and the last-played bar, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoLobbyTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun theLobbyShowsTheCategoriesSectionsAndJackpotsOfTheStandIn() {
        casino.open()
        val texts = casino.awaitText("Jackpot King")
        casino.run.print(casino.casino)
        listOf("Featured", "Slots", "Table Games", "Live Casino", "Popular games", "Daily free games", "Jackpot King")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // The Welcome banner's slide and the daily free games' are as tall as the lobby configuration's slide banners are here (72 dp on a phone, 216 px at xxhdpi).
        val slides = { casino.tiles("Welcome").count { it.size.height == 216 } }
        assertTrue(casino.await { slides() == 2 }.toString(), slides() == 2)
        // The first category's sections are fetched, then the other native categories' for the cache.
        casino.awaitLobbyCache()
        assertTrue(backend.requests.any { it.startsWith("GET api/gm/sections/categories/homepage/platforms/") })
        assertTrue(backend.requests.any { it.startsWith("GET api/gm/sections/categories/live-casino/platforms/") })
        // The blueprint pots of the stand-in, less the lobby's discount and rising; a member sees their daily free game's progress.
        assertTrue(casino.await { t -> t.any { it.startsWith("$48") } }.toString(), casino.texts().any { it.startsWith("$48") })
        casino.logIn()
        // A member's offers and promotions: their message-board offer's tile page, and the promotions page's first promotion, whose tile opens its page.
        assertTrue(casino.await { casino.gameUrl().orEmpty().contains("api/content/offer/") }.toString(), casino.gameUrl().orEmpty().contains("api/content/offer/campaign/welcome-back/wb-50/site/index.html?data="))
        casino.clickTileAfter("Your offers")
        assertTrue(casino.await { casino.gameUrl().orEmpty().contains("/promotions/welcome.html?") }.toString(), casino.gameUrl().orEmpty().contains("/promotions/welcome.html?"))
        casino.back()
        // The daily free games of the member whose id the app sends, from the log-in's own reload of the lobby on.
        casino.awaitText("Game of the month")
        val dfgs = backend.requests.filter { "dynamic-dfgs/games/" in it }
        assertTrue(dfgs.toString(), dfgs.first().endsWith("/1001") && casino.texts().contains("Game of the month"))
        // Last played: a game the member opens from the lobby shows in its bar as soon as they close it, and their balance is fetched again.
        casino.clickTileAfter("Popular games")
        casino.awaitText("DEMO")
        casino.click("DEMO")
        casino.await { casino.gameUrl().orEmpty().contains("golden-reels") }
        val balances = { backend.requests.count { it.startsWith("GET api/core-platform/wallet-api/v2/wallets/1001") } }
        val before = balances()
        casino.back()
        assertTrue(casino.awaitText("Continue playing").toString(), casino.texts().contains("Continue playing"))
        casino.await { balances() > before }
        assertTrue(backend.requests.toString(), balances() > before)
        casino.back()
        val bar = casino.await { "DEMO" !in it }
        casino.run.print(casino.casino)
        // The bar takes its own height: the lobby's sections are still seen above it.
        assertTrue(bar.toString(), bar.contains("Golden Reels") && casino.tiles("Popular games").any { it.boundsInRoot.height > 0 })
        assertTrue(backend.requests.contains("GET configs-base/android/last-played-game-bar.json"))
    }

    @Test
    fun aWeekWithFewerDaysThanTheIconsStillShowsTheDailyFreeGames() {
        // Early in the member's week: their summary lists only Monday to Wednesday, while the layout has an icon for each of the seven days.
        backend.put("casino/dfg.json", backend.text("casino/dfg.json")!!.replace(Regex(""",\s*\{ "day": "THU".*\} \]"""), " ]"))
        casino.open()
        casino.awaitText("Jackpot King")
        casino.logIn()
        val texts = casino.awaitText("Game of the month")
        casino.run.print(casino.casino)
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("dynamic-dfgs/games/1001") })
        assertTrue(texts.toString(), texts.contains("Daily free games") && texts.contains("Game of the month"))
    }

    @Test
    fun aVideoBannerIsAsTallAsTheBannerConfigurationGivesItsTileType() {
        casino.open()
        casino.awaitText("Jackpot King")
        // The menu's icon after Featured is the Slots category's; its video banner's tile type is 180 dp tall on a phone (540 px at xxhdpi).
        casino.clickTileAfter("Featured")
        val heights = { casino.tiles("All slots").map { it.size.height } }
        casino.await { 540 in heights() }
        assertTrue(heights().toString(), 540 in heights())
        assertTrue(backend.requests.contains("GET configs/banner-configuration.json"))
    }
}
