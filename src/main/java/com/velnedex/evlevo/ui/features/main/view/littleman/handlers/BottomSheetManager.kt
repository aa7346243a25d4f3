/*
 * Sets up the Material bottom sheet behavior of a ComposeView and forwards its drag offsets and
 * state changes to the three lambdas passed in. Because init reads the lazy behavior, the view
 * must already have a BottomSheetBehavior in its layout params when this class is constructed.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.handlers

import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.Lazy

import logging.Logger

class BottomSheetManager(
    private val bottomSheet: ComposeView,
    private val onMenuVisibleAction: () -> Unit,
    private val onMenuInvisibleAction: () -> Unit,
    val onMenuSlide: (Float) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    val bottomSheetBehavior: Lazy<BottomSheetBehavior<ComposeView>> = lazy {
        BottomSheetBehavior.from(bottomSheet)
    }

    init {
        bottomSheetBehavior.value.isFitToContents = false
        // With fit-to-contents off, the half-expanded state is used, at 60% of the parent's
        // height.
        bottomSheetBehavior.value.halfExpandedRatio = 0.6f
        bottomSheetBehavior.value.addBottomSheetCallback(this)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        Logger.log("LittleMan - Slide off set = $slideOffset")
        // Only offsets below 0.6 reach onMenuSlide. For example, 0.3 is forwarded, while 0.8 (past
        // half-expanded) is dropped.
        if (slideOffset < 0.6f) {
            onMenuSlide.invoke(slideOffset)
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        Logger.log("LittleMan - State : $newState")
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                onMenuVisibleAction.invoke()
            }

            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                onMenuInvisibleAction.invoke()
            }
        }
    }
}
