package app.config5;

import app.config.LittleManMenuConfiguration;

public interface HasSession {
    /**
     * Returns the LittleManMenuConfiguration.
     */
    LittleManMenuConfiguration getLittleManMenuConfiguration();
}
