package com.velnedex.evlevo.ui.features.launcher

import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.common.Shell
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppRun

/** The bottom bar's other vertical goes through the switcher to that vertical's host, and has no item when the app features switch it off. */
@RunWith(RobolectricTestRunner::class)
class VerticalSwitchTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun sportsItemInTheCasinoSwitchesToSports() {
        val casino = shell.openVertical(VerticalType.CASINO)
        shell.await(casino) { it.contains("CHANGE STATE") }
        casino.findViewById<android.view.View>(R.id.menu_sport).performClick()
        val switcher = shell.follow(casino)
        assertEquals(VerticalSwitcherActivity::class.java, switcher.javaClass)
        // sports was never started in this run, so the switcher restarts through the launcher,
        // which now opens the sports host
        val launcher = shell.follow(switcher)
        assertEquals(LauncherActivity::class.java, launcher.javaClass)
        assertEquals(VerticalType.SPORTS.name, shell.storage.get<String?>("vertical"))
        assertEquals(SportsActivity::class.java.name, shell.next(launcher)?.component?.className)
    }

    @Test
    fun withSportsSwitchedOffTheCasinoShowsNoSportsItem() {
        val features = "android/v3/features.json"
        backend.put(features, backend.text(features)!!.replace(Regex("(\"SPORTS\",\\s*\"value\": )\"true\""), "$1\"false\""))
        val casino = shell.openVertical(VerticalType.CASINO)
        shell.await(casino) { it.contains("CHANGE STATE") }
        assertFalse(casino.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.menu_sport).isVisible)
    }
}
