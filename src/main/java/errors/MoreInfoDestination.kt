package errors

/**
 * The host app's page that tells more about watching and betting.
 */
object MoreInfoDestination : NavigationTarget()
