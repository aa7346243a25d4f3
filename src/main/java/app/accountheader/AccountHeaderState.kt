/*
 * Holds a header's Int title plus optional back and close callbacks, both null unless given.
 */
package app.accountheader

data class AccountHeaderState(
    val title: Int,
    val onBackClick: (() -> Unit)? = null,
    val onCloseClick: (() -> Unit)? = null,
)
