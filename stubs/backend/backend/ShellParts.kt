/*
 * Stand-in for the platform API endpoints of the shell part (none yet).
 */
package backend

object ShellParts {
    val install: (Backend) -> Unit = { }
}
