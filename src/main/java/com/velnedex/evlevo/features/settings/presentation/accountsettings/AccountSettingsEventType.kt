package com.velnedex.evlevo.features.settings.presentation.accountsettings

/**
 * The account settings rows a tap can come from, by the identifier of the row: "about" opens the
 * about screen, "clearData" asks before clearing the app's data.
 */
enum class AccountSettingsEventType(val eventType: String) {
    Settings("about"),
    Close("clearData"),
    UNKNOWN("")
}
