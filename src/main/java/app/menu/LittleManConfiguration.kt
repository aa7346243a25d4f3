/*
 * Pairs an optional banner link and header with a non-null list of expandable menu entries.
 */
package app.menu

data class LittleManConfiguration(
    val bannerNavigationLink: String?,
    val littleManHeader: String?,
    val expandableMenuList: List<ExpandableMenuElementData>
)
