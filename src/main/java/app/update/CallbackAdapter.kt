/*
 * One adapter object serves five unrelated callback interfaces around a single untyped target.
 * Each override casts target to the type that its callback needs and forwards to it. An instance
 * therefore works only through the interface that matches what it was built with, and any other
 * call throws ClassCastException.
 */
package app.update

import android.animation.Animator
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.animation.AnimatableView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import org.jivesoftware.smack.packet.id.RandomStringStanzaIdSource
import org.jivesoftware.smack.packet.id.StanzaIdSource

class CallbackAdapter(val target: Any) :
    OnCompleteListener<AppUpdateInfo>,
    ListenerSet.Event<AnalyticsListener>,
    AnimatableView.Listener,
    Continuation<Any?, Any?>,
    StanzaIdSource {

    override fun getNewStanzaId(): String =
        RandomStringStanzaIdSource.Factory.b(target as RandomStringStanzaIdSource.Factory)

    override fun invoke(listener: AnalyticsListener) {
        AnalyticsCollector.c0(target as AnalyticsListener.EventTime, listener)
    }

    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    /**
     * When Play returns the update info successfully, this goes straight to the immediate flow.
     * Unlike UpdateCompleteListener, it checks no availability, sets no updateType and does
     * nothing on failure.
     */
    override fun onComplete(task: Task<AppUpdateInfo>) {
        val controller = target as AppUpdateController
        if (task.isSuccessful) {
            controller.startImmediateUpdate(task.getResult())
        }
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? =
        Utils.b(target as TaskCompletionSource<*>, task)
}
