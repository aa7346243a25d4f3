package com.velnedex.evlevo.features.account

import android.app.Activity
import backend.Backend
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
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
import persistence.KeyValueStorage
import start.AppRun

/**
 * J7: a wrong password is refused by the stand-in and shown.
 * One test a class: typing into the form does not take in a second test of one class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginWrongPasswordTest : LoginRun() {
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
}
