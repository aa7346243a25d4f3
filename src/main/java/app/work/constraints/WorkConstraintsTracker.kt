/*
 * Gathers constraint changes from seven controllers, each built over a tracker taken from
 * ConstraintTrackers, and passes them on to an optional callback. A met event is first filtered so
 * that only specs no controller still holds back go on to onMet, while an unmet event goes on
 * untouched. replaceWorkSpecIds must run before any events arrive, because it hands every
 * controller the spec set and registers this object as their listener; reset later clears pending
 * specs and unhooks those controllers from their trackers. Every method holds the same monitor, so
 * events, replacement and reset never interleave.
 */
package app.work.constraints

import app.work.controllers.ConstraintController
import app.work.controllers.ConstraintController.ConstraintListener
import app.work.controllers.BatteryChargingController
import app.work.controllers.BatteryNotLowController
import app.work.controllers.NetworkUnmeteredController
import app.work.controllers.NetworkConnectedController
import app.work.controllers.NetworkStateController
import app.work.controllers.StorageNotLowController
import app.work.controllers.NetworkMeteredController
import app.work.trackers.ConstraintTrackers
import androidx.work.impl.model.WorkSpec
import androidx.work.Logger
import app.work.constraints.ConstraintsTrackerLog.TAG

class WorkConstraintsTracker(
    trackers: ConstraintTrackers,
    val listener: ConstraintsCallback?
) : ConstraintListener {
    /**
     * The connected, state and metered controllers all read the one networkStateTracker, so a
     * single network change can reach this object through several controllers.
     */
    val constraintControllers: Array<ConstraintController<*>> = arrayOf<ConstraintController<*>>(
        BatteryChargingController(trackers.batteryChargingTracker),
        BatteryNotLowController(trackers.batteryNotLowTracker),
        NetworkUnmeteredController(trackers.networkUnmeteredTracker),
        NetworkConnectedController(trackers.networkStateTracker),
        NetworkStateController(trackers.networkStateTracker),
        StorageNotLowController(trackers.storageNotLowTracker),
        NetworkMeteredController(trackers.networkStateTracker)
    )
    val lock = Any()

    /**
     * The listener receives a spec only if isUnconstrained agrees. For example, if the charging
     * controller reports spec a as met while the network-connected controller still constrains a,
     * then a is dropped from the list.
     */
    override fun onConstraintMet(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            val eligibleWorkSpecIds: MutableList<WorkSpec> = ArrayList<WorkSpec>()
            for (workSpec in workSpecs) {
                // Calling isUnconstrained here takes the lock a second time, which works because
                // JVM monitors are reentrant.
                if (isUnconstrained(workSpec.id)) {
                    eligibleWorkSpecIds.add(workSpec)
                }
            }
            for (workSpec in eligibleWorkSpecIds) {
                Logger.get().debug(TAG, "Constraints met for $workSpec")
            }
            // If listener is null, the filtered list is built and then discarded.
            listener?.onMet(eligibleWorkSpecIds)
        }
    }

    override fun onConstraintUnmet(workSpecs: ArrayList<WorkSpec>) {
        synchronized(lock) {
            listener?.onUnmet(workSpecs)
        }
    }

    /**
     * A controller blocks the spec only when its state is non-null, that state counts as
     * constrained, and the spec is in its workSpecIds; the loop stops at the first such
     * controller, so only that one is logged.
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            var matchedController: ConstraintController<*>? = null
            for (controller in constraintControllers) {
                val state = controller.state
                // A controller whose state is still null is passed over and cannot block the spec.
                if (state != null && controller.isConstrained(state)
                    && controller.workSpecIds.contains(workSpecId)
                ) {
                    matchedController = controller
                    break
                }
            }
            if (matchedController != null) {
                Logger.get().debug(
                    TAG,
                    "Work " + workSpecId + " constrained by " + matchedController.javaClass.simpleName
                )
            }
            return matchedController == null
        }
    }

    /**
     * The three passes must run in order: detach, then replace, then reattach, so any callback
     * that replace might trigger finds no listener set to this object.
     */
    fun replaceWorkSpecIds(workSpecs: Iterable<WorkSpec>) {
        synchronized(lock) {

            // Detach this tracker from all controllers so no event gets triggered while replacing.
            for (constraintController in constraintControllers) {
                if (constraintController.listener != null) {
                    constraintController.listener = null
                    constraintController.updateListener(null, constraintController.state)
                }
            }
            for (constraintController in constraintControllers) {
                constraintController.replace(workSpecs)
            }
            // The inequality check skips controllers that already point here, avoiding a second
            // updateListener call for them.
            for (constraintController in constraintControllers) {
                if (constraintController.listener != this) {
                    constraintController.listener = this
                    constraintController.updateListener(this, constraintController.state)
                }
            }
        }
    }

    fun reset() {
        synchronized(lock) {
            for (controller in constraintControllers) {
                // Only controllers that have pending specs are cleared and removed from their
                // tracker; their listener field is left as it was.
                if (controller.pendingWorkSpecs.isNotEmpty()) {
                    controller.pendingWorkSpecs.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }
}
