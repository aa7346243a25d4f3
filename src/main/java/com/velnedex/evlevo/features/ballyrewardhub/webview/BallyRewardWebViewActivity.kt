/*
 * Hosts a reward micro app in a Compose web view screen and turns its navigation events into app
 * actions. Each time the activity reaches STARTED, it gives the view model the configured base URL
 * and the intent's path. It then sets the content from the view model's state and close-button
 * flows and collects the view model's effects until it stops. Back presses and Finish effects both
 * refresh rewards and only then finish.
 */
package com.velnedex.evlevo.features.ballyrewardhub.webview

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.features.ballyrewardhub.webview.screen.BallyRewardWebViewComponent
import com.velnedex.evlevo.features.ballyrewardhub.webview.viewmodel.BallyRewardWebViewModel
import com.velnedex.evlevo.shared.constants.WebViewRoute
import com.velnedex.compose.theme.ballyTheme
import datasource.BallyRewardDataSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.FeatureNavigator
import app.galvolix.MicroAppConfigProvider
import app.galvolix.WebViewClientProvider
import ui.webview.WebNavigationEvent

class BallyRewardWebViewActivity : Hilt_BallyRewardWebViewActivity() {

    @Inject
    lateinit var webViewClientProvider: WebViewClientProvider

    @Inject
    lateinit var microAppConfigProvider: MicroAppConfigProvider

    @Inject
    lateinit var ballyRewardDataSource: BallyRewardDataSource

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private val webViewModel by viewModels<BallyRewardWebViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Once this callback is registered, back no longer closes the activity directly; finish
        // runs only after refreshRewards returns inside the launched coroutine.
        onBackPressedDispatcher.addCallback {
            lifecycleScope.launch {
                ballyRewardDataSource.refreshRewards()
                finish()
            }
        }

        lifecycleScope.launch {
            // The block is cancelled on stop and runs again on each start, so load, setContent and
            // effect collection repeat whenever the activity becomes visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val microAppConfig = microAppConfigProvider.config

                // Builds the micro app URL from the launch path and publishes it as view state
                webViewModel.inputs.load(baseUrl = microAppConfig.baseUrl, urlToOpen = intent.getStringExtra("bally_reward_key"))

                this@BallyRewardWebViewActivity.setContent {
                    ballyTheme {
                        BallyRewardWebViewComponent(
                            ballyRewardState = webViewModel.outputs.state.collectAsState(),
                            webViewClientProvider = webViewClientProvider,
                            viewModelInputs = webViewModel.inputs,
                            microAppConfig = microAppConfig,
                            showCloseButton = webViewModel.outputs.navigationEnabled.collectAsState()
                        )
                    }
                }

                // Keep this last in the block: collect suspends until the effects flow ends or the
                // block is cancelled, so any code after it would wait.
                observeUiEffects(this@BallyRewardWebViewActivity)
            }
        }
    }

    private suspend fun observeUiEffects(
        activity: BallyRewardWebViewActivity
    ) {
        webViewModel.outputs.effects.collect {
            when (it) {
                is WebNavigationEvent.Close -> {
                    // Close only refreshes rewards; unlike Finish, it leaves the activity open.
                    ballyRewardDataSource.refreshRewards()
                }

                is WebNavigationEvent.NavigateTo -> {
                    // The event path is matched against enum constant names, not their paths. A
                    // path equal to a constant's name opens that constant's path, and an unmatched
                    // path is silently ignored.
                    WebViewRoute.values().find { route -> route.name == it.path }?.let { route ->
                        featureNavigator.navigateToLink(
                            activity,
                            route.path
                        )
                    }
                }

                is WebNavigationEvent.Finish -> {
                    ballyRewardDataSource.refreshRewards()
                    activity.finish()
                }
            }
        }
    }
}
