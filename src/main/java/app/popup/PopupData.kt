/*
 * Holds optional popup details; every field defaults to null.
 */
package app.popup

data class PopupData(
    val timeSpent: String? = null,
    val moneySpent: String? = null,
    val limitType: String? = null
)
