package app.config5

import app.config.StateConfirmingConfiguration
import app.config.StateList
import app.config.VerticalSelectionConfiguration
import footer.ActivityComponent
import onboarding.permission.GeoLocationConfiguration

/**
 * Combines all configuration getters with the two loading passes.
 */
interface AppConfigurationManager2 : HasPreferences, ActivityComponent, HasSession, HasGateway, HasStore, BallyRewardConfigurationManager, HasNavigator, XmppMessagesConfigurationManager, HasAuthStore, HasSettings {
    val geolocationConfiguration: GeoLocationConfiguration

    /**
     * Suspending; completes with whether every state-agnostic config loaded.
     */
    suspend fun prepareStateAgnosticConfigs(): Boolean

    /**
     * Suspending, with the same calling convention as prepareStateAgnosticConfigs.
     */
    suspend fun prepareStateSpecificConfigs(): Boolean

    val stateConfirmingConfiguration: StateConfirmingConfiguration

    val verticalSelectionConfiguration: VerticalSelectionConfiguration

    val stateListConfiguration: StateList
}
