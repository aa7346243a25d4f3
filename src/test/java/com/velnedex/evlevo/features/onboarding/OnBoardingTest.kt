package com.velnedex.evlevo.features.onboarding

import backend.Backend
import com.velnedex.evlevo.features.account.Screen
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.onboarding.view.OnBoardingActivity
import com.velnedex.evlevo.ui.common.Shell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage
import start.AppRun

/**
 * The onboarding carousel the vertical host opens on a first visit, with the induction
 * configuration of the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnBoardingTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()
    private val screen = Screen(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun firstVisitToTheHostShowsTheCarouselAndItsLogInButtonOpensTheLogIn() {
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
        }
        val shell = Shell(run)
        val host = shell.follow(run.start(run.launcherIntent()))
        val next = shell.next(host)
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        val onboarding = run.start(next!!)
        val texts = screen.await(onboarding) { it.contains("LOG IN") }
        run.print(onboarding)
        assertTrue(texts.toString(), texts.containsAll(listOf("JOIN NOW", "LOG IN", "You must be 19 or older to play. Please play responsibly.")))
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("on-boarding/InductionConfiguration.json") })
        screen.click(onboarding, "LOG IN")
        assertEquals(LoginActivity::class.java.name, shell.next(onboarding)?.component?.className)
        assertTrue(onboarding.isFinishing)
    }
}
