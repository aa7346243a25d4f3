/*
 * Stand-in for the platform API endpoints of the browse part (none yet).
 */
package backend

object BrowseParts {
    val install: (Backend) -> Unit = { }
}
