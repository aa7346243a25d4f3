package com.velnedex.evlevo.ui.features.casino.currency

import app.environment.EnvironmentProvider
import currency.CurrencyApi
import java.util.Currency

/**
 * The currency symbol amounts are shown with: the one of the current environment's locale.
 */
class CurrencyApiImpl(private val environmentProvider: EnvironmentProvider) : CurrencyApi {
    override fun getLabel(): String =
        Currency.getInstance(environmentProvider.resolveEnvironment().locale).getSymbol(environmentProvider.resolveEnvironment().locale)
}
