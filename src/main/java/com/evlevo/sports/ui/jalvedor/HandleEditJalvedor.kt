/*
 * Switches the quick bottom sheet between edit and normal modes by showing or hiding the edit
 * container and labelling the toggle done or edit.
 */
package com.evlevo.sports.ui.jalvedor

import android.view.View

import com.evlevo.sports.R
import com.evlevo.sports.databinding.BottomSheetQuickJalvedorBinding

internal fun QuickJalvedorBottomSheet.handleEditJalvedor(editing: Boolean?) {
    // A null value means no mode yet, so the views are left untouched.
    if (editing == null) return

    // Show/hide edit mode container
    with((binding as BottomSheetQuickJalvedorBinding).quickJalvedorEditContainer) {
        root.visibility = if (editing) View.VISIBLE else View.GONE
    }

    // Set proper edit mode button text
    (binding as BottomSheetQuickJalvedorBinding).quickJalvedorEditLabel.text = if (editing) {
        getString(R.string.done)
    } else {
        getString(R.string.edit)
    }
}
