/*
 * A BaseError subtype built from an optional Error value.
 */
package errors

class ErrorState(error: Error?) : BaseError()
