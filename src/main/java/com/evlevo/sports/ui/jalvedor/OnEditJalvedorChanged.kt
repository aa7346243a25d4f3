package com.evlevo.sports.ui.jalvedor

import android.view.View
import com.evlevo.sports.R

/**
 * Handles edit jalvedor state changes and updates UI state.
 */
internal suspend fun JalvedorFragment.onEditJalvedorChanged(edit: Boolean?) {
    // A null value leaves the edit container and its label as they are.
    edit ?: return

    binding.jalvedorEditContainer.root.visibility = if (edit) View.VISIBLE else View.GONE
    // While editing, the label shows the action that ends editing.
    binding.jalvedorEditLabel.text = if (edit) getString(R.string.done) else getString(R.string.edit)
}
