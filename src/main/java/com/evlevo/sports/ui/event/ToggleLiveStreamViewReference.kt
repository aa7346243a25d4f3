/*
 * Adapts its receiver into a Boolean callback that forwards to toggleLiveStreamView. If the
 * receiver is not an EventFragment, invoke throws on the cast.
 */
package com.evlevo.sports.ui.event

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleLiveStreamViewReference(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, EventFragment::class.java, "toggleLiveStreamView",
    "toggleLiveStreamView(Z)V", 0), Function1<Boolean, Unit> {
    public override fun invoke(visible: Boolean) {
        (receiver as EventFragment).toggleLiveStreamView(visible)
    }
}
