/*
 * Injects dependencies into a given AccountSettingsFragment instance.
 */
package ui.settings.account;

import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsFragment;

public interface AccountSettingsFragmentInjector
{
    void injectAccountSettingsFragment(AccountSettingsFragment instance);
}
