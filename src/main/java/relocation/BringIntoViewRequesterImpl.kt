/*
 * Scrolls an Android View so that a Compose child's bounds come on screen. The provided rect is
 * shifted by the child's center offset and handed to View.requestRectangleOnScreen.
 */
package relocation

import android.view.View
import app.compose.swipe.getCenterOffset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect

class BringIntoViewRequesterImpl(private val view: View) : BringIntoViewRequester {
    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) {
        val childOffset = getCenterOffset(childCoordinates)
        // When the provider has no bounds, the request ends without scrolling.
        val currentBounds = boundsProvider() ?: return
        val offsetBounds = currentBounds.translate(childOffset)
        // Each edge is truncated to Int, so a left of 10.7 becomes 10. Passing false lets the view
        // scroll without jumping at once.
        view.requestRectangleOnScreen(
            android.graphics.Rect(
                offsetBounds.left.toInt(),
                offsetBounds.top.toInt(),
                offsetBounds.right.toInt(),
                offsetBounds.bottom.toInt()
            ),
            false
        )
    }
}
