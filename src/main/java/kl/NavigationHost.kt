package kl

/**
 * Marks what the app's navigation is handed to: a vertical's view model or the deep-link router.
 */
interface NavigationHost
