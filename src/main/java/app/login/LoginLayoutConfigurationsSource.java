/*
 * Supplies the login layout configurations entity when invoked, taking no arguments.
 */
package app.login;

import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity;

public interface LoginLayoutConfigurationsSource {
    LoginLayoutConfigurationsEntity invoke();
}
