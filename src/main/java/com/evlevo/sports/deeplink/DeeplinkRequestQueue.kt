/*
 * Holds one pending deeplink path in memory; each set overwrites it, and clearing resets it to
 * empty.
 */
package com.evlevo.sports.deeplink

object DeeplinkRequestQueue {

    private var deeplinkRequest = ""

    fun getDeeplinkRequest() = deeplinkRequest

    fun setDeeplinkRequest(path: String) {
        deeplinkRequest = path
    }

    fun clearDeeplinkRequest() {
        deeplinkRequest = ""
    }
}
