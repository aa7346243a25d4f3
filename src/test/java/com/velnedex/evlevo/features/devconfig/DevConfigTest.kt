package com.velnedex.evlevo.features.devconfig

import androidx.core.content.pm.ShortcutManagerCompat
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.configuration.model.Environment
import com.velnedex.evlevo.features.devconfig.external.ExternalDevConfigActivity
import com.velnedex.evlevo.ui.common.Shell
import com.velnedex.evlevo.ui.features.launcher.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AppRun

/** The developer configuration, from the launcher's shortcut and from the header's gear. */
@RunWith(RobolectricTestRunner::class)
class DevConfigTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val shell = Shell(run)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun shortcutChoosesTheEnvironmentAndRestarts() {
        shell.next(run.start(run.launcherIntent()))
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single()
        val screen = run.start(shortcut.intent)
        assertEquals(ExternalDevConfigActivity::class.java, screen.javaClass)
        val save = app.getString(R.string.external_config_environment_save_button_label)
        val texts = shell.await(screen) { it.contains(save) }
        shell.click(screen, save)
        val chosen = shell.storage.get<Environment>("environment")!!
        assertTrue("$texts $chosen", texts.containsAll(listOf(chosen.websiteName, chosen.name)))
        assertEquals(LauncherActivity::class.java.name, shell.next(screen)?.component?.className)
    }

    @Test
    fun headerGearOpensTheMenuAndTheCurrentEnvironment() {
        val host = shell.openVertical(VerticalType.CASINO)
        shell.await(host) { it.contains("CHANGE STATE") }
        shell.click(host, app.getString(R.string.dev_settings))
        val devConfig = shell.follow(host)
        assertEquals(DevConfigActivity::class.java, devConfig.javaClass)
        val environment = app.getString(R.string.title_menu_environment_debug_screen)
        shell.await(devConfig) { it.contains(environment) }
        shell.click(devConfig, environment)
        val texts = shell.await(devConfig) { it.contains(backend.baseUrl) }
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.environment_debug_domain)) && texts.contains(backend.baseUrl))
    }

    /** A phone's screen, tall enough for the whole menu. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aLoggedOutMembersMenuOffersTheLogIn() {
        val host = shell.openVertical(VerticalType.CASINO)
        shell.await(host) { it.contains("CHANGE STATE") }
        shell.click(host, app.getString(R.string.dev_settings))
        val devConfig = shell.follow(host)
        val login = app.getString(R.string.login_button)
        val texts = shell.await(devConfig) { it.contains(login) }
        run.print(devConfig)
        assertTrue(texts.toString(), texts.contains(login))
        shell.click(devConfig, login)
        assertEquals(LoginActivity::class.java.name, shell.next(devConfig)?.component?.className)
    }
}
