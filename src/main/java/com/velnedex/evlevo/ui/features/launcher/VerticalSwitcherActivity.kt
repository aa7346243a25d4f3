/*
 * Shows a launcher screen for a vertical passed in the launch intent, then forwards to that
 * vertical's host activity after a fixed delay. The vertical is read once from the intent and
 * stored in the injected provider right away. Routing waits for the delay, and the new activity
 * replaces the whole task.
 */
package com.velnedex.evlevo.ui.features.launcher

import androidx.activity.compose.setContent
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.launcher.screen.LauncherScreen
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import com.velnedex.compose.theme.ballyTheme
import androidx.lifecycle.lifecycleScope
import app.main.LogoUrlProvider
import javax.inject.Inject
import navigation4.VerticalInitStateProvider
import navigation4.VerticalProvider
import logo.LogoProvider
import app.animation.BaseActivity2

class VerticalSwitcherActivity : BaseActivity2() {

    @Inject
    lateinit var verticalProvider: VerticalProvider

    @Inject
    lateinit var verticalInitStateProvider: VerticalInitStateProvider

    @Inject
    lateinit var logoProvider: LogoProvider

    /**
     * Reads the "vertical+type" extra at most once. If the extra is absent the value is null,
     * which later sends the user to LauncherActivity. If the string matches no VerticalType
     * constant, valueOf throws IllegalArgumentException.
     */
    private val verticalTypeLazy by lazy {
        intent.getStringExtra("vertical+type")?.let { VerticalType.valueOf(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_launcher)
        val xmlView = findViewById<ComposeView>(R.id.launcher_compose_view)
        setContent {
            ballyTheme {
                // This needs the injected LogoProvider to also implement LogoUrlProvider;
                // otherwise the cast throws ClassCastException.
                LauncherScreen(verticalTypeLazy, (logoProvider as LogoUrlProvider).getDefaultLogoUrl())
            }
        }

        // The vertical is stored before the delay, so the provider already holds it when the next
        // activity starts. A null vertical leaves the provider unchanged.
        verticalTypeLazy?.let {
            verticalProvider.setVertical(it)
        }

        // This runs on lifecycleScope. If the activity is destroyed during the delay, the
        // coroutine is cancelled and no activity is started.
        lifecycleScope.launch {
            delay((RESPLASH_TIMEOUT))

            // SPORTS goes to SportsActivity only if its init state is enabled, and to
            // LauncherActivity otherwise. CASINO always goes to CasinoActivity. Null goes to
            // LauncherActivity.
            when (verticalTypeLazy) {
                VerticalType.SPORTS -> {
                    if (verticalInitStateProvider.isEnabled(VerticalType.SPORTS)) {
                        Intent(
                            this@VerticalSwitcherActivity,
                            SportsActivity::class.java
                        ).apply {
                            // CLEAR_TASK combined with NEW_TASK clears the current task first, so
                            // Back cannot return to this switcher.
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(this)
                        }
                    } else {
                        Intent(
                            this@VerticalSwitcherActivity,
                            LauncherActivity::class.java
                        ).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(this)
                        }
                    }
                }
                VerticalType.CASINO -> {
                    Intent(
                        this@VerticalSwitcherActivity,
                        CasinoActivity::class.java
                    ).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                }
                else -> {
                    Intent(
                        this@VerticalSwitcherActivity,
                        LauncherActivity::class.java
                    ).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The delay in milliseconds before routing, so 2000 gives a two-second launcher screen.
         */
        const val RESPLASH_TIMEOUT = 2000L
    }
}
