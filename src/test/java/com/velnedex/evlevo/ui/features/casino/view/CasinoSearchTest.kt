package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Search over the games the lobby cached. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoSearchTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun searchFindsTheCachedGamesByTitleAndNothingForAnUnknownName() {
        casino.open()
        casino.awaitText("Popular games")
        casino.tab(R.id.menu_search)
        casino.type("Golden")
        assertTrue(casino.awaitText("Golden Reels").toString(), casino.texts().contains("Golden Reels"))
        casino.type("Lucky")
        casino.awaitText("Lucky Sevens")
        casino.run.print(casino.casino)
        assertTrue(casino.texts().toString(), casino.texts().contains("Lucky Sevens"))
        assertFalse(casino.texts().toString(), casino.texts().contains("Golden Reels"))
        casino.type("Poker night")
        casino.await { "Lucky Sevens" !in it }
        assertFalse(casino.texts().toString(), casino.texts().any { it == "Lucky Sevens" || it == "Golden Reels" })
    }
}
