package app.config5

import app.config.CurrencyConfiguration

interface HasNavigator {
    /**
     * Returns the CurrencyConfiguration.
     */
    val currencyConfig: CurrencyConfiguration
}
