package errors

/**
 * The host app's terms and conditions page.
 */
object TermsAndConditionsScreen : NavigationTarget()
