package app.config5

import app.config.ManageMyDetailsConfiguration

interface HasStore {
    /**
     * Returns the ManageMyDetailsConfiguration.
     */
    val manageMyDetailsConfiguration: ManageMyDetailsConfiguration
}
