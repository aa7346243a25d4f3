/*
 * Read-only login view state: the logged-in flag, the session id, the logo settings and the layout
 * configurations.
 */
package login2;

import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity;

public interface LoginViewState {
    boolean isLoggedIn();

    String getSessionId();

    LoginUiLogos getSettings();

    LoginLayoutConfigurationsEntity getLayoutConfigurations();
}
