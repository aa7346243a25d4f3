package relocation

import android.view.View
import app.compose.swipe.getCenterOffset
import i1.LayoutCoordinates
import t0.FloatRect

class BringIntoViewRequesterImpl(private val view: View) : BringIntoViewRequester {
    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> FloatRect?
    ) {
        val childOffset = getCenterOffset(childCoordinates)
        val currentBounds = boundsProvider() ?: return
        val offsetBounds = currentBounds.translate(childOffset)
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
