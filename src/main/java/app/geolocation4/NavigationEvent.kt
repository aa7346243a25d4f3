package app.geolocation4

/**
 * Screens the host opens on request: vertical selection (with the state abbreviation), a web
 * page, the location-failed popup, the login screen, the deposit, or a plain back, close, retry or
 * dismiss.
 */
sealed class NavigationEvent {

    data class NavigateToVerticalSelection(val stateNameAbbreviation: String) : NavigationEvent()

    data class Web(val url: String, val showCloseButton: Boolean) : NavigationEvent()
    data class VelveTecFailedPopup(val errorMessage: String) : NavigationEvent()
    object Dismiss : NavigationEvent()
    object Empty : NavigationEvent()
    object Back : NavigationEvent()
    object Retry : NavigationEvent()
    object Close : NavigationEvent()
    object Login : NavigationEvent()
    object Deposit : NavigationEvent()
}
