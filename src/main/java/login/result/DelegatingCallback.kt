/*
 * Adapts one target object to five callback interfaces, each casting target to the type it expects
 * and forwarding to it, so passing the wrong object throws ClassCastException when that callback
 * fires. The critical section cleans up an event store, the insets, display-change and DRM
 * callbacks hand target and their arguments to static helpers, and the activity-result path only
 * logs what came back.
 */
package login.result

import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import i3.k1_2
import logging.Logger

// Each callback expects target to be the object it was created for.
class DelegatingCallback(
    private val target: Any
): ActivityResultCallback<ActivityResult>,
        SynchronizationGuard.CriticalSection<Any?>,
        ViewUtils.OnApplyWindowInsetsListener,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        DrmSessionManagerProvider {

    override fun execute(): Any? {
        // Whatever cleanUp returns becomes the critical section's result.
        return (target as EventStore).cleanUp()
    }

    /**
     * The insets value the helper returns is passed back unchanged as this listener's result.
     */
    override fun onApplyWindowInsets(
        p0: View,
        p1: k1_2,
        p2: ViewUtils.RelativePadding
    ): k1_2 = SearchView.a(target as SearchView, p0, p1, p2)

    override fun onDefaultDisplayChanged(p0: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, p0)
    }

    /**
     * Here target is a DrmSessionManager; it and the media item go to a static helper on
     * ProgressiveMediaSource.Factory, whose result is returned.
     */
    override fun get(p0: MediaItem): DrmSessionManager {
        return ProgressiveMediaSource.Factory.c(target as DrmSessionManager, p0)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as LoginActivity
        // the smart lock handler only logs this result, but it has to be initialised
        activity.smartLockHandler
        // The data intent goes in by its string form, so "null" is logged when the launched
        // activity returned no intent.
        Logger.log("Stored credentials retrieved ${result.resultCode} // ${result.data}")
    }
}
