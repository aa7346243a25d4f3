package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The casino host, reached from the launcher with the casino vertical stored, and its lobby, search and promotions tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoHostTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun theCasinoOpensOnTheLobbyAndItsTabsOpenSearchAndPromotions() {
        casino.open()
        assertTrue(casino.awaitText("Popular games").toString(), casino.texts().contains("Popular games"))
        casino.tab(R.id.menu_search)
        assertTrue(casino.awaitText("Search games").toString(), casino.texts().contains("Search games"))
        casino.tab(R.id.menu_promotions)
        assertTrue(casino.awaitText("Promotions").toString(), casino.texts().contains("Promotions"))
        assertTrue(backend.requests.any { it.contains("api/config/promotions/v2/promotions-page.json") })
        casino.run.print(casino.casino)
    }
}
