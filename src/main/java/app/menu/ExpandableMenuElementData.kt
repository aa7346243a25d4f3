/*
 * Describes a top-level expandable entry. Unlike the child entry, its URL and its list of children
 * may be null.
 */
package app.menu

data class ExpandableMenuElementData(
    val defaultExpanded: Boolean,
    val relativeUrl: String?,
    val title: String,
    val showCloseButton: Boolean,
    val children: List<ExpandableMenuElementChildData>?,
)
