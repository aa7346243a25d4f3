/*
 * Holds two composable lambdas as fields of one object, so each lambda is created once and the
 * same instance is returned on every read.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.TextDefault
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

internal object ComposableSingletons {
    /**
     * Its receiver is RowScope, so it can only run inside a Row-scoped content slot; it draws
     * SwipeBackgroundView.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = @Composable
    {
        SwipeBackgroundView()
    }
    /**
     * Runs in a ColumnScope, filling the full width at a fixed height of ComposeDimens.unit10.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = @Composable
    {
        TextDefault(
            text = "Swipe Left",
            modifier = Modifier
                .fillMaxWidth()
                .height(ComposeDimens.unit10)
        )
    }
}
