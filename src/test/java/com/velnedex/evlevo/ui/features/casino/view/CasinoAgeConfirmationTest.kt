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

/** J31 rule: with age confirmation required, a logged-out player's demo waits for the confirmation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoAgeConfirmationTest {
    private val backend = Backend().start()
    private val casino = CasinoRun(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun refusingTheAgeConfirmationKeepsTheDemoClosed() {
        backend.put("android/v3/features.json", backend.text("android/v3/features.json")!!
            .replace(Regex("(\"AGE_VERIFICATION_REQUIRED\",\\s*\"value\":\\s*)\"false\""), "$1\"true\""))
        casino.openGameInfo("Golden Reels")
        casino.click("DEMO")
        val texts = casino.awaitText("NO, TAKE ME BACK")
        assertTrue(texts.toString(), texts.contains("I CONFIRM MY AGE"))
        casino.click("NO, TAKE ME BACK")
        casino.await { "I CONFIRM MY AGE" !in it }
        assertNull(casino.gameUrl())
    }
}
