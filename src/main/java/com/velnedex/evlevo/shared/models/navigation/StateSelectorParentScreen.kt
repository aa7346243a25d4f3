/*
 * Names the two parent screens a state selection can start from.
 */
package com.velnedex.evlevo.shared.models.navigation

enum class StateSelectorParentScreen {
    GEO_VERIFICATION,
    SIDE_MENU
}
