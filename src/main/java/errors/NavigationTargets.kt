package errors

/**
 * The vertical's first screen, as the sports module asks for it.
 */
object RootTarget : NavigationTarget()

/**
 * The promotions screen, as the sports module asks for it.
 */
object Promotions : NavigationTarget()
