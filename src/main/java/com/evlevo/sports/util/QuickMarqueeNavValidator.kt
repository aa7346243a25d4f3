/*
 * True only for a non-null path containing any substring that matches navType.
 */
package com.evlevo.sports.util

internal object QuickMarqueeNavValidator {

    fun validateNavUrl(path: String?, navType: Regex): Boolean {
        return path?.let {
            navType.find(it)
        } != null
    }
}
