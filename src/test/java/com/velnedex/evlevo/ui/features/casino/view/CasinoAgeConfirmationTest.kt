package com.velnedex.evlevo.ui.features.casino.view

import backend.Backend
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** With age confirmation required, a logged-out player's demo waits for the confirmation of the minimum age. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoAgeConfirmationTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun refusingTheAgeConfirmationKeepsTheDemoClosedAndConfirmingOpensIt() {
        backend.put("android/v3/features.json", backend.text("android/v3/features.json")!!
            .replace(Regex("(\"AGE_VERIFICATION_REQUIRED\",\\s*\"value\":\\s*)\"false\""), "$1\"true\""))
        casino.openGameInfo("Golden Reels")
        casino.click("DEMO")
        val texts = casino.awaitText("NO, I AM UNDER 21")
        assertTrue(texts.toString(), texts.contains("Are you 21 or older?") && texts.contains("I CONFIRM I AM 21 OR OLDER"))
        casino.click("NO, I AM UNDER 21")
        casino.await { "I CONFIRM I AM 21 OR OLDER" !in it }
        assertNull(casino.gameUrl())
        // Confirmed, the demo opens in the popup's place and stays open.
        casino.click("DEMO")
        casino.awaitText("I CONFIRM I AM 21 OR OLDER")
        casino.click("I CONFIRM I AM 21 OR OLDER")
        casino.await { casino.gameUrl() != null }
        casino.run.settle(1000)
        assertTrue("${casino.gameUrl()}", casino.gameUrl().orEmpty().contains("casino%2Fplay%2Fgolden-reels%3Fmode%3Ddemo"))
    }
}
