/*
 * Web navigation events: go to a given path, finish, or close.
 */
package ui.webview

sealed class WebNavigationEvent {
    data class NavigateTo(val path: String) : WebNavigationEvent()
    object Finish : WebNavigationEvent()
    object Close : WebNavigationEvent()
}
