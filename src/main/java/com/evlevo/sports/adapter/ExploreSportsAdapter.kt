/*
 * Renders a list of explore items: each row shows a name, an icon loaded from a primary or
 * fallback URL, and a divider, and a tap passes that row's item to the constructor callback. The
 * whole list is swapped by updateSportsList, which rebinds every row. Binding reads both the item
 * and the current list size, so divider state follows the latest list.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.R
import com.evlevo.sports.databinding.ViewHolderExploreSportBinding
import com.evlevo.sports.model.explore.ExploreItem
import com.evlevo.sports.util.loadSvg

class ExploreSportsAdapter(private val onExploreOptionSelected: (ExploreItem) -> Unit = {}) : RecyclerView.Adapter<ExploreSportsAdapter.ExploreSportViewHolder>() {
    // Empty until updateSportsList is called, so the adapter shows no rows at first.
    private var allSports = emptyList<ExploreItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreSportViewHolder {
        val binding = ViewHolderExploreSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExploreSportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExploreSportViewHolder, position: Int) {
        holder.bind(allSports[position], position)
    }

    override fun getItemCount() = allSports.size

    // Inner so bind can read allSports.lastIndex and the adapter's callback.
    inner class ExploreSportViewHolder(private val binding: ViewHolderExploreSportBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(exploreItem: ExploreItem, position: Int) {
            with(binding) {
                exploreSportNameLabel.text = exploreItem.name
                exploreSportIconImage.contentDescription = exploreItem.name
                // Every bind starts with the icon gone, and nothing in this method or its callback
                // makes it visible again, so showing it is left to loadSvg.
                exploreSportIconImage.isGone = true
                exploreSportIconImage.loadSvg(exploreItem.imageUrl, exploreItem.fallbackUrl) {
                    // Only the first sport type gets its icon tinted
                    when (exploreItem.type) {
                        // Compares against the enum's first declared constant, so reordering
                        // RankableSportType changes which type gets the tint.
                        RankableSportType.entries[0] -> it.drawable.setTint(root.context.getColor(R.color.purpleHue1))
                        else -> {}
                    }
                }
                // The divider is hidden only on the last row; with three items lastIndex is 2, so
                // rows 0 and 1 show it and row 2 does not.
                exploreSportDivider.isVisible = position != allSports.lastIndex
                root.setOnClickListener {
                    onExploreOptionSelected(exploreItem)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSportsList(sportsList: List<ExploreItem>) {
        allSports = sportsList
        // A full refresh rebinds every row, which keeps the position-based dividers correct when
        // the list length changes.
        notifyDataSetChanged()
    }
}
