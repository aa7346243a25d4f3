/*
 * Holds a single setting, the minimum verified age, stored as a String rather than a number.
 */
package ageverification

data class AgeVerificationConfigurations(
    val minimumVerifiedAge: String
)
