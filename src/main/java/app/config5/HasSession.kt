package app.config5

import app.config.LittleManMenuConfiguration

interface HasSession {
    /**
     * Returns the LittleManMenuConfiguration.
     */
    val littleManMenuConfiguration: LittleManMenuConfiguration
}
