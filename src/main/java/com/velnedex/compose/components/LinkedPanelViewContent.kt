/*
 * Composable lambda that calls LinkedPanelView with its stored modifier, flags and changed mask,
 * with 1 ORed into that mask.
 */
package com.velnedex.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class LinkedPanelViewContent(
    val instance: ProgressPanel,
    val flags: Int,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int
    ) {
        com.velnedex.compose.components.LinkedPanelView(modifier, `$composer`, flags, changed or 1)
    }
}
