package com.evlevo.sports.ui.explore

import backend.Backend
import com.evlevo.sports.ui.home.SportsScreens
import com.evlevo.sports.ui.sport.SportFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** Browse the sports from the explore tab of the sports host, and open a sport. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SportsExploreTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screens = SportsScreens(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun exploreListsTheSportsAndOpensASport() {
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Featured") }
        sports.findViewById<android.view.View>(com.velnedex.evlevo.R.id.menu_explore).performClick()
        val texts = screens.textsWhen(sports) { it.contains("Basketball") && it.contains("NBA") }
        run.print(sports)
        assertTrue(texts.toString(), texts.containsAll(listOf("Football", "Basketball", "NBA")))
        screens.tap(sports, "Football")
        val page = screens.textsWhen(sports) { it.contains("FOOTBALL") && it.contains("Riverside FC") }
        run.print(sports)
        assertTrue(screens.screen(sports).toString(), screens.screen(sports) is SportFragment)
        assertTrue(page.toString(), page.containsAll(listOf("FOOTBALL", "Riverside FC")))
        // The sport page asks for its view config with the sport's id.
        assertTrue(backend.requests.any { it.startsWith("GET api/velderio/velderio-config-api/v2/view/sport_v2") && it.endsWith("sportId=1") })
    }
}
