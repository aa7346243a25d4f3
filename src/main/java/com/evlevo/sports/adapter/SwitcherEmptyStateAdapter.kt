/*
 * The topic and listener are fixed at construction, so every bind renders the same content. The
 * title comes from a string template filled with the topic, and the home button forwards its
 * clicks to navListener.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.R
import com.evlevo.sports.databinding.RowSwitcherEmptyStateBinding
import com.evlevo.sports.util.EmptyStateHomeListener

/**
 * Shows a single empty-state row for a switcher topic, with a button that navigates home.
 */
internal class SwitcherEmptyStateAdapter(
    private val topic: String,
    private val navListener: EmptyStateHomeListener
) : RecyclerView.Adapter<SwitcherEmptyStateAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: RowSwitcherEmptyStateBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind. Because the content never varies, a
         * recycled holder still shows the same row.
         */
        fun bind() {
            binding.switcherEmptyStateHeaderLabel.text =
                itemView.context.getString(R.string.switcher_empty_state_title_template, topic)
            binding.switcherEmptyStateHomeButton.setOnClickListener {
                navListener.navigateToHomeFragment()
            }
        }
    }

    // always a single empty-state row
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is ignored because the adapter only ever has one row.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowSwitcherEmptyStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
