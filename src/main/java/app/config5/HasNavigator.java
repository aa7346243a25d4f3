package app.config5;

import app.config.CurrencyConfiguration;

public interface HasNavigator {
    /**
     * Returns the CurrencyConfiguration.
     */
    CurrencyConfiguration getCurrencyConfig();
}
