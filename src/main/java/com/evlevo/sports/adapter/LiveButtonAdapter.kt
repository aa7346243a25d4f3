/*
 * Shows exactly one row, a see-all-live button, as a RecyclerView list of its own; tapping the
 * button runs the onClick callback passed in, which does nothing by default.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evlevo.sports.databinding.ViewHolderLiveButtonBinding

class LiveButtonAdapter(
    val onClick: () -> Unit = {},
) : RecyclerView.Adapter<LiveButtonAdapter.LiveButtonViewHolder>() {

    inner class LiveButtonViewHolder(
        private val binding: ViewHolderLiveButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The listener is set again on every bind and calls the adapter's onClick, so every
            // bound holder sends the tap to the same callback.
            binding.seeAllLiveBtn.setOnClickListener { onClick() }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LiveButtonAdapter.LiveButtonViewHolder {
        return LiveButtonViewHolder(
            ViewHolderLiveButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LiveButtonViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
