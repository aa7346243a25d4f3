/*
 * A mode that either carries a user name or is Empty.
 */
package app.torlalia

sealed class TorlaLiaMode {
    data class WithUser(val userName: String) : TorlaLiaMode()
    object Empty : TorlaLiaMode()
}
