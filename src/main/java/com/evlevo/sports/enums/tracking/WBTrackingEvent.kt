/*
 * Names the stream events for orientation, size, playback, mute, expand or collapse, and errors.
 * Each value is a lower-case snake_case string, with separate view and click events for
 * orientation and size.
 */
package com.evlevo.sports.enums.tracking

enum class WBTrackingEvent (val value: String) {
    STREAM_ORIENTATION_CLICK("stream_orientation_click"),
    STREAM_ORIENTATION_VIEW("stream_orientation_view"),
    STREAM_SIZE_CLICK("stream_size_click"),
    STREAM_SIZE_VIEW("stream_size_view"),
    STREAM_PLAY_FIRSTTIME("stream_play_firsttime"),
    STREAM_PLAY("stream_play"),
    STREAM_STOP("stream_stop"),
    STREAM_MUTE("stream_mute"),
    /**
     * One event covers both expand and collapse. The WBTrackingLabel value Expand or Collapse
     * records which one happened.
     */
    STREAM_EXPAND_COLLAPSE("stream_expand_collapse"),
    STREAM_ERROR("stream_error")

}
