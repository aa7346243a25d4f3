/*
 * Main screen state: either empty or holding loaded web view data.
 */
package app.navigation.state

sealed class MainState {
    object EmptyMainState : MainState()
    data class LoadedMainState(val data: WebViewData) : MainState() {
        override fun toString() = "Main(data=$data)"
    }
}
