/*
 * Immutable holder for a name, a code and a sports version.
 */
package about

data class AboutScreenState(
    val name: String,
    val code: String,
    val sportsVersion: String
)
