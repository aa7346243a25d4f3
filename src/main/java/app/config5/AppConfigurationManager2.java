package app.config5;

import app.config.StateConfirmingConfiguration;
import app.config.StateList;
import app.config.VerticalSelectionConfiguration;
import footer.ActivityComponent;
import kotlin.coroutines.Continuation;
import onboarding.permission.GeoLocationConfiguration;

/**
 * Combines all configuration getters with the two loading passes.
 */
public interface AppConfigurationManager2 extends HasPreferences, ActivityComponent, HasSession, HasGateway, HasStore, BallyRewardConfigurationManager, HasNavigator, XmppMessagesConfigurationManager, HasAuthStore, HasSettings {
    GeoLocationConfiguration getGeolocationConfiguration();

    /**
     * Suspending; completes with whether every state-agnostic config loaded.
     */
    Object prepareStateAgnosticConfigs(Continuation<? super Boolean> continuation);

    /**
     * Suspending, with the same calling convention as prepareStateAgnosticConfigs.
     */
    Object prepareStateSpecificConfigs(Continuation<? super Boolean> continuation);

    StateConfirmingConfiguration getStateConfirmingConfiguration();

    VerticalSelectionConfiguration getVerticalSelectionConfiguration();

    StateList getStateListConfiguration();
}
