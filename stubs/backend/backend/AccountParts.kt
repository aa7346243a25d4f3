/*
 * Stand-in for the platform API endpoints of the account part (none yet).
 */
package backend

object AccountParts {
    val install: (Backend) -> Unit = { }
}
