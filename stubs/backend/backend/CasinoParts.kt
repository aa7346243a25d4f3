/*
 * Stand-in for the platform API endpoints of the casino part (none yet).
 */
package backend

object CasinoParts {
    val install: (Backend) -> Unit = { }
}
