package ik

import app.menu.Page
import onboarding.ScreenItem

/**
 * Turns the onboarding screens of the config into the pages the carousel shows, in order.
 */
class OnBoardingPageMapper {
    fun map(screens: List<ScreenItem>): List<Page> = screens.map { Page(imageUrl = it.imageUrl) }
}
