/*
 * States that StatusChangeEmitter publishes on the detector's connection status flow.
 */
package com.velnedex.evlevo.features.networkchecker

enum class NetworkStatus {
    CONNECTED, CONNECTING, DISCONNECTED
}
