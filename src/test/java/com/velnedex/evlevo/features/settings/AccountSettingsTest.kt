package com.velnedex.evlevo.features.settings

import android.content.Intent
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.Screen
import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage
import start.AppRun

/**
 * The account settings screen as the feature navigator starts it (a plain intent), and its
 * about screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSettingsTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()
    private val screen = Screen(run)

    @After
    fun stop() = backend.stop()

    @Test
    fun settingsShowOddsAndAppSettingsAndAboutShowsTheVersions() {
        KeyValueStorage(app, "storage").apply {
            put("New Jersey", "geo_state_selected")
            put("CASINO", "vertical")
        }
        val settings = run.start(Intent(app, AccountSettingsActivity::class.java))
        val about = app.getString(R.string.about_menu_label)
        val texts = screen.await(settings) { it.contains(about) }
        run.print(settings)
        assertTrue(texts.toString(), texts.containsAll(listOf("Odds display", "American", "Decimal", about)))
        screen.click(settings, about)
        val version = app.getString(R.string.about_version_name)
        val aboutTexts = screen.await(settings) { it.contains(version) }
        run.print(settings)
        assertTrue(aboutTexts.toString(), aboutTexts.contains(version))
    }
}
