/*
 * Maps payment wallet messages from page JavaScript to navigation on the hosting activity and,
 * after a successful deposit, to acquisition and behavior tracking. Each message is first read as
 * a JSON WalletEvent; its data supplies the first-deposit flag, amount, withdrawal id and email,
 * which the when block then uses. A message that is not JSON is matched by its raw text, so plain
 * string commands work too.
 */
package app.webview2

import acquisition.AcquisitionTracker
import android.webkit.JavascriptInterface
import behavior.BehaviorTrackerHandler
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate
import com.google.gson.JsonSyntaxException
import logging.Logger
import webmessage.WalletEvent

class WalletEventBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson,
    private val helpUrl: String,
    private val acquisitionTracker: AcquisitionTracker,
    private val behaviorTrackerHandler: BehaviorTrackerHandler
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // The raw message is used as the type when it isn't a JSON event
        var type: String? = message
        // These stay null unless the event carries data, and they appear in the routes below as
        // the text null when absent.
        var isFirstDeposit: Boolean? = null
        var depositAmount: Double? = null
        var withdrawalId: Int? = null
        var scriptEmail: String? = null

        try {
            val event = gson.fromJson(message, WalletEvent::class.java)
            // A JSON event without a message falls back to the raw text for matching.
            type = event.message ?: message
            val data = event.data
            if (data != null) {
                isFirstDeposit = data.isFirstDeposit
                // The amount is widened to Double, so 25 later prints as 25.0 in the route.
                depositAmount = data.depositAmount?.toDouble()
                // The withdrawal id and email are read in their own try, so a failure there keeps
                // the flag and amount already set.
                try {
                    withdrawalId = data.withdrawalId?.toInt()
                    scriptEmail = data.email
                } catch (ex: JsonSyntaxException) {
                    Logger.error(ex)
                }
            }
        } catch (ex: JsonSyntaxException) {
            Logger.error(ex)
        }

        when (type) {
            "SHOW_DEPOSIT_PAGE" -> {
                webViewEventHandler.navigate("myaccount/deposit")
            }
            "SHOW_WITHDRAW" -> {
                webViewEventHandler.navigate("withdrawInLobby")
            }
            "SHOW_TRANSACTION_HISTORY" -> {
                webViewEventHandler.navigate("paymentHistory")
            }
            "SHOW_DEPOSIT_LIMIT" -> {
                webViewEventHandler.navigate("responsible-gaming#deposit-limits")
            }
            "SHOW_STAYING_IN_CONTROL" -> {
                webViewEventHandler.navigate("myaccount/stayingincontrol")
            }
            "SHOW_HELP_SUPPORT" -> {
                webViewEventHandler.navigate(helpUrl)
            }
            "SHOW_CONTACT_US" -> {
                // Appends a help-centre article path to helpUrl, so helpUrl must end with a slash
                // for the path to join correctly.
                webViewEventHandler.navigate(helpUrl + "hc/en-gb/articles/360009900360-Contact-Us")
            }
            "SHOW_OXA" -> {
                webViewEventHandler.navigate("oxa")
                Logger.info("WRAPPER_EVENTS // SHOW_OXA")
            }
            "SHOW_CREATE_PAYMENT_METHOD" -> {
                webViewEventHandler.navigate("myaccount/createpayaccount")
            }
            "SHOW_SWITCH_PAYMENT_METHOD" -> {
                webViewEventHandler.navigate("myaccount/paymentmethods")
            }
            "SHOW_RESPONSIBLE_GAMING" -> {
                webViewEventHandler.navigate("responsible-gaming")
            }
            "SHOW_VIP_PREFERRED_TERMS_OF_SERVICE" -> {
                webViewEventHandler.navigate("https://www.vippreferred.com/en/terms-of-service")
            }
            "SHOW_UPDATE_BANK" -> {
                webViewEventHandler.navigate("updateBankDetailsInLobby")
            }
            "SEND_EMAIL" -> {
                // Without an email in the data, SEND_EMAIL does nothing.
                scriptEmail?.let { webViewEventHandler.sendEmail(it) }
            }
            "AUTHORISATION_FAILED" -> {
                webViewEventHandler.navigate("login")
            }
            "PAYMENTS_LOBBY_INITIALISED" -> {
                // no-op
            }
            "SUCCESSFUL_DEPOSIT" -> {
                // For example, a first deposit of 25 navigates to
                // depositSuccessful?isFirstDeposit=true&depositAmount=25.0; a missing flag gives
                // isFirstDeposit=null.
                webViewEventHandler.navigate("depositSuccessful?isFirstDeposit=$isFirstDeposit&depositAmount=$depositAmount")
                // Comparing with true makes a null flag count as not a first deposit, so it takes
                // the DEPOSIT_SUCCESS path.
                if (isFirstDeposit == true) {
                    acquisitionTracker.track(AcquisitionType.REGISTRATION_DEPOSIT)
                    // The amount is sent as text, so a missing amount is recorded as the string
                    // null.
                    acquisitionTracker.track(
                        AcquisitionType.REGISTRATION_FIRST_DEPOSIT,
                        mapOf("amount" to depositAmount.toString()),
                        null
                    )
                    // The first deposit is also reported to the behavior tracker as a
                    // new-player-flow click event.
                    behaviorTrackerHandler.track(
                        event = FireBaseEventProperty.EventName.REGISTRATION_FIRST_DEPOSIT,
                        eventDetails = EventDetails(
                            category = FireBaseEventProperty.Category.APP_NEW_PLAYER_FLOW,
                            action = FireBaseEventProperty.Action.CLICK,
                            label = FireBaseEventProperty.Label.REGISTRATION_FIRST_DEPOSIT
                        )
                    )
                } else {
                    acquisitionTracker.track(AcquisitionType.DEPOSIT_SUCCESS)
                }
            }
            "SUCCESSFUL_WITHDRAW" -> {
                // A missing withdrawal id yields the route withdrawalSuccessful?id=null.
                webViewEventHandler.navigate("withdrawalSuccessful?id=$withdrawalId")
            }
        }
    }
}
