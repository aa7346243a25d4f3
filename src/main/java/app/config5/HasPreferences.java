package app.config5;

import app.config.SideMenuConfiguration;

public interface HasPreferences {
    /**
     * Returns the SideMenuConfiguration, despite the getter being named getPreferences.
     */
    SideMenuConfiguration getPreferences();
}
