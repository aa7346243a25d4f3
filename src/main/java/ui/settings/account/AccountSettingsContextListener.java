/*
 * Runs field injection for the account settings activity the first time its context becomes
 * available. It uses the activity's generated component and records the work in the activity's
 * injected flag.
 */
package ui.settings.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsActivity;

public final class AccountSettingsContextListener implements OnContextAvailableListener {
    public final AccountSettingsBaseActivity activity;

    public AccountSettingsContextListener(AccountSettingsBaseActivity accountSettingsBaseActivity) {
        this.activity = accountSettingsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AccountSettingsBaseActivity activity = this.activity;
        // The flag makes injection run at most once, even if the context becomes available more
        // than once.
        if (!activity.injected) {
            activity.injected = true;
            // generatedComponent lazily creates the component manager on its first call.
            AccountSettingsGeneratedComponent component = (AccountSettingsGeneratedComponent) activity.generatedComponent();
            // Fails if the activity is not an AccountSettingsActivity.
            AccountSettingsActivity accountSettingsActivity = (AccountSettingsActivity) activity;
            // Injection happens only after the activity has been cast, so a wrong activity type
            // throws before anything is injected.
            component.injectActivity();
        }
    }
}
