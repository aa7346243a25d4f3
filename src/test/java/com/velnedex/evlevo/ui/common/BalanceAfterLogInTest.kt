package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.features.account.LoginRun
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The balance is refreshed from the member's wallet once they log in, and the header shows it, with the
 * account sheet's bonus (playable less withdrawable: 250.50 - 200.00).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BalanceAfterLogInTest : LoginRun() {
    @Test
    fun theHeaderShowsTheWalletBalanceAfterLogIn() {
        val login = openLogin()
        logIn(login, "player1", "Secret123")
        screen.await(login) { login.isFinishing }
        val host = run.screens.first { it is CasinoActivity }
        val bonus = "Bonus \$50.50"
        screen.await(host) { texts -> texts.any { it.contains("250.50") } && bonus in texts }
        run.print(host)
        assertTrue(backend.requests.toString(), backend.requests.contains("GET api/core-platform/wallet-api/v2/wallets/1001"))
        assertTrue(run.texts(host).toString(), run.texts(host).any { it.contains("250.50") } && bonus in run.texts(host))
    }

    @Test
    fun aWalletWithNoPlayableBalanceShowsZeroAfterLogIn() {
        // The member's wallet holds no PLAYABLE balance (only the withdrawable one).
        val accounts = backend.json("accounts.json")!!.asJsonArray
        accounts.map { it.asJsonObject }.first { it["memberId"].asInt == 1001 }.getAsJsonArray("balances")
            .removeAll { it.asJsonObject["balanceType"].asString == "PLAYABLE" }
        backend.put("accounts.json", accounts)
        val host = loggedInHost()
        screen.await(host) { "GET api/core-platform/wallet-api/v2/wallets/1001" in backend.requests && "\$0.00" in it }
        run.print(host)
        assertTrue(backend.requests.toString(), backend.requests.contains("GET api/core-platform/wallet-api/v2/wallets/1001"))
        assertTrue(run.texts(host).toString(), "\$0.00" in run.texts(host))
    }
}
