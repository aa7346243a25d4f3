/*
 * Shows an integer progress value as text in a box centred inside a ConstraintLayout, with the box
 * background switched by whether the value is zero.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.velnedex.compose.theme.getBallyColors

object ProgressPanel {

    @Composable
    fun LinkedPanelView(progress: Int, modifier: Modifier) {
        // Zero takes the theme's onError colour; any other value, negative included, takes
        // progressItemColor.
        val primary = if (progress == 0) MaterialTheme.colors.onError else getBallyColors().progressItemColor

        ConstraintLayout(modifier = modifier) {
            val panel = createRef()
            Box(
                modifier = Modifier
                    .constrainAs(panel) { centerTo(parent) }
                    .background(primary)
            ) {
                Text(text = progress.toString())
            }
        }
    }
}
