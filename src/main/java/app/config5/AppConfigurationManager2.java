package app.config5;

import app.config.StateConfirmingConfiguration;
import app.config.StateList;
import app.config.VerticalSelectionConfiguration;
import footer.ActivityComponent;
import kotlin.coroutines.Continuation;
import onboarding.permission.GeoLocationConfiguration;

/**
 * Combines all configuration getters; inherited getter names often do not match the types they
 * return.
 */
public interface AppConfigurationManager2 extends HasPreferences, ActivityComponent, HasSession, HasGateway, HasStore, BallyRewardConfigurationManager, HasNavigator, XmppMessagesConfigurationManager, HasAuthStore, HasSettings {
    GeoLocationConfiguration getTracker();

    /**
     * Suspending; the raw Continuation leaves the result type unchecked.
     */
    Object initialize(Continuation continuation);

    /**
     * Suspending, with the same calling convention as initialize.
     */
    Object refresh(Continuation continuation);

    StateConfirmingConfiguration getStateConfirmingConfiguration();

    VerticalSelectionConfiguration getVerticalSelectionConfiguration();

    StateList getStateList();
}
