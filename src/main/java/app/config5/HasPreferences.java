package app.config5;

import app.config.SideMenuConfiguration;

public interface HasPreferences {
    /**
     * Returns the SideMenuConfiguration.
     */
    SideMenuConfiguration getSideMenuConfiguration();
}
