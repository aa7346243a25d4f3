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

    /**
     * Binds the host: update flows start from [activity] and their outcome goes to [listener].
     */
    fun registerController(listener: InAppUpdateCallback, activity: Activity) {
        this.listener = listener
        this.activity = activity
    }

    /**
     * Asks Play for the update info and runs the matching flow (immediate when [forceUpdate]);
     * when no flow can start, the listener shows the app's own popup with [url].
     */
    fun attemptGoogleInAppUpdate(url: String, forceUpdate: Boolean) {
        reason = url
        showDialog = forceUpdate
        appUpdateManager.appUpdateInfo.addOnCompleteListener(
            UpdateCompleteListener(appUpdateManager, this, forceUpdate)
        )
    }

    /**
     * The result of a flow started with request code 1: a refused or failed immediate update
     * closes the app; any other outcome lets the launcher go on.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != 1) return
        listener?.finishOrRetry(resultCode != Activity.RESULT_OK && updateType == 2)
    }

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
