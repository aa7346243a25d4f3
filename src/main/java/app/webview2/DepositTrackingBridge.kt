/*
 * Handles deposit, registration and account-page messages from page JavaScript. It parses them as
 * DepositMessage JSON and maps each type to a navigation call, a Firebase event or acquisition
 * tracking. The deposit flag and amount are read first and used only by SUCCESSFUL_DEPOSIT.
 * Malformed JSON is logged, and the raw text is then matched as the type.
 */
package app.webview2

import android.webkit.JavascriptInterface
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.library.trackingcontract.acquisition.AcquisitionType
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Action
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Category
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.EventName
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label
import com.google.gson.Gson
import com.velnedex.evlevo.webview.api.navigate
import com.google.gson.JsonSyntaxException
import bridgemodel.DepositMessage
import acquisition.AcquisitionTracker
import behavior.BehaviorTrackerHandler
import app.storage.TrackingStorage
import logging.Logger

class DepositTrackingBridge(
    webViewEventHandler: WebViewActivity,
    gson: Gson,
    private val helpUrl: String,
    private val acquisitionTracker: AcquisitionTracker,
    private val trackingStorageManager: TrackingStorage,
    private val behaviorTrackerHandler: BehaviorTrackerHandler
) : BaseWebBridge(webViewEventHandler, gson) {

    @JavascriptInterface
    fun postMessage(message: String) {
        // Defaults to the raw message, so a plain string like SHOW_HELP_SUPPORT still matches. The
        // elvis below keeps this value when the JSON has no type.
        var type = message

        var isFirstDeposit : Boolean? = null
        var depositAmount : Double? = null
        try {
            val depositMessage = gson.fromJson(message, DepositMessage::class.java)
            type = depositMessage.type ?: type
            isFirstDeposit = depositMessage.data?.isFirstDeposit
            // Missing data or a missing amount leaves this null.
            depositAmount = depositMessage.data?.amount?.toDouble()
        } catch (je: JsonSyntaxException) {
            Logger.logError(je)
        }

        // Unlisted types and AUTHORISATION_FAILED do nothing.
        when (type) {
            "SHOW_HELP_SUPPORT" -> {
                webViewEventHandler.navigate(helpUrl)
            }
            "REGISTRATION_SUCCESSFUL" -> {
                // Clears the WebView back stack, then logs an ACCOUNT_CREATED event with the
                // registration category and a success label.
                webViewEventHandler.clearHistory()
                behaviorTrackerHandler.trackFirebaseEvent(
                    eventName = EventName.ACCOUNT_CREATED,
                    eventDetails = EventDetails(
                        category = Category.APP_REGISTRATION,
                        action = Action.ACCOUNT_CREATED,
                        label = Label.SUCCESS
                    )
                )
            }
            "SHOW_DEPOSIT_LIMIT" -> {
                webViewEventHandler.navigate("responsible-gaming#deposit-limits")
            }
            "SHOW_RESPONSIBLE_GAMING" -> {
                webViewEventHandler.navigate("responsible-gaming")
            }
            "SHOW_RESPONSIBLE_GAMING_DEPOSIT_LIMITS" -> {
                webViewEventHandler.navigate("responsible-gaming#deposit-limits")
            }
            "SHOW_SS_MORE_INFO" -> {
                webViewEventHandler.navigate("terms#protection")
            }
            "SHOW_CONFIRM_MY_DETAILS" -> {
                webViewEventHandler.navigate("myaccount/confirmmydetails")
            }
            "SUCCESSFUL_DEPOSIT" -> {
                // Null values are written into the route as the text null, for example
                // isFirstDeposit=null&depositAmount=null when data was absent.
                webViewEventHandler.navigate(
                    "depositSuccessful?isFirstDeposit=$isFirstDeposit&depositAmount=$depositAmount"
                )
                // Only an explicit true counts as a first deposit. False and null both record
                // DEPOSIT_SUCCESS.
                if(isFirstDeposit == true){
                    acquisitionTracker.track(AcquisitionType.REGISTRATION_DEPOSIT)
                    // The amount is sent as its string form, for example 25.0 for a parsed amount
                    // of 25, or null when it was missing.
                    acquisitionTracker.track(
                        AcquisitionType.REGISTRATION_FIRST_DEPOSIT,
                        mapOf("amount" to (depositAmount.toString())),
                        null
                    )
                } else {
                    acquisitionTracker.track(AcquisitionType.DEPOSIT_SUCCESS)
                }
            }
            "COMPLETE_COOL_OFF", "AUTH_ERROR" -> {
                // Cool-off completion and auth errors share the same clearCookies route.
                webViewEventHandler.navigate("clearCookies")
            }
            "AUTHORISATION_FAILED" -> {

            }
            else -> {}
        }
    }
}
