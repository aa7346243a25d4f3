package app.config5;

import app.config.ManageMyDetailsConfiguration;

public interface HasStore {
    /**
     * Returns the ManageMyDetailsConfiguration, despite the getter being named getStore.
     */
    ManageMyDetailsConfiguration getStore();
}
