/*
 * Reports stream player interactions through WBTrackingManager, each method sending one fixed
 * WBTrackingEvent and WBTrackingLabel pair. Opposite actions share an event and differ only by
 * label, such as collapse and expand, portrait and landscape, widescreen and standard, and mute
 * and unmute. Orientation and size each have a click event and a separate view event. The class
 * holds no state, so deciding when a play is the first one falls to the caller.
 */
package com.evlevo.sports.util.tracking

import com.evlevo.sports.enums.tracking.WBTrackingEvent
import com.evlevo.sports.enums.tracking.WBTrackingLabel
import com.evlevo.sports.util.WBTrackingManager

class WBTracker {
    /**
     * Collapse and expand share STREAM_EXPAND_COLLAPSE, so the label is the only field that tells
     * them apart.
     */
    fun trackWBStreamCollapse() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_EXPAND_COLLAPSE,
            label = WBTrackingLabel.WBSTREAM_COLLAPSE
        )
    }

    fun trackWBStreamExpand() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_EXPAND_COLLAPSE,
            label = WBTrackingLabel.WBSTREAM_EXPAND
        )
    }

    /**
     * A separate event from STREAM_PLAY; nothing here tracks prior plays, so the caller chooses
     * which of the two to send.
     */
    fun trackWBStreamPlaysFirstTime() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_PLAY_FIRSTTIME,
            label = WBTrackingLabel.WBSTREAM_EMPTY
        )
    }

    fun trackWBStreamPlay() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_PLAY,
            label = WBTrackingLabel.WBSTREAM_EMPTY
        )
    }

    /**
     * A pause is reported under the STREAM_STOP event with the empty label.
     */
    fun trackWBStreamPause() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_STOP,
            label = WBTrackingLabel.WBSTREAM_EMPTY
        )
    }

    /**
     * The click event records the user choosing an orientation; the view variants below report the
     * orientation shown with the same labels.
     */
    fun trackWBStreamPortrait() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_ORIENTATION_CLICK,
            label = WBTrackingLabel.WBSTREAM_PORTRAIT
        )
    }

    fun trackWBStreamLandscape() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_ORIENTATION_CLICK,
            label = WBTrackingLabel.WBSTREAM_LANDSCAPE
        )
    }

    fun trackWBStreamViewPortrait() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_ORIENTATION_VIEW,
            label = WBTrackingLabel.WBSTREAM_PORTRAIT
        )
    }

    fun trackWBStreamViewLandscape() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_ORIENTATION_VIEW,
            label = WBTrackingLabel.WBSTREAM_LANDSCAPE
        )
    }

    /**
     * Size clicks and size views mirror the orientation pair, with WIDESCREEN and STANDARD as the
     * labels.
     */
    fun trackWBStreamWidescreen() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_SIZE_CLICK,
            label = WBTrackingLabel.WBSTREAM_WIDESCREEN
        )
    }

    fun trackWBStreamStandard() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_SIZE_CLICK,
            label = WBTrackingLabel.WBSTREAM_STANDARD
        )
    }

    fun trackWBStreamViewWidescreen() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_SIZE_VIEW,
            label = WBTrackingLabel.WBSTREAM_WIDESCREEN
        )
    }

    fun trackWBStreamViewStandard() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_SIZE_VIEW,
            label = WBTrackingLabel.WBSTREAM_STANDARD
        )
    }

    /**
     * Mute and unmute both use STREAM_MUTE, with the label giving the new state.
     */
    fun trackWBStreamMute() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_MUTE,
            label = WBTrackingLabel.WBSTREAM_MUTE
        )
    }

    fun trackWBStreamUnMute() {
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_MUTE,
            label = WBTrackingLabel.WBSTREAM_UNMUTE
        )
    }

    /**
     * The only method that takes input: the caller's error text is forwarded as the error argument
     * next to the empty label.
     */
    fun trackWBStreamError(error: String){
        WBTrackingManager.trackEvent(
            event = WBTrackingEvent.STREAM_ERROR,
            label = WBTrackingLabel.WBSTREAM_EMPTY,
            error = error
        )
    }
}
