package app.config5

import app.config.SideMenuConfiguration

interface HasPreferences {
    /**
     * Returns the SideMenuConfiguration.
     */
    val sideMenuConfiguration: SideMenuConfiguration
}
