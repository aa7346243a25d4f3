/*
 * One-method contract for string messages; SGPMarketEventInterface forwards JavaScript calls to
 * it.
 */
package com.evlevo.sports.interfaces.samegameparlay

interface JavascriptEventListener {
    fun onMessageReceived(data: String)
}
