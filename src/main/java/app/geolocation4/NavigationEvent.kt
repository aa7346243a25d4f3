package app.geolocation4

/**
 * Carries the state abbreviation needed by the vertical selection screen.
 */
sealed class NavigationEvent {

    data class NavigateToVerticalSelection(val stateNameAbbreviation: String) : NavigationEvent()
}
