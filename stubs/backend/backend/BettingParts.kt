/*
 * Stand-in for the platform API endpoints of the betting part (none yet).
 */
package backend

object BettingParts {
    val install: (Backend) -> Unit = { }
}
