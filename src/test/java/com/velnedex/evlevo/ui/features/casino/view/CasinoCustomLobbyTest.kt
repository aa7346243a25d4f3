package com.velnedex.evlevo.ui.features.casino.view

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.geolocation.GeoRun
import fusedlocation.ShadowFusedLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/** The custom lobby a game's Games button opens: the native categories, each with its games, which play for a member. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowFusedLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class CasinoCustomLobbyTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    /** The game tiles of the custom lobby (less its backdrop, which closes it when tapped). */
    private fun games() = casino.tiles("Table games").size - 1

    @Test
    fun theGamesButtonOpensTheCustomLobbyWhoseCategoriesShowTheirGames() {
        GeoRun(casino.run, backend).run { grantLocation(); fixAt(40.22, -74.76) }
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
        // A game of the custom lobby asks a logged-out player to log in; the member then gets its real-money page.
        casino.tiles("Table games").last().config[SemanticsActions.OnClick].action!!.invoke()
        val login = casino.started()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        casino.logIn(opened = login)
        casino.await { casino.gameUrl().orEmpty().contains("%2Fservice%2Fgame%2Fplay%2F") }
        // The game page the wrapper page frames.
        val url = casino.gameUrl()!!
        val page = URL(URL(url), Uri.parse(url).getQueryParameter("url")).readText()
        assertTrue(page, page.contains("Real money play"))
    }
}
