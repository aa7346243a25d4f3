/*
 * Builds modifiers that size content as a fraction of its parent. addScaled attaches only the
 * shared height state, and subtractScaled attaches only the shared width state.
 */
package app.lazy

import androidx.compose.foundation.lazy.ParentSizeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

class ParentSizeHolder : ScaleOperations {
    /**
     * Both states start at Int.MAX_VALUE, and every modifier built by this holder shares them.
     */
    val widthState = androidx.compose.runtime.c_2.e(Int.MAX_VALUE)
    val heightState = androidx.compose.runtime.c_2.e(Int.MAX_VALUE)

    override fun addScaled(modifier: Modifier, f: Float): Modifier = modifier.then(
        ParentSizeModifier(
            fraction = f,
            inspectorInfo = NoInspectorInfo,
            widthState = null,
            heightState = heightState
        )
    )

    override fun subtractScaled(modifier: Modifier, f: Float): Modifier = modifier.then(
        ParentSizeModifier(
            fraction = f,
            inspectorInfo = NoInspectorInfo,
            widthState = widthState,
            heightState = null
        )
    )
}
