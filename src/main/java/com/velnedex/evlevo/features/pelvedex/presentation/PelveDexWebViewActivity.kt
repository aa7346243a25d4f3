/*
 * Hosts a web-view screen whose Compose UI is driven by PelveDexViewModel, and routes the view
 * model's one-shot effects to closing the activity or opening links. Back presses,
 * concurrent-logout and session-expired XMPP events, and the NoOpEffect and NavigateToHome effects
 * all end in finish(). The effect collector is launched before initialiseWebView() is called, and
 * whether isPelveDexRequired is set decides both back handling and the onPause bypass call.
 */
package com.velnedex.evlevo.features.pelvedex.presentation

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.features.pelvedex.presentation.component.PelveDexComponent
import com.velnedex.evlevo.features.pelvedex.presentation.viewmodel.PelveDexEffect
import com.velnedex.evlevo.features.pelvedex.presentation.viewmodel.PelveDexViewModel
import com.velnedex.compose.theme.ballyTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import draletor.PelveDexBaseActivity
import navigation.FeatureNavigator

class PelveDexWebViewActivity : PelveDexBaseActivity() {

    val viewModel: PelveDexViewModel by viewModels()

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering this callback makes the dispatcher consume every back press, so when
        // isPelveDexRequired is true the press does nothing; otherwise it sends NoOpEffect, which
        // the collector below turns into finish().
        onBackPressedDispatcher.addCallback {
            // Back is only allowed when the OTP setup is not mandatory
            if (!viewModel.appConfigurationProvider.isPelveDexRequired) {
                viewModel.sendUiEffect(PelveDexEffect.NoOpEffect)
            }
        }

        // A concurrent log-in or an expired session reported over XMPP closes the OTP setup.
        observeXmppEvents(
            actionForConcurrentLogoutEventXmpp = { finish() },
            actionForSessionExpiredEventXmpp = { finish() },
            null
        )

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Since setContent sits inside repeatOnLifecycle, the content is set again each
                // time the activity comes back to STARTED.
                setContent {
                    ballyTheme {
                        PelveDexComponent(
                            viewModelInputs = viewModel,
                            uiState = viewModel.uiState.collectAsState()
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are collected only while at least STARTED; an effect matching none of
                // the branches below is ignored.
                viewModel.uiEffects.collect { effect ->
                    when {
                        effect == PelveDexEffect.NoOpEffect -> finish()
                        effect == PelveDexEffect.NavigateToHome -> finish()
                        effect is PelveDexEffect.NavigateToHelpUrl -> navigateToUrl(effect.helpUrl)
                        effect is PelveDexEffect.NavigateToFAQNoAccessPhoneNumber -> navigateToUrl(effect.noAccessPhoneNumberUrl)
                    }
                }
            }
        }
        viewModel.initialiseWebView()
    }

    override fun onPause() {
        super.onPause()
        // Only a required setup calls handleBypass when the activity pauses, always passing
        // isPelveDex = false.
        if (viewModel.appConfigurationProvider.isPelveDexRequired) {
            viewModel.otpBypassHandler.handleBypass(isPelveDex = false)
        }
    }

    private fun navigateToUrl(url: String) {
        lifecycleScope.launch { featureNavigator.navigateToLink(baseContext, url) }
    }
}
