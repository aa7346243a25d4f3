/*
 * Drives the WebView screen. initialiseWebView builds the page URL, creates a session client and
 * gets a user agent, then publishes them as Main state for the component to load. Messages from
 * the page arrive through onEvent, which turns NAVIGATE destinations into one-off effects on
 * uiEffects. Effects go out through a shared flow rather than the state, so each one is delivered
 * once and not replayed to later collectors.
 */
package com.velnedex.evlevo.features.pelvedex.presentation.viewmodel

import androidx.lifecycle.ViewModel
import client.AppConfigurationProvider
import app.environment.EnvironmentProvider
import app.game.provider.HeadersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import of.PelveDexBypassHandler
import app.config5.HasGateway as OtpConfigurationManager
import pelvedex.PelveDexMicroFrontEndMessage
import kotlinx.coroutines.flow.MutableStateFlow
import urls.buildUrl
import export.UrlResolver
import app.ui2.PelveDexViewModelInputs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.cookies2.SessionProvider as PelveDexWebViewClientProvider

class PelveDexViewModel(
    private val environmentProvider: EnvironmentProvider,
    private val otpConfigurationManager: OtpConfigurationManager,
    private val pelveDexWebViewClientProvider: PelveDexWebViewClientProvider,
    private val headersProvider: HeadersProvider,
    val appConfigurationProvider: AppConfigurationProvider,
    val otpBypassHandler: PelveDexBypassHandler,
    private val urlUtils: UrlResolver
) : ViewModel(), PelveDexViewModelInputs {

    // **************************************************************************************
    // region Inputs

    private val selfAlias: PelveDexViewModel = this

    // endregion Inputs

    // **************************************************************************************
    // region Private variables

    private val _uiState = MutableStateFlow<PelveDexUiState>(PelveDexUiState.Initial)
    /**
     * With no replay and no buffer, an effect emitted while nothing is collecting is dropped, and
     * emit waits for active collectors.
     */
    private val _uiEffects = MutableSharedFlow<PelveDexEffect>()

    // endregion private variables

    // **************************************************************************************
    // region Outputs

    private val outputsAlias: PelveDexViewModel = this

    /**
     * It should be used observe ViewModel UI state
     */
    val uiState: StateFlow<PelveDexUiState>
        get() = _uiState

    /**
     * ViewModel UI effects
     */
    val uiEffects: SharedFlow<PelveDexEffect>
        get() = _uiEffects

    // endregion Outputs

    // **************************************************************************************
    // region Event handlers

    override fun onEvent(pelveDexEvent: PelveDexMicroFrontEndMessage) {
        // Event names other than NAVIGATE and LOAD_COMPLETE fall through and are ignored.
        when (pelveDexEvent.event) {
            "NAVIGATE" -> {
                // A NAVIGATE message without a destination produces no effect at all.
                val navigateDestination = pelveDexEvent?.payload?.to
                if (navigateDestination != null) {
                    when (navigateDestination) {
                        "HOME" -> {
                            // The bypass handler is called only when the app configuration says
                            // this flow is not required. Home navigation is emitted in both cases.
                            if (!appConfigurationProvider.isPelveDexRequired) {
                                otpBypassHandler.handleBypass(isPelveDex = false)
                            }
                            sendUiEffect(PelveDexEffect.NavigateToHome)
                        }

                        "FAQ_HOME" -> {
                            // The help URL is resolved from the current environment each time this
                            // destination arrives, not cached.
                            val helpUrl = environmentProvider.resolveEnvironment().helpUrl
                            sendUiEffect(PelveDexEffect.NavigateToHelpUrl(helpUrl))
                        }

                        "FAQ_NO_ACCESS_PHONE_NUMBER" -> {
                            // If the configuration has no link, the effect is still emitted,
                            // carrying an empty string.
                            val noAccessPhoneNumberUrl =
                                otpConfigurationManager.otpConfiguration.noAccessPhoneNumberFAQLink ?: ""
                            sendUiEffect(
                                PelveDexEffect.NavigateToFAQNoAccessPhoneNumber(
                                    noAccessPhoneNumberUrl
                                )
                            )

                        }

                        else -> {
                            // Unknown destinations emit NoOpEffect instead of being dropped, so
                            // collectors still receive an effect.
                            sendUiEffect(PelveDexEffect.NoOpEffect)
                        }
                    }
                }
            }

            "LOAD_COMPLETE" -> {
                // Nothing to do once loading completes
            }
        }
    }

    // endregion Event handlers

    // **************************************************************************************
    // region Public functions

    /**
     * Initialise WebView followed by the OTP URL and data
     */
    fun initialiseWebView() {
        // The page URL is the environment's base URL joined with a fixed HTML path. App parameters
        // are then appended by the URL resolver.
        val mfeUrl = buildUrl(environmentProvider.getBaseUrl(), "api/native/unifiedMFE_V2.html")
        val finalUrl = urlUtils.appendAppParams(mfeUrl)

        // Each call creates a new client session, so calling this again hands the component a
        // different client.
        val pelveDexWebViewClient = pelveDexWebViewClientProvider.createSession()
        // The headers provider is invoked as a function, and its result becomes the WebView's user
        // agent.
        val userAgentString = headersProvider()

        // The state only changes from Initial to Main here. Until this runs, the component renders
        // nothing.
        viewModelScope.launch {
            _uiState.value = PelveDexUiState.Main(finalUrl, pelveDexWebViewClient, userAgentString)
        }
    }

    // endregion Public functions

    // **************************************************************************************
    // region Private functions

    fun sendUiEffect(effect: PelveDexEffect) {
        // Each effect is emitted in its own coroutine, so a suspended emit does not block the
        // caller.
        viewModelScope.launch {
            _uiEffects.emit(effect)
        }
    }


    // endregion Private functions
}
