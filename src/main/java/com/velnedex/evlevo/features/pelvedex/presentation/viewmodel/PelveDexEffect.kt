/*
 * One-off navigation outcomes the view model emits: a help page, the no-access phone FAQ, home, or
 * nothing.
 */
package com.velnedex.evlevo.features.pelvedex.presentation.viewmodel

sealed class PelveDexEffect {
    data class NavigateToHelpUrl(val helpUrl: String) : PelveDexEffect()
    data class NavigateToFAQNoAccessPhoneNumber(val noAccessPhoneNumberUrl: String) : PelveDexEffect()
    object NoOpEffect : PelveDexEffect()
    object NavigateToHome : PelveDexEffect()
}
