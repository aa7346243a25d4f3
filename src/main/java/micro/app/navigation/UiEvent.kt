/*
 * Models one-off UI events: none, or a snackbar with optional button action.
 */
package micro.app.navigation

sealed class UiEvent {
    object NoEvent : UiEvent()
    data class ShowSnackBar(val message: String, val buttonTitle: String?, val action: (() -> Unit)?, val displayPeriod: Long = 9000) : UiEvent()
}
