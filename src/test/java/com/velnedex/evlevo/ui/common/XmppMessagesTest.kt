package com.velnedex.evlevo.ui.common

import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.XmppServer
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.XmppMessagePopupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppRun

/** The chat server's event messages, shown as their popups in the vertical host. */
@RunWith(RobolectricTestRunner::class)
class XmppMessagesTest {
    private val backend = Backend().start()
    private val xmpp = XmppServer().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val member = LoggedInHost(backend, xmpp, run)
    private val app = member.app

    @After
    fun stop() {
        // The chat connection goes first, so that no request of the app's is left in flight.
        try {
            xmpp.stop()
        } finally {
            backend.stop()
        }
    }

    private fun popups(host: FragmentActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<XmppMessagePopupFragment>()

    private fun connected(): FragmentActivity {
        val host = member.open() as FragmentActivity
        assertTrue(xmpp.received.toString(), member.until { LoggedInHost.MEMBER in xmpp.online() })
        return host
    }

    @Test
    fun eachEventTheAppHandlesShowsItsPopup() {
        val host = connected()
        val soon = (System.currentTimeMillis() + 3_600_000).toString()
        val events = listOf(
            Triple("W2GWinEvent", emptyMap(), R.string.w2g_win_popup_title),
            Triple("WagerAccountBetLimitBreached", emptyMap(), R.string.text_stake_limit_title),
            Triple("SessionLimitBlockedEvent", mapOf("coolOffEndTime" to soon, "allowanceInMins" to "60"), R.string.text_wager_blocked_title),
            Triple("SessionLimitExceededEvent", mapOf("coolOffEndTime" to soon, "allowanceInMins" to "60"), R.string.session_limit_exceeded_popup_title),
            Triple("SpendingLimitExceededEvent", mapOf("nextPeriodStartTime" to soon, "allowance" to "75", "totalSpent" to "70",
                "currentWagerAmount" to "12", "limitType" to "SPEND"), R.string.spend_limit_enhanced_popup_title),
            Triple("PendingLimitsAwaitConfirmationEvent", mapOf("limitType" to "DEPOSIT"), R.string.confirm_new_limit_popup_title),
            Triple("DalnoRioEvent", mapOf("sessionDuration" to "3600000", "totalSessionWagers" to "25"), R.string.session_reminder_popup_title),
            Triple("GeoTokenInvalidEvent", emptyMap(), R.string.text_geo_unable_to_locate_title),
            Triple("OutOfJurisdictionEvent", emptyMap(), R.string.text_geo_unable_to_locate_title),
            Triple("UnableToLocateEvent", emptyMap(), R.string.text_geo_unable_to_locate_title),
        )
        for ((type, params, title) in events) {
            assertEquals(1, xmpp.deliver(LoggedInHost.MEMBER, type, params))
            val shown = member.until { run.texts(host).contains(app.getString(title)) }
            assertTrue("$type: ${run.texts(host)}", shown)
            // The spend limit's body says what is left of the allowance (75 - 70), not the wager.
            if (type == "SpendingLimitExceededEvent") assertTrue(run.texts(host).toString(), run.texts(host).any { "You can spend \$5.00 more" in it })
            popups(host).forEach { it.dismiss() }
            member.until { popups(host).isEmpty() }
        }
    }

    @Test
    fun anEventOfAKeyTheAppDoesNotKnowIsIgnored() {
        val host = connected()
        xmpp.deliver(LoggedInHost.MEMBER, "LoyaltyTierChangedEvent", mapOf("tier" to "gold"))
        xmpp.deliver(LoggedInHost.MEMBER, "W2GWinEvent")
        assertTrue(member.until { run.texts(host).contains(app.getString(R.string.w2g_win_popup_title)) })
        assertEquals(1, popups(host).size)
    }
}
