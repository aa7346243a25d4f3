package com.velnedex.evlevo.features.filedownloader.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receiver used by the Android download manager.
 * It forwards the received broadcast as a "DOWNLOAD_COMPLETED" broadcast.
 */
internal class DownloadListenerService : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent) {
        // The original intent is not forwarded, so listeners of DOWNLOAD_COMPLETED cannot tell
        // which download finished; a null context drops the broadcast.
        context?.sendBroadcast(Intent("DOWNLOAD_COMPLETED"))
    }
}
