/*
 * Adapts one target object to five callback interfaces, so a single class can serve as an activity
 * result callback, a synchronization critical section, a view command, a supplier and an equality
 * comparator. Only onActivityResult reads kind. Each of the other four methods casts target to one
 * fixed type and forwards to a static call on that type, so a target of the wrong type throws
 * ClassCastException.
 */
package app.bridge

import accessibility.ViewCommand
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultCallback
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.features.geolocation.presentation.view.GeoVerificationActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import logging.Logger
import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.util.EqualsUtil
import org.jivesoftware.smack.util.Pair
import org.jivesoftware.smack.util.Supplier

// Shared callback object; for activity results, kind selects which target behaviour runs.
class ActivityCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, ViewCommand, Supplier<Any?>, EqualsUtil.EqualsComperator<Any?> {
    /**
     * The result is cast without a null check, so for kind 0 it must be a non-null Boolean.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
          0 -> {
              val activity = target as WebViewActivity
              val granted = result as Boolean
              if (granted) {
                  // The request is read from the activity when the result arrives, and a null
                  // request is skipped for both grant and deny.
                  val request: PermissionRequest? = activity.permissionRequest
                  // Only video capture is granted, even if the request asked for other resources.
                  request?.grant(arrayOf("android.webkit.resource.VIDEO_CAPTURE"))
              } else {
                  val request: PermissionRequest? = activity.permissionRequest
                  request?.deny()
                  Logger.shared.log("Requires camera permission")
              }
          }

       else -> {
              val context: Context = target as GeoVerificationActivity
              // The broadcast carries no extras, so receivers learn only that a result arrived,
              // not what it was.
              context.sendBroadcast(Intent("action.location.service.result"))
          }
        }
    }
    override fun compare(baseObject: EqualsUtil.Builder, differentObject: Any?) {
        // Both the target and differentObject must be Pair instances; a null differentObject is
        // allowed by the nullable cast.
        Pair.a(target as Pair<*, *>, baseObject, differentObject as Pair<*, *>?)
    }

    override fun execute(): Any? {
        return Uploader.i(target as Uploader)
    }

    override fun get(): Any? {
        return AbstractXMPPConnection.i(target as AbstractXMPPConnection)
    }

    override fun perform(view: View, arguments: ViewCommand.Arguments?): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view, arguments)
    }
}
