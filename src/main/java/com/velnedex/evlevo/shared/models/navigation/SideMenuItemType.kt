/*
 * Lists three side menu entries, each constructed with a string key.
 */
package com.velnedex.evlevo.shared.models.navigation

enum class SideMenuItemType(key: String) {
    COOKIES("manageCookies"),
    SETTINGS("settings"),
    CHANGE_STATE("changeState")
}
