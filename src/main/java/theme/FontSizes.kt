package theme

import androidx.compose.ui.unit.sp

/**
 * Text sizes of the app's header.
 */
object FontSizes {
    /** The title shown instead of the logo on inner screens; shrunk until it fits. */
    val headerTitle = 20.sp
}
