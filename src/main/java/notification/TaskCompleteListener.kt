/*
 * Adapts a token callback to a Play services task listener. A task that fails or is cancelled is
 * dropped without calling back.
 */
package notification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleteListener constructor(private val callback: (token: String) -> Unit) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            callback(task.result)
        }
    }
}
