package app.update

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import logging.Logger

/**
 * Holds update state shared with UpdateCompleteListener; activity must be set before any flow can
 * start.
 */
class AppUpdateController(val appUpdateManager: AppUpdateManager) {

    // -1 until a flow is chosen; then 2 = immediate, 3 = flexible, 4 = none
    var updateType = -1

    var updateFlowStarted = false

    var showDialog = false

    var reason: String? = null

    var activity: Activity? = null

    var listener: InAppUpdateCallback? = null

    fun startImmediateUpdate(info: AppUpdateInfo) {
        try {
            // Send failures are only logged, so callers see no error.
            startUpdateFlow(info, AppUpdateType.IMMEDIATE)
        } catch (e: IntentSender.SendIntentException) {
            Logger.error(e.message)
        }
    }

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdateFlow(info: AppUpdateInfo, type: Int) {
        Logger.info("startUpdateFlow ... $type")
        // With no activity nothing starts and updateFlowStarted stays false.
        activity?.let {
            // 1 is the request code handed back to the activity
            appUpdateManager.startUpdateFlowForResult(info, type, it, 1)
            // Set only after the call returns, so a thrown send failure leaves it false.
            updateFlowStarted = true
        }
    }
}
