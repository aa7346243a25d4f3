/*
 * Lists regions vertically by name and sends a tap on a row to the navigation listener with that
 * row's region. Assigning the regions property redraws every row, and while it is null the list
 * shows nothing.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.models.api.fixture.Region
import com.evlevo.sports.databinding.RowRegionSwitcherItemBinding
import com.evlevo.sports.util.RegionNavListener

/**
 * RecyclerView adapter for displaying region selections vertically within the region switcher screen.
 */
class RegionSwitcherVerticalAdapter(
    private val navListener: RegionNavListener
) : RecyclerView.Adapter<RegionSwitcherVerticalAdapter.ViewHolder>() {

    var regions: List<Region>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(private val binding: RowRegionSwitcherItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(region: Region) {
            binding.rowRegionSwitcherItemNameLabel.text = region.name

            // The listener is set again on each bind, so a recycled row navigates to the region it
            // now shows rather than the one it showed before.
            binding.root.setOnClickListener {
                navListener.navigateToRegion(region)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val bindings =
            RowRegionSwitcherItemBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(bindings)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This null check pairs with getItemCount returning 0 for null, so no position is bound
        // without a list.
        regions?.let {
            holder.bind(it[position])
        }
    }

    override fun getItemCount(): Int = regions?.size ?: 0
}
