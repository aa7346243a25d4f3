/*
 * Describes one child entry of an expandable menu: a title, a relative URL and a close-button
 * flag.
 */
package app.menu

data class ExpandableMenuElementChildData(
    val title: String,
    val relativeUrl: String,
    val showCloseButton: Boolean,
)
