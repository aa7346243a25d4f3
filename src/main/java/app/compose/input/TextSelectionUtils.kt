package app.compose.input

import k1.f0_2

/**
 * Stateless; each call reads the given layout and caches nothing.
 */
internal object TextSelectionUtils {
    /** Returns the boolean flag held by the layout's [f0_2.m] value. */
    @JvmStatic
    fun hasSelection(textLayout: f0_2): Boolean =
        textLayout.m().g
}
