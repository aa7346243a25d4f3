package onboarding

/**
 * A button's label and the route it navigates to.
 */
data class Button(val title: String, val route: String)
