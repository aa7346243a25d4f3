package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J31 rule: with age confirmation required, a logged-out player's demo waits for the confirmation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoAgeConfirmationTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    private fun openGameInfo(title: String) {
        casino.open()
        casino.awaitText("Popular games")
        casino.tab(R.id.menu_search)
        casino.type(title.substringBefore(' '))
        casino.awaitText(title)
        casino.click(title)
        casino.awaitText("DEMO")
    }

    private fun gameUrl() = casino.webView()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun refusingTheAgeConfirmationKeepsTheDemoClosed() {
        backend.put("android/v3/features.json", backend.text("android/v3/features.json")!!
            .replace(Regex("(\"AGE_VERIFICATION_REQUIRED\",\\s*\"value\":\\s*)\"false\""), "$1\"true\""))
        openGameInfo("Golden Reels")
        casino.click("DEMO")
        val texts = casino.awaitText("NO, TAKE ME BACK")
        assertTrue(texts.toString(), texts.contains("I CONFIRM MY AGE"))
        casino.click("NO, TAKE ME BACK")
        casino.run.settle(1000)
        assertNull(gameUrl())
    }
}
