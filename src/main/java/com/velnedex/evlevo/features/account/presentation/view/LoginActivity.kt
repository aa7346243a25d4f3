package com.velnedex.evlevo.features.account.presentation.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.login.biometric.LoginBiometricController
import app.login.biometric.LoginEnrolmentLauncher
import app.security.FingerprintCipher
import app.session.config.ConstantProvider
import app.url.DateUtils
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.features.account.presentation.view.component.LoginErrorWithAction
import com.velnedex.evlevo.features.account.presentation.view.component.screen.LoadingScreen
import com.velnedex.evlevo.features.account.presentation.view.component.screen.LoginScreen
import com.velnedex.evlevo.features.account.presentation.viewmodels.LoginViewModel
import com.velnedex.evlevo.features.configuration.model.Environment
import com.velnedex.evlevo.shared.constants.WebViewRoute
import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import event.flow.EventHandler
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import logging.Logger
import login.LoginSessionProvider
import login.result.BiometricResultHandler
import login.result.SmartLockResultHandler
import login2.LoginEvent
import navigation.FeatureNavigator
import timeout.TimeoutHelper

/**
 * Hosts the log-in screen: the form, the OTP and security-question steps, the biometric prompt and
 * the fit-to-play popup. It is started with the reason of the log-in (LOGIN_STATE) and finishes
 * once the member is logged in or closes it.
 */
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var timeoutHelperProvider: Provider<TimeoutHelper>

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var constants: ConstantProvider

    @Inject
    lateinit var loginSessionProvider: LoginSessionProvider

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Sends the member to the biometric enrolment settings; its result tells the form whether
     * biometrics can now be used.
     */
    internal lateinit var biometricLoginRequirementHandler: LoginEnrolmentLauncher

    /**
     * Reads saved credentials; a credential picked logs in with it.
     */
    internal lateinit var smartLockHandler: LoginEnrolmentLauncher

    private lateinit var biometricController: LoginBiometricController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricLoginRequirementHandler = LoginEnrolmentLauncher(
            this,
            viewModel,
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BiometricResultHandler(this))
        )
        smartLockHandler = LoginEnrolmentLauncher(
            this,
            viewModel,
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmartLockResultHandler(this))
        )
        biometricController = LoginBiometricController(this, FingerprintCipher(), viewModel)

        @Suppress("DEPRECATION")
        val initState = intent.getParcelableExtra<LoginNavigationType>(LOGIN_STATE) ?: LoginNavigationType.Default
        viewModel.initialize(initState)

        val environment = loginSessionProvider.storage.get<Environment?>("environment")
        setContent {
            ballyTheme {
                val state by viewModel.stateFlow.collectAsState()
                val current = state
                if (current is LoginUiState.StatefulLoginUiState) {
                    val context = LocalContext.current
                    LoginScreen(
                        formState = current.formState,
                        viewModelInputs = viewModel,
                        viewModelOutputs = viewModel,
                        loginLayoutConfigurationsEntity = viewModel.getLoginLayoutConfigurations(),
                    ) {
                        LoginErrorWithAction(
                            context = context,
                            formState = current.formState,
                            featureNavigator = featureNavigator,
                            helpUrl = environment?.helpUrl.orEmpty(),
                            timezone = constants.getDeviceTimeZoneId(),
                            dateUtils = DateUtils()
                        )
                    }
                } else {
                    LoadingScreen()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.effects.collect { handleEvent(it) } }
                launch { viewModel.effectsReplay.collect { showCompliancePopup() } }
                launch {
                    viewModel.stateFlow.collect {
                        when (it) {
                            LoginUiState.Close -> finish()
                            LoginUiState.Finished -> {
                                setResult(RESULT_OK)
                                finish()
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.LaunchTorlaLiaPopup ->
                TorlaLiaPopup.newInstance(event.configuration, event.loginType, event.username, event.password)
                    .show(supportFragmentManager, TorlaLiaPopup.TAG)
            LoginEvent.BiometricPromptEvent -> showBiometricPrompt()
            LoginEvent.ResetEvent -> checkBiometricEnrolment()
            is LoginEvent.StoreCredentials -> storeCredentials(event.username, event.password)
            LoginEvent.BackEvent -> featureNavigator.navigateToFeature(this, NavigationDestination.PelveDex)
            LoginEvent.FinishEvent -> featureNavigator.navigateToWebView(this, WebViewRoute.UPDATE_TERMS_AND_CONDITIONS.path)
            LoginEvent.RefreshEvent -> featureNavigator.navigateToWebView(this, WebViewRoute.KYC_VERIFICATION.path)
            LoginEvent.ContinueEvent -> featureNavigator.navigateToWebView(this, WebViewRoute.OXA.path)
            LoginEvent.SkipEvent -> featureNavigator.navigateToWebView(this, WebViewRoute.RESPONSIBLE_GAMING.path)
            LoginEvent.CloseEvent -> featureNavigator.navigateToWebView(this, WebViewRoute.PASSWORD_RESET.path)
            LoginEvent.DismissEvent -> finish()
            is LoginEvent.LaunchToast -> Toast.makeText(this, event.message.orEmpty(), Toast.LENGTH_SHORT).show()
            LoginEvent.SubmitEvent, LoginEvent.CancelEvent -> Unit
        }
    }

    private fun showCompliancePopup() {
        if (supportFragmentManager.findFragmentByTag(COMPLIANCE_POPUP_TAG) == null) {
            PushComplianceMessagePopup().show(supportFragmentManager, COMPLIANCE_POPUP_TAG)
        }
    }

    /**
     * The stored token is unlocked by the biometric prompt; the form logs in once it succeeds.
     */
    private fun showBiometricPrompt() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(com.velnedex.evlevo.R.string.login_button))
            .setNegativeButtonText(getString(com.velnedex.evlevo.R.string.password))
            .build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), biometricController.authCallback)
            .authenticate(promptInfo)
    }

    /**
     * Ticking "use biometrics" needs biometrics set up on the device: without any enrolled, the
     * member is sent to enrol them; without the hardware the form says biometrics are not
     * available.
     */
    private fun checkBiometricEnrolment() {
        when (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> viewModel.hideProgress()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                biometricLoginRequirementHandler.credentialsEnrolmentLauncher.launch(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
            else -> viewModel.onBiometricNotSupported()
        }
    }

    private fun storeCredentials(username: String, password: String) {
        val credential = Credential.Builder(username).setPassword(password).build()
        Credentials.getClient(this).save(credential).addOnFailureListener { Logger.e(it) }
    }

    companion object {
        const val LOGIN_STATE = "LOGIN_STATE"
        private const val COMPLIANCE_POPUP_TAG = "compliance_popup"
    }
}
