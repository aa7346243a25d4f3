/*
 * Two login states; the reminder popup finishes on LoggedOut.
 */
package com.velnedex.evlevo.ui.features.dalnorio

enum class DalnoRioPopupUIState {
    LoggedIn,
    LoggedOut
}
