/*
 * Hosts the onboarding Compose screen and turns the view model's navigation events into activity
 * actions. After the content is set, events are collected while the activity is started. Default
 * closes the activity. Route opens a mapped feature or a link, then closes the activity. Targets
 * of any other kind match neither branch and are ignored.
 */
package com.velnedex.evlevo.features.onboarding.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.NavigationTarget
import app.onboarding.hilt.InjectableAppCompatActivity
import com.velnedex.evlevo.features.onboarding.viewmodel.OnBoardingViewModel
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mapper.FeatureMapper
import navigation.FeatureNavigator

@AndroidEntryPoint
class OnBoardingActivity : InjectableAppCompatActivity() {

    @Inject
    lateinit var featureMapper: FeatureMapper

    /**
     * The viewModels delegate is lazy, so the instance is first created inside the collector and
     * kept across configuration changes.
     */
    private val viewModel by viewModels<OnBoardingViewModel>()

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ballyTheme {
                OnBoardingScreen()
            }
        }

        // launchWhenStarted suspends collection while the activity is below STARTED, so navigation
        // only runs when it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.outputs.events
                .collect {
                    when {
                        it == NavigationTarget.Default -> {
                            finish()
                        }

                        it is NavigationTarget.Route -> {
                            val route = it.route

                            when {
                                // Mapped features take priority; an unmapped non-empty route falls
                                // back to navigateToLink, and an empty route opens nothing.
                                featureMapper.isFeatureLink(route) -> {
                                    val destination = featureMapper.map(route)

                                    // map may still return null for a known route, in which
                                    // case nothing is opened.
                                    if (destination != null) {
                                        featureNavigator.navigateToFeature(this@OnBoardingActivity, destination)
                                    }
                                }

                                route.isNotEmpty() -> {
                                    featureNavigator.navigateToLink(this@OnBoardingActivity, route)
                                }
                            }

                            // This runs for every Route event, even when nothing was opened, so
                            // any route event ends onboarding.
                            finish()
                        }
                    }
                }
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
