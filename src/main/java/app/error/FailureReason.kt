/*
 * An ErrorReason subtype that carries a failure message as text.
 */
package app.error

class FailureReason(val reason: String) : ErrorReason()
