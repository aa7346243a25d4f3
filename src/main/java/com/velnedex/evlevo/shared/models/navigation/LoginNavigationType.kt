/*
 * Models why login is being shown as Parcelable singletons, so the reason can be passed in a
 * Bundle and checked exhaustively with when.
 */
package com.velnedex.evlevo.shared.models.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LoginNavigationType : Parcelable {
    @Parcelize
    object Default : LoginNavigationType

    @Parcelize
    object Timeout : LoginNavigationType

    @Parcelize
    object ConcurrentDetected : LoginNavigationType

    @Parcelize
    object SessionExpiredDetected: LoginNavigationType

    @Parcelize
    object OnLogout: LoginNavigationType
}
