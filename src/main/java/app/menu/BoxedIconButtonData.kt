/*
 * Groups three Int values with a no-argument callback that a boxed icon button runs when clicked.
 */
package app.menu

data class BoxedIconButtonData(
    val icon: Int,
    val text: Int,
    val contentDescription: Int,
    val onClick: () -> Unit,
)
