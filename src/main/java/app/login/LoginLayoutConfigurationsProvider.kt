package app.login

import app.config.impl.LoginLayoutProvider
import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity

/**
 * LoginLayoutConfigurationsProvider is a concrete implementation of the [LoginLayoutConfigurationsSource] function,
 * acting as a wrapper around the [LoginLayoutProvider].
 * @param layoutConfigurationsProvider The provider used to retrieve the login layout configurations.
 */
class LoginLayoutConfigurationsProvider(
    private val layoutConfigurationsProvider: LoginLayoutProvider
): LoginLayoutConfigurationsSource {

    /**
     * This function provides a [LoginLayoutConfigurationsEntity].
     * It calls the [LoginLayoutProvider.getLoginLayoutConfig] function internally.
     * @return [LoginLayoutConfigurationsEntity].
     */
    override fun invoke(): LoginLayoutConfigurationsEntity {
        // Each call asks the layout provider again, so callers see the current configuration.
        return layoutConfigurationsProvider.loginLayoutConfig
    }
}
