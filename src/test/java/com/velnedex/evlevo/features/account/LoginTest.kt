package com.velnedex.evlevo.features.account

import android.app.Activity
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import android.hardware.biometrics.BiometricManager
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import persistence.KeyValueStorage
import start.AppRun

/**
 * Log in from the casino header's LOG IN button (a returning user with a state and vertical
 * stored), against the accounts of the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest : LoginRun() {
    @Test
    fun rightPasswordLogsInAndClosesTheScreen() {
        val login = openLogin()
        logIn(login, "player1", "Secret123")
        screen.await(login) { login.isFinishing }
        run.print(login)
        assertTrue(backend.requests.toString(), backend.requests.contains("POST api/login"))
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun doneOnTheUsernameMovesToThePasswordAndTheLogInGoesOn() {
        val login = openLogin()
        screen.type(login, 0, "player1")
        // the keyboard's Done key on the username field
        screen.imeAction(login, 0)
        screen.await(login) { screen.focused(login, 1) }
        assertTrue(screen.focused(login, 1))
        screen.type(login, 1, "Secret123")
        screen.click(login, LOG_IN)
        screen.await(login) { login.isFinishing }
        assertTrue(backend.requests.toString(), login.isFinishing)
    }

    @Test
    fun wrongPasswordIsShownWithTheAttemptsLeft() {
        val login = openLogin()
        logIn(login, "player1", "wrong-password")
        val error = app.getString(R.string.error_login_incorrect_user_password, 4)
        val texts = screen.await(login) { it.contains(error) }
        run.print(login)
        assertTrue("$texts ${backend.requests}", texts.contains(error))
        assertFalse(login.isFinishing)
    }

    @Test
    fun tooShortUsernameIsShownAsAnErrorAndAnEmptyPasswordKeepsLogInOff() {
        val login = openLogin()
        screen.type(login, 0, "abc")
        val error = app.getString(R.string.error_login_username_length)
        val texts = screen.await(login) { it.contains(error) }
        assertTrue(texts.toString(), texts.contains(error))
        screen.type(login, 0, "player1")
        screen.click(login, LOG_IN)
        run.settle(1000)
        run.print(login)
        assertFalse(backend.requests.toString(), backend.requests.contains("POST api/login"))
        assertFalse(login.isFinishing)
    }

    @Test
    fun smsCodeStepRefusesAWrongCodeAndLogsInWithTheRightOne() {
        val login = openLogin()
        logIn(login, "smsplayer", "Secret123")
        val prompt = app.getString(R.string.login_otp_enter_verification_code)
        screen.await(login) { it.contains(prompt) }
        run.print(login)
        "000000".forEachIndexed { i, digit -> screen.type(login, i, digit.toString()) }
        screen.click(login, LOG_IN)
        val wrong = app.getString(R.string.error_login_strong_auth_failed_error)
        val texts = screen.await(login) { it.contains(wrong) }
        run.print(login)
        assertTrue(texts.toString(), texts.contains(wrong))
        "482913".forEachIndexed { i, digit -> screen.type(login, i, digit.toString()) }
        screen.click(login, LOG_IN)
        screen.await(login) { login.isFinishing }
        assertTrue(backend.requests.count { it == "POST api/login/verify-answers" } == 2)
        assertTrue(login.isFinishing)
        // The member's session: the header shows their balance, and the lobby asks their daily free games.
        val host = run.screens.first { it is CasinoActivity }
        screen.await(host) { texts -> texts.any { it.contains("40.00") } && backend.requests.any { "dynamic-dfgs/games/" in it } }
        run.print(host)
        assertTrue(run.texts(host).toString(), run.texts(host).any { it.contains("40.00") })
        assertTrue(backend.requests.toString(), backend.requests.first { "dynamic-dfgs/games/" in it }.endsWith("/1002"))
    }

    @Test
    fun securityQuestionsAreAskedAndTheRightAnswersLogIn() {
        val login = openLogin()
        logIn(login, "quizplayer", "Secret123")
        val ssn = app.getString(R.string.last_4_digits_of_your_ssn)
        screen.await(login) { it.contains(ssn) }
        run.print(login)
        screen.type(login, 0, "1234")
        screen.type(login, 1, "07030")
        screen.click(login, LOG_IN)
        screen.await(login) { login.isFinishing }
        assertTrue(backend.requests.toString(), backend.requests.contains("POST api/login/verify-answers"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun fitToPlayMustBeConfirmedBeforeLoggingIn() {
        turnOn("FIT_TO_PLAY")
        val login = openLogin()
        val fit = app.getString(R.string.login_fit_to_play)
        screen.await(login) { it.contains(fit) }
        logIn(login, "player1", "Secret123")
        run.settle(1000)
        assertFalse(backend.requests.toString(), backend.requests.contains("POST api/login"))
        screen.click(login, fit)
        screen.click(login, LOG_IN)
        screen.await(login) { login.isFinishing }
        assertTrue(backend.requests.toString(), login.isFinishing)
    }

    @Test
    fun biometricsChosenAtLogInLogTheMemberInNextTimeWithTheirFinger() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val first = openLogin()
        screen.click(first, app.getString(R.string.login_biometric_checkbox))
        logIn(first, "player1", "Secret123")
        screen.await(first) { first.isFinishing }
        val host = run.screens.first { it is CasinoActivity }
        screen.await(host) { "Log out" in it }
        assertTrue(backend.requests.toString(), backend.requests.contains("POST api/login/generate-fingerprint-id-token"))
        screen.click(host, "LOG OUT")
        screen.await(host) { LOG_IN in it }
        screen.click(host, LOG_IN)
        val login = opened(LoginActivity::class.java)
        screen.await(login) { ShadowBiometricPrompt.getCurrentPrompt() != null }
        run.print(login)
        // The member's finger on the sensor.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screen.await(login) { login.isFinishing }
        assertTrue(backend.requests.toString(), backend.requests.contains("POST api/login/fingerprint-id"))
        assertTrue(login.isFinishing)
    }
}
