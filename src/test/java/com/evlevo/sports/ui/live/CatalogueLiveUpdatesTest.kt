package com.evlevo.sports.ui.live

import android.view.View
import backend.Backend
import backend.SportsParts
import com.evlevo.sports.Sports
import com.evlevo.sports.ui.home.SportsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import socket.DisconnectedState
import socket.FailedState
import start.AppRun

/** The live tab of the sports host lists the live fixtures and shows the catalogue's live updates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CatalogueLiveUpdatesTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screens = SportsScreens(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun liveTabListsLiveFixturesAndShowsScoreAndPriceUpdates() {
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Featured") }
        sports.findViewById<View>(com.velnedex.evlevo.R.id.menu_live).performClick()
        val texts = screens.textsWhen(sports) { it.contains("Riverside FC") }
        run.print(sports)
        assertTrue(screens.screen(sports).toString(), screens.screen(sports) is SportsLiveFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Riverside FC", "Harbour United", "1", "+140")))

        // The catalogue's subscription socket pushes a goal for the home side and a new home price.
        val catalogue = SportsParts.of(backend)
        catalogue.updateScore("9001") { score ->
            score.getAsJsonArray("periodScores")[0].asJsonObject.getAsJsonArray("participantScores")[0].asJsonObject.addProperty("score", "2")
        }
        catalogue.setOdds("s-9001-ml-home", 2.6)
        val updated = screens.textsWhen(sports) { it.contains("+160") && it.contains("2") }
        run.print(sports)
        assertTrue(updated.toString(), updated.containsAll(listOf("2", "+160", "+220", "+210")))
        assertFalse(updated.toString(), updated.contains("+140"))
    }

    @Test
    fun aMarketSocketTheAppClosesEndsDisconnected() {
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Featured") }
        val catalogue = SportsParts.of(backend)
        fun until(tries: Int = 40, what: () -> Boolean) = (1..tries).any { run.settle(250); what() }

        val socket = Sports.sportsService.openSocketForSingleMarket("m-9002-sgp-1")
        assertTrue(until { catalogue.subscribers("market", "m-9002-sgp-1") == 1 })
        Sports.sportsService.removeSocketForMarket("m-9002-sgp-1")
        assertTrue(until { catalogue.subscribers("market", "m-9002-sgp-1") == 0 })
        // Closed by the app, the socket ends Disconnected; a socket cut off instead reports Failed within moments.
        until(tries = 8) { socket.status.value == FailedState }
        assertEquals(DisconnectedState, socket.status.value)
    }
}
