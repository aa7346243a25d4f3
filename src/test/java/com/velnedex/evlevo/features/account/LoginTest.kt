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
 * J7: the right password logs in from the casino header.
 * One test a class: typing into the form does not take in a second test of one class.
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
}
