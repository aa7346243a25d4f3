/*
 * Background work that passes a stored total play time (0 if absent) into a broadcast with the
 * reminder action, unless the work was stopped first.
 */
package com.velnedex.evlevo.common.regulation

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DalnoRioWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val totalPlayTimeMillis = inputData.getLong("TOTAL_PLAY_TIME", 0L)

            // A stopped worker still reports success but sends no broadcast.
            if (!isStopped) {
                val intent = Intent("ACTION_SHOW_SESSION_REMINDER_POPUP").apply {
                    putExtra("TOTAL_PLAY_TIME", totalPlayTimeMillis)
                }
                applicationContext.sendBroadcast(intent)
            }

            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }
}
