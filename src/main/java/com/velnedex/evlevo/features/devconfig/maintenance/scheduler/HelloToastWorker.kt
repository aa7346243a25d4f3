/*
 * Runs as a WorkManager job that shows a long toast with a string resource and the current time,
 * formatted like "3:07:45 PM" in the device locale, then reports success.
 */
package com.velnedex.evlevo.features.devconfig.maintenance.scheduler

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.velnedex.evlevo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HelloToastWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun doWork(): Result {
        // doWork runs off the main thread, so the toast is posted to the main looper, and success
        // is returned without waiting for it to show.
        handler.post(Runnable {
            Toast.makeText(context, "${context.resources.getString(R.string.coroutine_hello_toast_text)} : ${
                SimpleDateFormat(
                "h:mm:ss a",
                Locale.getDefault()
            ).format(Calendar.getInstance().time)}",
                Toast.LENGTH_LONG
            ).show()
        })
        return Result.success()
    }
}
