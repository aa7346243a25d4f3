package app.lazy

import androidx.compose.foundation.lazy.ParentSizeModifier
import androidx.compose.ui.platform.NoInspectorInfo
import modifier.Modifier2

class ParentSizeHolder : ScaleOperations {
    /**
     * Both sizes start at Int.MAX_VALUE until a parent size is written into them.
     */
    val widthState = androidx.compose.runtime.c_2.e(Int.MAX_VALUE)
    val heightState = androidx.compose.runtime.c_2.e(Int.MAX_VALUE)

    /**
     * addScaled passes only heightState and subtractScaled only widthState. The other axis always
     * gets null.
     */
    override fun Modifier2.addScaled(f: Float): Modifier2 = this.then(
        ParentSizeModifier(
            fraction = f,
            inspectorInfo = NoInspectorInfo,
            widthState = null,
            heightState = heightState
        )
    )

    override fun Modifier2.subtractScaled(f: Float): Modifier2 = this.then(
        ParentSizeModifier(
            fraction = f,
            inspectorInfo = NoInspectorInfo,
            widthState = widthState,
            heightState = null
        )
    )
}
