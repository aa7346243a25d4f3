/*
 * Shows one error row. Its mode and message are held in the adapter and passed to
 * GeneralErrorViewHolder on each bind, and updateError stores new values and then rebinds that
 * row.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.adapter.viewholder.GeneralErrorViewHolder
import com.evlevo.sports.databinding.RowGeneralErrorBinding
import com.evlevo.sports.enums.ErrorMode

class GeneralErrorAdapter : RecyclerView.Adapter<GeneralErrorViewHolder>() {
    /**
     * Used, together with ErrorMode.ERROR, until the first updateError call.
     */
    private var errorString: String = ""
    private var errorMode: ErrorMode = ErrorMode.ERROR

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralErrorViewHolder {
        val binding = RowGeneralErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeneralErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeneralErrorViewHolder, position: Int) {
        holder.bind(errorMode, errorString)
    }

    override fun getItemCount() = 1

    fun updateError(errorMode: ErrorMode, errorString: String) {
        this.errorString = errorString
        this.errorMode = errorMode
        // Position 0 is the only row, so notifying it makes RecyclerView rebind it with the values
        // just stored.
        notifyItemChanged(0)
    }
}
