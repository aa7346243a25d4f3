/*
 * Gives bet views a FrameLayout base, plus a helper that fills a ComposeView with the bet header
 * title for the given data.
 */
package com.evlevo.sports.views.mybets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import bets.BetHeaderTitle

abstract class BaseBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Member extension, so only subclasses can call it; calling it again on the same view replaces
     * earlier content.
     */
    fun ComposeView.setupBetHeaderTitle(data: BetHeaderTitle) {
        setContent {
            MyBetsBetHeaderTitleView(data = data)
        }
    }
}
