package errors

/**
 * The outcome of an outside navigation request; ErrorState when it failed.
 */
abstract class BaseError
