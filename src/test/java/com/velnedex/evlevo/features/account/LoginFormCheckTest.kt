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
 * J7: a too-short username is shown by the form, an empty password by the log-in's answer.
 * One test a class: typing into the form does not take in a second test of one class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginFormCheckTest : LoginRun() {
    @Test
    fun tooShortUsernameAndEmptyPasswordAreShownAsErrors() {
        val login = openLogin()
        screen.type(login, 0, "abc")
        val error = app.getString(R.string.error_login_username_length)
        assertTrue(run.texts(login).toString(), run.texts(login).contains(error))
        screen.type(login, 0, "player1")
        screen.click(login, LOG_IN)
        val required = app.getString(R.string.error_login_username_password_required)
        val texts = screen.await(login) { it.contains(required) }
        run.print(login)
        assertTrue(texts.toString(), texts.contains(required))
        assertFalse(login.isFinishing)
    }
}
