/*
 * Sealed set of two main actions: an idle marker, or one carrying WebViewData.
 */
package navigation

internal sealed class MainAction {
    object MainIdle : MainAction()
    data class Main(val data: WebViewData) : MainAction()
}
