package app.config5;

import app.config.CurrencyConfiguration;

public interface HasNavigator {
    /**
     * Returns the CurrencyConfiguration, despite the getter being named getNavigator.
     */
    CurrencyConfiguration getNavigator();
}
