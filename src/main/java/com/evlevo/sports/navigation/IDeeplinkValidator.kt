/*
 * Single-method contract for deciding whether a path matches a known route set.
 */
package com.evlevo.sports.navigation

fun interface IDeeplinkValidator {
    fun isDeeplinkValid(path: String): Boolean
}
