/*
 * Callback to navigate with a quick link for a named sport.
 */
package com.evlevo.sports.util

import quicklinks.QuickLink

internal interface QuickLinkNavListener {
    fun navigateWithQuickLink(quickLink: QuickLink, sportName: String)
}
