package com.velnedex.evlevo.ui.features.casino.view

import android.content.Intent
import backend.Backend
import com.velnedex.evlevo.ui.features.launcher.VerticalSwitcherActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.AppRun

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CasinoProbeTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun probe() {
        val storage = persistence.KeyValueStorage(app, "storage")
        storage.put("New Jersey", "geo_state_selected")
        storage.put("CASINO", "vertical")
        val launcher = run.start(run.launcherIntent())
        var next: Intent? = null
        repeat(20) { if (next == null) { run.settle(500); next = shadowOf(launcher).nextStartedActivity } }
        run.print(launcher)
        println("NEXT $next")
        val casino = run.start(next!!)
        run.settle(6000)
        run.print(casino)
        val nav = casino.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(com.velnedex.evlevo.R.id.nav_view)
        println("NAV $nav vis=${nav?.visibility}")
        nav!!.findViewById<android.view.View>(com.velnedex.evlevo.R.id.menu_search).performClick()
        run.settle(3000)
        run.print(casino)
        nav.findViewById<android.view.View>(com.velnedex.evlevo.R.id.menu_promotions).performClick()
        run.settle(3000)
        run.print(casino)
        backend.requests.forEach { println("REQ $it") }
    }
}
