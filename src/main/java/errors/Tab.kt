package errors

/**
 * A tab of the host app the sports module can ask to switch to.
 */
abstract class Tab
