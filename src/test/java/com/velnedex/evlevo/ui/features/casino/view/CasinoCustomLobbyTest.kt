package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J36: the custom lobby a game's Games button opens: the native categories, each with its games. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoCustomLobbyTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    /** The game tiles of the custom lobby (less its backdrop, which closes it when tapped). */
    private fun games() = casino.tiles("Table games").size - 1

    @Test
    fun theGamesButtonOpensTheCustomLobbyWhoseCategoriesShowTheirGames() {
        casino.open()
        casino.awaitLobbyCache()
        casino.tab(R.id.menu_search)
        casino.type("Golden")
        casino.awaitText("Golden Reels")
        casino.click("Golden Reels")
        casino.awaitText("DEMO")
        casino.click("DEMO")
        casino.awaitText("Games")
        casino.click("Games")
        casino.await { games() > 0 }
        casino.run.print(casino.casino)
        casino.click("Table games")
        casino.await { games() == 2 }
        // Blackjack Classic and European Roulette, the games of the table-games category.
        assertEquals(2, games())
    }
}
