package app.config5;

import app.config.ManageMyDetailsConfiguration;

public interface HasStore {
    /**
     * Returns the ManageMyDetailsConfiguration.
     */
    ManageMyDetailsConfiguration getManageMyDetailsConfiguration();
}
