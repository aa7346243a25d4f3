/*
 * Models the onboarding screen as Idle until content arrives, then Initialise, which holds the
 * footer, two buttons, pages, image flags and logo URL.
 */
package com.velnedex.evlevo.features.onboarding.viewmodel

import app.menu.Page
import onboarding.Button

sealed class OnBoardingState {
    object Idle : OnBoardingState()
    data class Initialise(
        val footer: String,
        val firstButton: Button,
        val secondButton: Button,
        val closeButtonRoute: String = "",
        val items: List<Page>,
        val showImagePaddings: Boolean,
        val showBackgroundImage: Boolean,
        val logoUrl: String
    ) : OnBoardingState()
}
