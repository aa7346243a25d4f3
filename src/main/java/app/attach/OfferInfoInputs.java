package app.attach;

import accountsettings.AccountSettingsUiEffect;

public interface OfferInfoInputs {
    /**
     * Takes an AccountSettingsUiEffect, but detach takes nothing, so it cannot name which to drop.
     */
    void attach(AccountSettingsUiEffect UiEffect);

    void detach();
}
