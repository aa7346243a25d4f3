/*
 * Screen state: either idle, or showing main content built from WebViewData.
 */
package app.navigation2

sealed class ScreenAction {
    object Idle : ScreenAction()
    data class Main(val data: WebViewData) : ScreenAction()
}
