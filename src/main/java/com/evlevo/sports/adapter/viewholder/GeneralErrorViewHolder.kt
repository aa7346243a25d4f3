/*
 * Binds an error row by passing the error mode and message straight to the error label's
 * showError.
 */
package com.evlevo.sports.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.sports.databinding.RowGeneralErrorBinding
import com.evlevo.sports.enums.ErrorMode

class GeneralErrorViewHolder(
    val binding: RowGeneralErrorBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(errorMode: ErrorMode, errorString: String) {
        binding.errorLabel.showError(errorMode, errorString)
    }

}
