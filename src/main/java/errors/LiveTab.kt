package errors

/**
 * The host app's live tab.
 */
object LiveTab : Tab()
