/*
 * Stand-in for the platform API endpoints of the sports part (none yet).
 */
package backend

object SportsParts {
    val install: (Backend) -> Unit = { }
}
