/*
 * Two streaming kinds: stream or visualization.
 */
package com.evlevo.models.enums

enum class StreamingType {
    STREAM,
    VISUALIZATION
}
