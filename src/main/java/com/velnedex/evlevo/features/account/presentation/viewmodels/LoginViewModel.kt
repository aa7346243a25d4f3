/*
 * Runs a multi-step login screen: one MutableStateFlow of LoginUiState holds the current screen,
 * and every change goes through updateState, which also copies it into SavedStateHandle so
 * initialize can restore it. A credential login branches on the returned exception into an OTP
 * step or a security-question step; each step starts a countdown whose false value drops the
 * screen back to a timeout state. One-off navigation and UI effects go out through the effects
 * SharedFlow, each in its own coroutine, while analytics go through logEvent. The
 * current*FormState helpers return the form of the matching screen or an empty default, so
 * handlers called while another screen is shown start from blank forms. initialize has to run
 * first, because it picks the starting screen and starts the background work.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import accountconfig.getAccountConfig
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.core.managers.configuration.AppConfigurationManager
import events.AppEvent
import events.AppEventTypes
import app.login.LoginLayoutConfigurationsSource
import app.login.LoginLogoUrlSource
import app.login.LogoUrlSource
import auth.login.LoginCallbacks
import com.velnedex.evlevo.features.account.config.AccountFeatures
import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.domain.models.Challenge
import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest
import com.velnedex.evlevo.features.account.domain.models.VerifyOtpInput
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.evlevo.features.account.presentation.output.LoginType
import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.shared.models.exception.LoginException
import com.velnedex.evlevo.shared.models.navigation.LoginNavigationType
import datasource.BooleanCallback
import datasource.SuspendConsumer
import datasource.SuspendProvider
import datasource.SuspendStringProvider
import datasource.VoidCallback
import event.flow.EventHandler
import torlalia.TorlaLiaConfigUseCase
import torlalia.ResendOtpContract
import torlalia.VerifyOtpContract
import export.IntentUtils
import logging.Logger
import account.models.LoginFormInput
import account.models.LoginResponse
import account.models.VerifyAnswersInput
import loginui.LoginActions
import login2.CompliancePopupEvent
import login2.LoginEvent
import login2.LoginUiLogos
import app.request.ManualLoginUseCaseContract
import com.velnedex.evlevo.features.account.domain.usecases.updatemember.UpdateMemberUseCase
import auth.logindata.LoginDataSupplier
import app.modules.ModuleRegistry
import app.flows.TimeoutFlowProvider
import behavior.BehaviorTrackerHandler
import validation.FitToPlayValidator
import app.login.validation.LoginValidator
import app.login.validation.ZipSsnValidator
import com.velnedex.evlevo.features.account.domain.usecases.strongauth.VerifyAnswersHandler
import events.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements both LoginCallbacks and LoginActions on one instance. footerConfigManager and
 * appConfigurationManager share a type: footer text is read from the first and OTP settings from
 * the second.
 */
