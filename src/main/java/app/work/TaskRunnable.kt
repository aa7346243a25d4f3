/*
 * Runs one of three tasks on a target fixed at construction, casting the target by kind: a timed
 * start step on a c_2 object, a toast through a HelloToastWorker's context, or a FirebaseMessaging
 * call. The target must be of the class that kind expects, or the cast throws ClassCastException.
 */
package app.work

import androidx.work.impl.background.systemalarm.c_2
import util.showToast
import com.velnedex.evlevo.features.devconfig.maintenance.scheduler.HelloToastWorker
import com.google.firebase.messaging.FirebaseMessaging
import i5.a0_2
import y4.g

public class TaskRunnable : Runnable {

    val kind : Int // selects the task: 0 = constraints met, 1 = toast, anything else = Firebase messaging
    val target : Any

    constructor(target : Any, kind : Int){
        this.target = target
        this.kind = kind
    }

    override fun run() {
        when(kind) {
            0 -> (target as c_2).run {
                // g_2 acts as a start flag: the first run sets it to 1, and later runs only log.
                if (g_2 == 0) {
                    g_2 = 1
                    g.d().a(c_2.w, "onAllConstraintsMet for $c")
                    if (d.d.g(v, null)) {
                        val workTimer = d.c
                        val workId = c
                        synchronized(workTimer.d) {
                            g.d().a(a0_2.e, "Starting timer for $workId")
                            workTimer.a(workId)
                            val delayedTask = a0_2.b_2(workTimer, workId)
                            workTimer.b.put(workId, delayedTask)
                            workTimer.c.put(workId, this@run)
                            // The delayed task is stored under workId before it is posted, and it
                            // fires after 600000 ms, which is ten minutes.
                            workTimer.a.a.postDelayed(delayedTask, 600000L)
                        }
                    } else c()
                } else g.d().a(c_2.w, "Already started work for $c")
            }
            1 -> (target as HelloToastWorker).context.showToast("Hello World!")
            else -> FirebaseMessaging.h(target as FirebaseMessaging)
        }
    }
}
