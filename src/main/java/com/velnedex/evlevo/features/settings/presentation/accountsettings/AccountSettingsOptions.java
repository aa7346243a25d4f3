/*
 * Abstract base for account settings options; AccountSettingsDefault is one case, shared through
 * its static instance.
 */
package com.velnedex.evlevo.features.settings.presentation.accountsettings;

public abstract class AccountSettingsOptions {

    public static final class AccountSettingsDefault extends AccountSettingsOptions {
        public static final AccountSettingsDefault instance = new AccountSettingsDefault();
    }
}