class LoginViewModel(
    val savedStateHandle: SavedStateHandle,
    val loginUseCase: ManualLoginUseCaseContract,
    val resendOtpUseCase: ResendOtpContract,
    val getTorlaLiaConfigurationUseCase: TorlaLiaConfigUseCase,
    val updateMemberUseCase: UpdateMemberUseCase,
    val validateFormUseCase: LoginValidator,
    val validateStrongAuthFormUseCase: ZipSsnValidator,
    val verifyAnswersHandler: VerifyAnswersHandler,
    val verifyOtpUseCase: VerifyOtpContract,
    val timeoutCountDownUseCase: TimeoutFlowProvider,
    val biometricTokenExistsUseCase: BooleanCallback,
    val generateBiometricTokenUseCase: SuspendConsumer,
    val authenticateWithTokenUseCase: SuspendProvider,
    val getDecryptedTokenUseCase: SuspendStringProvider,
    val clearBiometricTokenUseCase: VoidCallback,
    val eventHandler: EventHandler,
    val validateTorlaLiaUseCase: FitToPlayValidator,
    val sdk: ModuleRegistry,
    val footerConfigManager: AppConfigurationManager,
    val appConfigurationManager: AppConfigurationManager,
    val behaviorTrackerHandler: BehaviorTrackerHandler,
    val getMfaJwtUseCase: LoginDataSupplier,
    val getComplianceLogoUrlUseCase: LogoUrlSource,
    val getLogoUrlUseCase: LoginLogoUrlSource,
    val getLoginLayoutConfigurationUseCase: LoginLayoutConfigurationsSource,
    val intentUtils: IntentUtils
) : ViewModel(), LoginCallbacks, LoginActions {

    /**
     * Holds the countdown collection that startTimer launches. startTimer cancels any earlier job
     * before replacing it, so only one countdown started here runs at a time. Each verification
     * path cancels it as soon as its response arrives.
     */
    var timerJob: Job? = null

    /**
     * While this is null and FIT_TO_PLAY is enabled, onCredentialsEntered and showProgress return
     * without showing the popup and without starting a login.
     */
    var torlaLiaConfig: TorlaLiaConfigurationsEntity? = null

    /**
     * Both properties point at this instance, so the UI can reach either interface through the
     * same object.
     */
    val callbacks: LoginViewModel = this
    val actions: LoginViewModel = this

    /**
     * Starts on the Main screen with an empty form. Writes outside updateState would skip the
     * SavedStateHandle copy.
     */
    val stateFlow = MutableStateFlow<LoginUiState>(
        LoginUiState.Main(BaseFormState.FormState())
    )
    /**
     * Has no replay and no buffer. An event emitted while nothing is collecting is dropped. While
     * collectors exist, emit suspends until they take the value.
     */
    val effects = MutableSharedFlow<LoginEvent>()
    /**
     * Keeps the latest value for replay, so a collector that subscribes late still receives the
     * most recent compliance popup event.
     */
    val effectsReplay = MutableSharedFlow<CompliancePopupEvent>(replay = 1)

    /**
     * Validates the stored username together with the new password. The button is enabled only
     * when validation passes and isTorlaLiaValid is true. For example, a valid pair with
     * FIT_TO_PLAY on and the checkbox unchecked leaves the button disabled. The result is always
     * written as Main, even when the screen was Biometric or SmartLock.
     */
    override fun onPasswordEntered(password: String) {
        val username = currentFormState().username
        val state = validateFormUseCase.validate(username, password)
        val copy = currentFormState().copy(
            username = username,
            password = password,
            error = state.exception,
            loginButtonEnabled = state.success && isTorlaLiaValid(),
        )
        updateState(LoginUiState.Main(copy))
    }

    /**
     * With FIT_TO_PLAY enabled, the login is not run here; the credentials travel in the popup
     * event tagged SMART_LOCK_LOGIN. The method returns whether or not the config has loaded.
     */
    override fun onCredentialsEntered(username: String, password: String) {
        if (isTorlaLiaEnabled()) {
            torlaLiaConfig?.let {
                emitEvent(
                    LoginEvent.LaunchTorlaLiaPopup(
                        it,
                        LoginType.SMART_LOCK_LOGIN,
                        username,
                        password
                    )
                )
            }
            return
        }
        // setLoadingState(true) ticks the fit-to-play checkbox and enables the button only if
        // validation passes. showLoadingState then forces the button on and shows the spinner, so
        // the button ends up enabled either way.
        setLoadingState(true)
        val state = currentFormState()
        updateState(LoginUiState.Main(state))
        showLoadingState()

        viewModelScope.launch {
            loginWithSmartLock(username, password)
        }
    }

    /**
     * Read from the account config on every call; the result is not cached.
     */
    override fun isTorlaLiaEnabled(): Boolean =
        sdk.getAccountConfig().isEnabled(AccountFeatures.FIT_TO_PLAY)

    /**
     * Counterpart of onPasswordEntered for a new username: it keeps the stored password and
     * applies the same enable rule.
     */
    override fun showErrorMessage(username: String) {
        val password = currentFormState().password
        val state = validateFormUseCase.validate(username, password)
        val copy = currentFormState().copy(
            username = username,
            password = password,
            error = state.exception,
            loginButtonEnabled = state.success && isTorlaLiaValid(),
        )
        updateState(LoginUiState.Main(copy))
    }

    /**
     * Outside OtpAuth or ResendOtpFailed, this starts from an empty OtpFormState and still
     * switches the screen to OtpAuth.
     */
    override fun setRememberMe(checked: Boolean) {
        val state = currentOtpFormState()
        val copy = state.copy(
            rememberThisDeviceCheckBoxState = checked,
        )
        updateState(LoginUiState.OtpAuth(copy))
    }

    /**
     * Closes the screen and records the dismissal.
     */
    override fun onSubmit() {
        updateState(LoginUiState.Close)
        logEvent(
            action = FireBaseEventProperty.Action.LOGIN,
            event = FireBaseEventProperty.EventName.LOGIN_DISMISS,
            label = FireBaseEventProperty.Label.DISMISS
        )
    }

    override fun onDismiss() {
        emitEvent(LoginEvent.DismissEvent)
    }

    /**
     * Treats the argument as the SSN on the strong-auth form. The existing error is wrapped in a
     * failed LoginResponse so that updateStrongAuthState keeps it while re-checking the zip and
     * SSN.
     */
    override fun onUsernameChanged(ssn: String) {
        val zipcode = currentStrongAuthFormState().zipcode
        val exception = currentStrongAuthFormState().error
        updateStrongAuthState(LoginResponse(success = false, exception = exception), ssn, zipcode)
    }

    /**
     * Treats the argument as the OTP code. The form is captured before the spinner update, and the
     * coroutine works from that capture.
     */
    override fun onPasswordChanged(otpCode: String) {
        val input = currentOtpFormState()
        val verificationId = input.verificationId
        val otpType = input.type

        updateState(LoginUiState.OtpAuth(currentOtpFormState().copy(showLoadingSpinner = true)))

        viewModelScope.launch {

            val request = VerifyOtpInput(
                challenge = Challenge(otpCode, otpType),
                verificationId
            )
            val rememberThisDevice = input.rememberThisDeviceCheckBoxState
            // The remember-device flag comes from the captured form, not from any later change to
            // the checkbox.
            val response = verifyOtpUseCase(request, rememberThisDevice)
            // Cancelled before branching, so a countdown tick cannot override the result. The
            // StrongAuthFailed branch restarts it for another attempt.
            timerJob?.cancel()
            if (response.success) {
                onLoginSucceeded(this@LoginViewModel)
                val username = input.username
                val passw = input.password
                if (username.isNotEmpty() && passw.isNotEmpty()) {
                    // Credentials are stored only when both are non-empty. OTP forms opened
                    // through showOtpAuthRequired carry empty ones, so they are never stored.
                    emitEvent(LoginEvent.StoreCredentials(username, passw))
                }

                if (input.shouldGenerateBiometricToken) {
                    // The token input here carries the OTP form's resendOtpJwt as its third field.
                    generateBiometricTokenUseCase.consume(
                        LoginFormInput(
                            username, passw, input.resendOtpJwt
                        )
                    )
                }

                updateState(LoginUiState.Finished)
                return@launch
            }

            // Failures are matched by exception type. A null exception on a failed response falls
            // to the else branch, which is the timeout state.
            when (response.exception) {
                is LoginException.KycFailure -> {
                    emitEvent(LoginEvent.RefreshEvent)
                }

                is LoginException.TermsAndConditions -> {
                    emitEvent(LoginEvent.FinishEvent)
                }

                is LoginException.StrongAuthFailed -> {
                    // Only attemptsRemain is kept from the server exception. The spinner is
                    // cleared so the user can enter the code again.
                    val exception = response.exception as? LoginException.StrongAuthFailed
                    val newFormState = currentOtpFormState().copy(
                        error = LoginException.StrongAuthFailed(attemptsRemain = exception?.attemptsRemain),
                        showLoadingSpinner = false
                    )
                    updateState(LoginUiState.OtpAuth(newFormState))
                    startTimer()
                }

                is LoginException.ExceededMaxLoginAttempts -> {
                    handleExceededMaxLoginAttempts(this@LoginViewModel)
                    logLoginFailure()
                }

                else -> {
                    // Any failure not matched above is treated as a timeout and moves the screen
                    // to Biometric or Main.
                    handleStrongAuthTimeout(this@LoginViewModel)
                    logLoginFailure()
                }
            }
        }
    }

    /**
     * Falls back to an empty OtpFormState when the screen is not in OtpAuth or ResendOtpFailed, so
     * verificationId and jwt are then empty strings.
     */
    fun currentOtpFormState(): BaseFormState.OtpFormState =
        when (val s = stateFlow.value) {
            is LoginUiState.OtpAuth -> s.formState
            is LoginUiState.ResendOtpFailed -> s.formState
            else -> BaseFormState.OtpFormState()
        }

    /**
     * Returns true when FIT_TO_PLAY is off. Otherwise it returns the validator's result for the
     * current checkbox value.
     */
    fun isTorlaLiaValid(): Boolean {
        val result = if (sdk.getAccountConfig().isEnabled(AccountFeatures.FIT_TO_PLAY)) {
            val isChecked = currentFormState().torlaLiaCheckboxChecked
            validateTorlaLiaUseCase.validate(isChecked).success
        } else true
        return result
    }

    /**
     * This and the next three handlers each clear the stored biometric token first, then rebuild
     * Main through onLoginError with their own exception. That rebuild drops the username and
     * password.
     */
    override fun onForgotPassword() {
        clearBiometricTokenUseCase.invoke()
        onLoginError(LoginException.BiometricLogin(null))
    }

    override fun onSessionExpired() {
        clearBiometricTokenUseCase.invoke()
        onLoginError(LoginException.BiometricLoginLockout(null))
    }

    override fun onClear() {
        clearBiometricTokenUseCase.invoke()
        onLoginError(LoginException.BiometricLogin(null))
    }

    override fun onRetry() {
        clearBiometricTokenUseCase.invoke()
        onLoginError(LoginException.BiometricLoginCancelledByUser(null))
    }

    /**
     * Zip-code counterpart of onUsernameChanged: it keeps the current SSN and the current error.
     */
    override fun showInfoMessage(zipcode: String) {
        val ssn = currentStrongAuthFormState().ssn
        val exception = currentStrongAuthFormState().error
        updateStrongAuthState(LoginResponse(success = false, exception = exception), ssn, zipcode)
    }

    /**
     * Logs the click every time. Unchecking writes false into the form. Checking leaves the form
     * unchanged and emits ResetEvent instead.
     */
    override fun setBiometricEnabled(checked: Boolean) {
        logEvent(
            action = FireBaseEventProperty.Action.CLICK,
            event = FireBaseEventProperty.EventName.CLICK_BIOMETRIC_NEXT_TIME,
            label = FireBaseEventProperty.Label.BIOMETRIC_NEXT_TIME
        )

        if (!checked) {
            val copy = currentFormState().copy(
                biometricCheckBoxChecked = checked,
            )
            updateState(LoginUiState.Main(copy))
        } else {
            emitEvent(LoginEvent.ResetEvent)
        }
    }

    /**
     * Requires the screen to be Main, because the cast throws otherwise. The credentials and
     * rememberMfaJwt are read before the spinner is shown.
     */
    override fun onHelp() {
        val state = (stateFlow.value as LoginUiState.Main).formState
        val username = state.username
        val password = state.password
        val jwt = state.rememberMfaJwt
        showLoadingState()

        viewModelScope.launch {
            val response = loginUseCase(LoginFormInput(username, password, jwt))
            if (response.success) {
                onLoginSucceeded(this@LoginViewModel)
                val username = state.username
                val passw = state.password

                // On this path the credentials are stored without the non-empty check used by the
                // OTP and security-answer paths.
                emitEvent(LoginEvent.StoreCredentials(username, passw))

                if (state.biometricCheckBoxChecked)
                    generateBiometricTokenUseCase.consume(
                        LoginFormInput(state.username, passw, null)
                    )

                // Finished is set before the PelveDexRequired check, so a successful login that
                // still needs OTP setup also emits BackEvent.
                updateState(LoginUiState.Finished)
                handlePelveDexRequired(this@LoginViewModel, response)
                return@launch

            }
            // Handle different failure scenarios
            when (response.exception) {
                is LoginException.StrongAuthRequired -> {
                    // Opens the security-question step with the credentials, so a later success
                    // can store them. isLockOAPopup is not passed and keeps its default of false.
                    showStrongAuthRequired(
                        this@LoginViewModel,
                        email = username,
                        password = password,
                        isRememberEmailChecked = state.biometricCheckBoxChecked,
                        isBiometricTokenPresent = state.biometricTokenPresent,
                        error = response.exception as LoginException.StrongAuthRequired,
                    )
                }

                is LoginException.OtpAuthRequired -> {
                    showOtpAuth(
                        username,
                        password,
                        state.biometricCheckBoxChecked,
                        state.biometricTokenPresent,
                        response.exception as LoginException.OtpAuthRequired
                    )
                }

                is LoginException.KycFailure -> {
                    emitEvent(LoginEvent.RefreshEvent)
                }

                is LoginException.TermsAndConditions -> {
                    emitEvent(LoginEvent.FinishEvent)
                }

                else -> {
                    logLoginFailure()
                    // Passing showProgress as false keeps the button and the fit-to-play checkbox
                    // as they were and only turns the spinner off.
                    updateMainState(response, username, password, false)
                }
            }
        }
    }

    /**
     * Only records a logo click.
     */
    override fun onResume() {
        logEvent(
            action = FireBaseEventProperty.Action.CLICK,
            event = FireBaseEventProperty.EventName.CLICK_LOGO,
            label = FireBaseEventProperty.Label.LOGO
        )
    }

    /**
     * Emits SkipEvent after writing a debug log line.
     */
    override fun onStop() {
        Logger.debug("WebViewDBG handleResponsibleGamingClicked")
        emitEvent(LoginEvent.SkipEvent)
    }

    /**
     * Submits the security answers. The questions and verificationId come from the form's current
     * error. For any error other than StrongAuthRequired or StrongAuthFailed, they fall back to an
     * empty list and an empty string.
     */
    override fun onRegister() {

        val state = currentStrongAuthFormState()
        val (answers, verificationId) = when (val exception = state.error) {
            is LoginException.StrongAuthRequired -> Pair(exception.securityQuestions, exception.verificationId)
            is LoginException.StrongAuthFailed -> Pair(exception.securityQuestions, exception.verificationId)
            else -> Pair(emptyList<String>(), "")
        }
        val bbZipCode = state.zipcode
        val verificationInput = VerifyAnswersInput(
            securityQuestions = answers,
            zipcode = bbZipCode,
            verificationId = verificationId,
            ssn = state.ssn,
        )

        // The MFA token is read once, at submit time, and sent with the stored credentials.
        val mfaJwt = getMfaJwtUseCase.invoke()
        val loginInput = LoginFormInput(
            username = state.username,
            password = state.password,
            rememberMfaJwt = mfaJwt
        )

        // The spinner state is written after `state` was captured, so the coroutine uses the form
        // as it was before the spinner.
        updateState(LoginUiState.StrongAuth(currentStrongAuthFormState().copy(showLoadingSpinner = true)))

        viewModelScope.launch {
            // The form flag is passed to the answer handler as its third argument.
            val lockPopup = state.shouldUseBiometricLoginOnStrongAuthFailure
            val response = verifyAnswersHandler.verifyAnswers(
                verificationInput,
                loginInput,
                lockPopup
            )
            timerJob?.cancel()

            if (response.success) {
                onLoginSucceeded(this@LoginViewModel)

                if (state.username.isNotEmpty() && state.password.isNotEmpty()) {
                    emitEvent(
                        LoginEvent.StoreCredentials(state.username, state.password)
                    )
                }

                if (state.shouldGenerateBiometricToken) {
                    generateBiometricTokenUseCase.consume(
                        LoginFormInput(state.username, state.password, null)
                    )
                }
                updateState(LoginUiState.Finished)
                handlePelveDexRequired(this@LoginViewModel, response)
                return@launch
            }

            when (response.exception) {
                is LoginException.KycFailure -> {
                    emitEvent(LoginEvent.RefreshEvent)
                }

                is LoginException.TermsAndConditions -> {
                    emitEvent(LoginEvent.FinishEvent)
                }

                is LoginException.StrongAuthFailed -> {
                    // Rebuilds the failure with the verificationId and questions from this
                    // submission. The form error is where the next onRegister call reads them back
                    // from.
                    val exception = response.exception as LoginException.StrongAuthFailed
                    updateStrongAuthState(
                        response = LoginResponse.withStrongAuthFailure(
                            response = response,
                            exception = LoginException.StrongAuthFailed(
                                message = exception.message,
                                verificationId = verificationId,
                                securityQuestions = answers,
                                attemptsRemain = exception.attemptsRemain,
                            )
                        ),
                        ssn = state.ssn,
                        zipcode = bbZipCode,
                    )
                    // Restarts the countdown for the next attempt. The earlier countdown was
                    // cancelled as soon as the response arrived.
                    startTimer()
                }

                is LoginException.ExceededMaxLoginAttempts -> {
                    handleExceededMaxLoginAttempts(this@LoginViewModel)
                }

                else -> {
                    handleStrongAuthTimeout(this@LoginViewModel)
                    logLoginFailure()
                }
            }
        }
    }

    /**
     * Records the forgotten-details click and emits CloseEvent.
     */
    override fun onLogout() {
        logEvent(
            action = FireBaseEventProperty.Action.CLICK,
            event = FireBaseEventProperty.EventName.CLICK_FORGOTTEN_DETAILS,
            label = FireBaseEventProperty.Label.FORGOTTEN_DETAILS
        )
        Logger.debug("WebViewDBG handleForgottenDetailsClicked")
        emitEvent(LoginEvent.CloseEvent)
    }

    /**
     * A missing section, null tiles or an empty tile list yield null.
     */
    override fun getLoginFooterText(): String? =
        footerConfigManager.configuration.footerConfig?.sections?.firstOrNull {
            // Matches the section by the exact key. Only the first matching section and its first
            // tile are used.
            it.key == "LoginFooter"
        }?.tiles?.firstOrNull()?.text

    /**
     * Starts the token decryption in its own coroutine and discards the result. The prompt event
     * is launched separately and does not wait for the decryption to finish.
     */
    override fun onBack() {

        viewModelScope.launch {
            getDecryptedTokenUseCase.provide()
        }
        emitEvent(LoginEvent.BiometricPromptEvent)
    }

    /**
     * Biometric counterpart of onCredentialsEntered. The popup event carries null credentials, and
     * the same config-null early return applies.
     */
    override fun showProgress() {
        if (isTorlaLiaEnabled()) {
            torlaLiaConfig?.let {
                emitEvent(
                    LoginEvent.LaunchTorlaLiaPopup(
                        it, LoginType.BIOMETRIC_LOGIN, null, null
                    )
                )
            }
            return
        }
        setLoadingState(true)
        val state = currentFormState()

        updateState(LoginUiState.Main(state))
        showLoadingState()
        viewModelScope.launch {
            loginWithBiometrics()
        }
    }

    /**
     * Ticks the biometric checkbox. A BiometricLoginNotSupported error, as set by
     * onBiometricNotSupported, becomes Irrelevant; any other error is kept.
     */
    override fun hideProgress() {
        val state = currentFormState()

        val exception = state.error

        val copy = state.copy(
            biometricCheckBoxChecked = true,
            error = if (exception is LoginException.BiometricLoginNotSupported)
                LoginException.Irrelevant(null)
            else exception
        )

        updateState(LoginUiState.Main(copy))
    }

    /**
     * Overwrites the fit-to-play checkbox and the button together. With false, the button and
     * checkbox become false and the error is the validator's result for false. With true, the
     * checkbox becomes true, the button follows the credential validation, and the error is the
     * validator's result for true.
     */
    override fun setLoadingState(isLoading: Boolean) {
        val username = currentFormState().username
        val password = currentFormState().password
        val state = validateFormUseCase.validate(username, password)
        if (!isLoading) {
            val copy = currentFormState().copy(
                loginButtonEnabled = isLoading,
                torlaLiaCheckboxChecked = false,
                error = validateTorlaLiaUseCase.validate(isLoading).exception,
            )

            updateState(LoginUiState.Main(copy))
        } else {
            val copy = currentFormState().copy(
                loginButtonEnabled = isLoading && state.success,
                torlaLiaCheckboxChecked = true,
                error = validateTorlaLiaUseCase.validate(isLoading).exception,
            )

            updateState(LoginUiState.Main(copy))
        }
    }

    /**
     * Only records a login failure.
     */
    override fun onCancel() {
        logLoginFailure()
    }

    /**
     * Builds a new FormState from defaults rather than copying the current one, so the credentials
     * and checkboxes reset. Only the progress-bar flag, fit-to-play visibility, MFA token and the
     * given error are set.
     */
    override fun onLoginError(exception: LoginException) {
        val isTorlaLiaEnabled = isTorlaLiaEnabled()
        val needsProgress = sdk.getAccountConfig().isEnabled(AccountFeatures.OTP_PROGRESS_BAR)
        val jwt = getMfaJwtUseCase.invoke()
        val copy = BaseFormState.FormState(
            showOtpProgressBar = needsProgress,
            showTorlaLia = isTorlaLiaEnabled,
            rememberMfaJwt = jwt,
            error = exception
        )
        updateState(LoginUiState.Main(copy))
    }

    /**
     * Records the join-now click and emits ContinueEvent.
     */
    override fun onLoginStarted() {
        Logger.debug("WebViewDBG handleRegistrationClicked")
        logEvent(
            action = FireBaseEventProperty.Action.CLICK,
            event = FireBaseEventProperty.EventName.CLICK_JOIN_NOW,
            label = FireBaseEventProperty.Label.JOIN_NOW
        )
        emitEvent(LoginEvent.ContinueEvent)
    }

    /**
     * Calls both logo sources on every call; nothing is cached.
     */
    override fun getLoginUiLogos(): LoginUiLogos =
        LoginUiLogos(
            complianceLogoUrl = getComplianceLogoUrlUseCase(),
            productLogoUrl = getLogoUrlUseCase()
        )

    /**
     * Read from the source on every call.
     */
    override fun getLoginLayoutConfigurations(): LoginLayoutConfigurationsEntity = getLoginLayoutConfigurationUseCase()

    /**
     * Unticks the biometric checkbox and records the not-supported error, which hideProgress later
     * turns into Irrelevant.
     */
    override fun onBiometricNotSupported() {
        val copy = currentFormState().copy(
            biometricCheckBoxChecked = false,
            error = LoginException.BiometricLoginNotSupported(null)
        )
        updateState(LoginUiState.Main(copy))
    }

    /**
     * Requests a new OTP using the current OTP form's resend token and verificationId. On any
     * other screen, the empty fallback form makes both of them empty strings. A successful resend
     * leaves the state unchanged.
     */
    override fun onLoginSuccess() {
        viewModelScope.launch {
            val input = currentOtpFormState()
            val request = ResendOtpRequest(
                input.resendOtpJwt,
                input.verificationId
            )

            val response = resendOtpUseCase(request)

            if (!response.success) {
                val error = LoginException.ResendOtpFailed(null)
                val newState = currentOtpFormState().copy(
                    error = error,
                    showLoadingSpinner = false
                )
                updateState(LoginUiState.ResendOtpFailed(newState))
            }
        }
    }

    /**
     * Only Main, Biometric and SmartLock carry this form. On the OTP or strong-auth screens it
     * returns an empty form, so copies built from it lose whatever that form held.
     */
    fun currentFormState(): BaseFormState.FormState =
        when (val s = stateFlow.value) {
            is LoginUiState.Main -> s.formState
            is LoginUiState.Biometric -> s.formState
            is LoginUiState.SmartLock -> s.formState
            else -> BaseFormState.FormState()
        }

    /**
     * Null fields on the exception become empty strings. The OTP settings are copied from
     * configuration at this moment. The error starts as Irrelevant, and the countdown starts once
     * the screen is set.
     */
    fun showOtpAuth(
        username: String,
        password: String,
        isRememberEmailChecked: Boolean,
        isBiometricTokenPresent: Boolean,
        error: LoginException.OtpAuthRequired
    ) {
        val newFormState = BaseFormState.OtpFormState(
            username = username,
            password = password,
            verificationId = error.verificationId ?: "",
            resendOtpJwt = error.resendOtpJwt ?: "",
            type = error.type ?: "",
            shouldGenerateBiometricToken = isRememberEmailChecked,
            biometricTokenPresent = isBiometricTokenPresent,
            error = LoginException.Irrelevant(null),
            rememberThisDeviceEnabled = appConfigurationManager.otpConfiguration.rememberThisDeviceEnabled,
            resendOtpEnabled = appConfigurationManager.otpConfiguration.resendOtpEnabled,
            noAccessPhoneNumberFAQLink = appConfigurationManager.otpConfiguration.noAccessPhoneNumberFAQLink,
            otpCodeValidity = appConfigurationManager.otpConfiguration.otpCodeValidity,
            rememberThisDeviceCheckedByDefault = appConfigurationManager.otpConfiguration.rememberThisDeviceCheckedByDefault,
            showOtpProgressBar = sdk.getAccountConfig().isEnabled(AccountFeatures.OTP_PROGRESS_BAR)
        )
        updateState(LoginUiState.OtpAuth(newFormState))
        startTimer()
    }

    /**
     * Forces the button on and shows the spinner, always writing the result as Main.
     */
    fun showLoadingState() {
        val copy = currentFormState().copy(
            loginButtonEnabled = true,
            showLoadingSpinner = true
        )
        updateState(LoginUiState.Main(copy))
    }

    /**
     * Acts on the given viewModel rather than on this. Callers in this class pass this, so the
     * state and timer updated are the same ones.
     */
    fun showStrongAuthRequired(
        viewModel: LoginViewModel,
        email: String = "",
        password: String = "",
        isRememberEmailChecked: Boolean = false,
        isBiometricTokenPresent: Boolean = false,
        error: LoginException.StrongAuthRequired,
        isLockOAPopup: Boolean = false
    ) {
        val newFormState = BaseFormState.StrongAuthFormState(
            username = email,
            password = password,
            shouldGenerateBiometricToken = isRememberEmailChecked,
            biometricTokenPresent = isBiometricTokenPresent,
            showOtpProgressBar = viewModel.sdk.getAccountConfig().isEnabled(AccountFeatures.OTP_PROGRESS_BAR),
            error = error,
            shouldUseBiometricLoginOnStrongAuthFailure = isLockOAPopup
        )
        viewModel.updateState(LoginUiState.StrongAuth(newFormState))
        viewModel.startTimer()
    }

    /**
     * Cancels any earlier countdown, then collects the new flow in viewModelScope. Each false
     * value triggers the timeout handling, and true values are ignored. handleStrongAuthTimeout
     * cancels this same job, which ends the collection.
     */
    fun startTimer() {
        timerJob?.cancel()
        timerJob = timeoutCountDownUseCase()
            .onEach {
                if (!it) handleStrongAuthTimeout(this@LoginViewModel)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Shared failure record used by several branches.
     */
    fun logLoginFailure() {
        logEvent(
            action = FireBaseEventProperty.Action.LOGIN,
            event = FireBaseEventProperty.EventName.LOGIN_FAILURE,
            label = FireBaseEventProperty.Label.LOGIN_FAILURE
        )
    }

    /**
     * Every event is sent under the APP_LOGIN category, with the given action and label.
     */
    fun logEvent(
        action: FireBaseEventProperty.Action,
        event: FireBaseEventProperty.EventName,
        label: FireBaseEventProperty.Label
    ) {
        behaviorTrackerHandler.trackFirebaseEvent(
            event,
            EventDetails(
                FireBaseEventProperty.Category.APP_LOGIN, action,
                label
            )
        )
    }

    /**
     * showProgress set to true turns both the button and the fit-to-play checkbox off; false keeps
     * their old values. The spinner is always turned off.
     */
    fun updateMainState(
        response: LoginResponse,
        username: String,
        password: String,
        showProgress: Boolean
    ) {
        val oldState = currentFormState()
        val newState = currentFormState().copy(
            username = username,
            password = password,
            error = response.exception,
            loginButtonEnabled = if (showProgress) false else oldState.loginButtonEnabled,
            showLoadingSpinner = false,
            torlaLiaCheckboxChecked = if (showProgress) false else oldState.torlaLiaCheckboxChecked
        )
        updateState(LoginUiState.Main(newState))
    }

    /**
     * The value must be a type SavedStateHandle can store, because setting an unsupported type
     * throws.
     */
    fun updateState(loginUiState: LoginUiState) {
        stateFlow.value = loginUiState
        savedStateHandle[UI_FORM_STATE] = loginUiState
    }

    /**
     * Enables the button only when the zip code and SSN pass validation together. The spinner is
     * turned off, and the response's exception replaces the form error.
     */
    fun updateStrongAuthState(
        response: LoginResponse,
        ssn: String,
        zipcode: String,
    ) {
        val newState = currentStrongAuthFormState().copy(
            loginButtonEnabled = validateStrongAuthFormUseCase.isZipAndSsnValid(zipcode, ssn),
            showLoadingSpinner = false,
            ssn = ssn,
            zipcode = zipcode,
            error = response.exception,
        )
        updateState(LoginUiState.StrongAuth(newState))
    }

    /**
     * Returns an empty strong-auth form on any other screen.
     */
    fun currentStrongAuthFormState(): BaseFormState.StrongAuthFormState =
        (stateFlow.value as? LoginUiState.StrongAuth)?.formState ?: BaseFormState.StrongAuthFormState()

    /**
     * Chooses the first screen in priority order: a restored state wins, then an existing
     * biometric token opens Biometric, then Default navigation opens SmartLock, and anything else
     * opens Main with the navigation's error.
     */
    fun initialize(initState: LoginNavigationType) {
        // Restore a previously saved form state if there is one
        savedStateHandle.get<LoginUiState>(UI_FORM_STATE)?.let {
            updateState(it)
        } ?: if (biometricTokenExistsUseCase()) {
            updateState(
                LoginUiState.Biometric(
                    BaseFormState.FormState(
                        biometricTokenPresent = true,
                        error = toLoginException(initState)
                    )
                )
            )
            // Requests the biometric prompt straight away for the Biometric start.
            onBack()
        } else if (initState is LoginNavigationType.Default) {
            updateState(
                LoginUiState.SmartLock(BaseFormState.FormState())
            )
        } else {
            onLoginError(toLoginException(initState))
            viewModelScope.launch { showCompliancePopup() }
        }

        // Apply the MFA token to whichever form is shown
        viewModelScope.launch {
            val mfaJwt = getMfaJwtUseCase()

            val baseState = currentFormState().copy(
                rememberMfaJwt = mfaJwt
            )
            // Rewrites the screen with the MFA token, keeping its type. The token is applied only
            // on Main, Biometric or SmartLock.
            when (stateFlow.value) {
                is LoginUiState.Main -> updateState(LoginUiState.Main(baseState))
                is LoginUiState.Biometric -> updateState(LoginUiState.Biometric(baseState))
                is LoginUiState.SmartLock -> updateState(LoginUiState.SmartLock(baseState))
                else -> BaseFormState.FormState()
            }
            // collect suspends until viewModelScope is cancelled, so this coroutine stays alive
            // for as long as the view model does.
            eventHandler.observe(
                AppEventTypes.AnalyticsEvent
            ).collect(AuthEventCollector(this@LoginViewModel))
        }
        if (isTorlaLiaEnabled()) {
            viewModelScope.launch { getTorlaLiaConfig() }
        }

        // Timeout, ConcurrentDetected, SessionExpiredDetected and OnLogout each launch the
        // compliance popup here, regardless of the screen chosen above.
        when (initState) {
            LoginNavigationType.ConcurrentDetected,
            LoginNavigationType.OnLogout,
            LoginNavigationType.SessionExpiredDetected,
            LoginNavigationType.Timeout -> viewModelScope.launch { showCompliancePopup() }
            else -> Unit
        }

        if (isTorlaLiaEnabled())
            viewModelScope.launch { observeTorlaLiaEvents() }

    }

    /**
     * The update-terms check comes first because such a URL also contains "terms" and would
     * otherwise only be dismissed. Matching is a case-sensitive substring test, and URLs
     * containing neither "terms" nor "login" are ignored.
     */
    fun onWebViewEvent(event: AppEvent.WebViewEvent) {
        if (event.url.contains("updatetermsandconditions")) {
            viewModelScope.launch { silentLoginOnTermsAndConditionsHandled() }
        } else {
            val url = event.url
            if (url.contains("terms")) {
                dismissWebView(url)
            } else if (url.contains("login")) {
                dismissWebView(url)
            }
        }
    }

    /**
     * Asks the web page shown for the login to close.
     */
    fun dismissWebView(url: String) {
        eventHandler.emit(Event.CloseWebView(url), AppEventTypes.NavigationEvent)
    }

    /**
     * Only records the success event; navigation is left to the caller.
     */
    fun onLoginSucceeded(viewModel: LoginViewModel) {
        viewModel.logEvent(
            action = FireBaseEventProperty.Action.LOGIN,
            event = FireBaseEventProperty.EventName.LOGIN_SUCCESS,
            label = FireBaseEventProperty.Label.LOGIN_SUCCESS
        )
    }

    /**
     * Replaces the whole form, so the credentials are cleared and only this error remains.
     */
    fun handleExceededMaxLoginAttempts(viewModel: LoginViewModel) {
        viewModel.updateState(
            LoginUiState.Main(
                formState = BaseFormState.FormState(
                    error = LoginException.ExceededMaxLoginAttempts(null)
                )
            )
        )
    }

    /**
     * Falls back to Biometric when a stored token exists and to Main otherwise, both with the
     * timeout error. The timer is cancelled after the state write.
     */
    fun handleStrongAuthTimeout(viewModel: LoginViewModel) {
        val hasBiometricToken = viewModel.biometricTokenExistsUseCase()

        val newState = if (hasBiometricToken) {
            LoginUiState.Biometric(
                formState = BaseFormState.FormState(
                    error = LoginException.StrongAuthTimeout(null),
                    biometricTokenPresent = true,
                )
            )
        } else {
            LoginUiState.Main(
                formState = BaseFormState.FormState(
                    error = LoginException.StrongAuthTimeout(null),
                )
            )
        }

        viewModel.updateState(newState)
        viewModel.timerJob?.cancel()
    }

    /**
     * PelveDexRequired may arrive on a successful response, so callers check it after setting
     * Finished.
     */
    fun handlePelveDexRequired(
        viewModel: LoginViewModel,
        response: LoginResponse
    ) {
        // Only emits navigation; the Finished state set by the caller stays as it is.
        if (response.exception is LoginException.PelveDexRequired) {
            viewModel.emitEvent(LoginEvent.BackEvent)
        }
    }

    /**
     * Opens the OTP step with empty credentials and no biometric flag, so a later success neither
     * stores credentials nor generates a token.
     */
    fun showOtpAuthRequired(
        model: LoginViewModel,
        exception: LoginException.OtpAuthRequired
    ) {
        model.showOtpAuth(
            username = "",
            password = "",
            isRememberEmailChecked = false,
            isBiometricTokenPresent = false,
            error = exception
        )

    }

    /**
     * Runs the emit in a coroutine so that callers which cannot suspend can still send events.
     * Each event gets its own coroutine.
     */
    fun emitEvent(event: LoginEvent) {
        viewModelScope.launch {
            effects.emit(event)
        }
    }

    companion object {

        /**
         * Key under which updateState saves the screen and from which initialize restores it.
         */
        private const val UI_FORM_STATE = "UI_FORM_STATE"

        /**
         * Maps navigation reasons to the error shown on entry. For example, Timeout gives
         * AutoLogout with timeOut 0. OnLogout and Default both give Irrelevant.
         */
        fun toLoginException(type: LoginNavigationType) = when (type) {
            is LoginNavigationType.Timeout -> LoginException.AutoLogout(timeOut = 0)
            is LoginNavigationType.ConcurrentDetected -> LoginException.ConcurrentLoginDetected(null)
            is LoginNavigationType.SessionExpiredDetected -> LoginException.SessionExpiredDetected(null)
            else -> LoginException.Irrelevant(null)
        }
    }


}
