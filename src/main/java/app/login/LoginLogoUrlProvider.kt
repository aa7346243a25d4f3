package app.login

import app.config.impl.LoginLayoutProvider
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import logo.LogoProvider as LogoProviderImpl

/**
 * LoginLogoUrlProvider is a concrete implementation of the [LoginLogoUrlSource] function,
 * acting as a wrapper around the [LoginLayoutProvider] and the [LogoProviderImpl].
 * @param layoutConfigurationsProvider The provider used to retrieve the login layout configuration.
 * @param logoProvider The provider used to retrieve the logo URL.
 */
class LoginLogoUrlProvider(
    private val layoutConfigurationsProvider: LoginLayoutProvider,
    private val logoProvider: LogoProviderImpl
): LoginLogoUrlSource {

    /**
     * This function provides a string representing the URL of the logo for the login screen.
     * It calls the [LoginLayoutProvider.getLoginLayoutConfig] function internally.
     * @return String representing the URL of the logo.
     */
    override fun invoke(): String {
        // The layout is read on each call so the logo follows configuration changes.
        val layoutConfig = layoutConfigurationsProvider.loginLayoutConfig
        // A vertical login logo uses the default logo URL; otherwise the red product logo is used.
        val logo = if(layoutConfig.loginLogoIsVertical) {
            logoProvider.getDefaultLogoUrl()
        } else {
            logoProvider.getLogoUrl(ProductLogoColor.RED)
        }
        return logo
    }
}
