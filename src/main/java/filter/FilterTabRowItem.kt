/*
 * Plain value holding a tab row's display name and its URL.
 */
package filter

data class FilterTabRowItem(val name: String, val url: String)
