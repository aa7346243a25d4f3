/*
 * Hosts the environment debug screen as a Compose view inside a fragment and wires up its restart
 * action. Pressing save logs the request and asks Sports to clear its cache, passing a
 * CacheClearedCallback. That callback later uses this fragment's intentUtils to restart the app.
 */
package com.velnedex.evlevo.features.devconfig.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.evlevo.sports.Sports
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import export.IntentUtils
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
class EnvironmentDebugFragment : Hilt_EnvironmentDebugFragment() {

    /**
     * The view model is created lazily on the first read of value during composition and is scoped
     * to this fragment.
     */
    private val viewModelDelegate: Lazy<EnvironmentViewModel> = viewModels()

    /**
     * Kept public so CacheClearedCallback can reach it. Reading it before Hilt injects it throws.
     */
    @Inject
    lateinit var intentUtils: IntentUtils

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    Column(Modifier.fillMaxWidth()) {
                        ballyTheme() {
                            EnvironmentDebugComposable(
                                viewModelDelegate.value
                            ) {
                                // The app is restarted once the cache has been cleared
                                Logger.log("EnvironmentChange - Clear cache called")
                                Sports.clearCache(CacheClearedCallback(this@EnvironmentDebugFragment))
                            }
                        }
                    }
                }
            }
        }
    }
}
