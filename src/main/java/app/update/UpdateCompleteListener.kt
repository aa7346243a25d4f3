/*
 * Handles Play's answer to AppUpdateController.attemptGoogleInAppUpdate. It picks the update flow
 * from the reported availability and the allowed update types, records that choice in the
 * controller's updateType, and starts the flow through the controller. When no flow can start, the
 * controller's listener gets showCustomPopup with a status message, the stored url reason and the
 * forceUpdate flag. The choice matters later, because onActivityResult closes the app only for a
 * non-OK result when the type is 2.
 */
package app.update

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import logging.Logger

class UpdateCompleteListener(
    val updateManager: AppUpdateManager,
    val owner: AppUpdateController,
    val immediate: Boolean
) : OnCompleteListener<AppUpdateInfo> {

    override fun onComplete(task: Task<AppUpdateInfo>) {
        if (task.isSuccessful) {
            val info = task.getResult()
            val availability = info.updateAvailability()
            Logger.info("Update Availability ... $availability")
            when (availability) {
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS-> {
                    Logger.info("Update In Progress ... ")
                    // An update is already in progress, so it resumes as immediate; type 2 makes a
                    // refused result close the app.
                    owner.updateType = 2
                    owner.startImmediateUpdate(info)
                }
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    Logger.info("Update Available ... ")

                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        Logger.info("Update Downloaded ... ")
                        // A flexible update that is already downloaded only needs installing, so
                        // updateType is left unchanged and no flow starts.
                        updateManager.completeUpdate()
                    } else {
                        // Chosen flow: 2 = immediate, 3 = flexible, 4 = none
                        owner.updateType = if (immediate && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            // Example: immediate=false with FLEXIBLE allowed gives 3;
                            // immediate=true with neither type allowed gives 4 and the popup.
                            2
                        } else if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            3
                        } else {
                            4
                        }

                        when (owner.updateType) {
                            2 -> {
                                owner.startImmediateUpdate(info)
                            }
                            3 -> {
                                try {
                                    // Unlike the immediate path, this call's SendIntentException
                                    // is caught here; with no registered activity, nothing starts
                                    // and no popup is shown.
                                    owner.startUpdateFlow(info, AppUpdateType.FLEXIBLE)
                                } catch (e: IntentSender.SendIntentException) {
                                    Logger.error(e.message)
                                }
                            }
                            else -> {
                                owner.listener?.showCustomPopup(
                                    "No reason!",
                                    owner.reason,
                                    owner.showDialog
                                )
                            }
                        }
                    }
                }
                else -> {
                    owner.listener?.showCustomPopup(
                        "No Update Available!",
                        owner.reason,
                        owner.showDialog
                    )
                }
            }
        } else {
            owner.listener?.showCustomPopup(
                "Unsuccessful App Update Task Info Completion!",
                owner.reason,
                owner.showDialog
            )
        }
    }
}
