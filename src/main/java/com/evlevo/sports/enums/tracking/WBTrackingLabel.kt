/*
 * Lists label text for WB stream events. Each pair holds the two states of one setting, and
 * WBSTREAM_EMPTY sends an empty string.
 */
package com.evlevo.sports.enums.tracking

enum class WBTrackingLabel (val value: String) {
    WBSTREAM_EMPTY(""),
    WBSTREAM_LANDSCAPE("Landscape"),
    WBSTREAM_PORTRAIT("Portrait"),
    WBSTREAM_WIDESCREEN("Widescreen"),
    WBSTREAM_STANDARD("Standard"),
    WBSTREAM_MUTE("Mute"),
    WBSTREAM_UNMUTE("Unmute"),
    WBSTREAM_EXPAND("Expand"),
    WBSTREAM_COLLAPSE("Collapse"),
}
