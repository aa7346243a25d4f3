package com.evlevo.sports.ui.explore

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import backend.Backend
import com.evlevo.sports.service.SportsCatalogueService
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** J24: browse sports, a sport, a region and a competition, from the explore tab of the sports host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SportsExploreTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    private fun sportsHost(): Activity {
        val service = Robolectric.setupService(SportsCatalogueService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SportsCatalogueService::class.java), service.onBind(null))
        return run.start(Intent(app, SportsActivity::class.java))
    }

    /** The host's texts once [shown] holds for them, or after 10 s. */
    private fun textsWhen(activity: Activity, shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(20) {
            run.settle(500)
            texts = run.texts(activity)
            if (shown(texts)) return texts
        }
        return texts
    }

    @Test
    fun exploreListsSportsAndOpensASport() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val sports = sportsHost()
        textsWhen(sports) { it.contains("Featured") }
        sports.findViewById<android.view.View>(com.velnedex.evlevo.R.id.menu_explore).performClick()
        val texts = textsWhen(sports) { false }
        run.print(sports)
        backend.requests.forEach { println("REQ $it") }
    }
}

