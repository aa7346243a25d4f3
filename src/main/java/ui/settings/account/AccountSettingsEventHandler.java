/*
 * Receives account settings actions: generic view events, cancel, odds format changes, and
 * clearing data with a restart.
 */
package ui.settings.account;

import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsEventType;

public interface AccountSettingsEventHandler {

    void clearDataWithRestart();

    void onCancel();

    void onEvent(AccountSettingsEventType viewEvent);

    void onOddsFormatSelectionChanged(String oddsFormat);
}
