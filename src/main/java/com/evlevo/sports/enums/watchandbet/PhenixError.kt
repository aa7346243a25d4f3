/*
 * Error kinds a video stream can report, including a NONE value.
 */
package com.evlevo.sports.enums.watchandbet

enum class PhenixError {
    NONE,
    FAILED_TO_INITIALISE,
    JOIN_ROOM_FAILED,
    STREAM_SUBSCRIBE_FAILED,
    FAILED_TO_JOIN,

    DISCONNECTED,
    OUTSIDE_LOCATION
}
