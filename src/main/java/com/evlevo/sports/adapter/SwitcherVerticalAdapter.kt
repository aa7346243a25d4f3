package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.databinding.RowSwitcherItemBinding
import com.evlevo.sports.model.sportscompetitionsandregions.SwitcherItem
import com.evlevo.sports.util.SwitcherNavListener
import com.evlevo.sports.util.loadSvg

/**
 * Draws the category options of a switcher from the model class SwitcherItem.
 */
class SwitcherVerticalAdapter(private val navListener: SwitcherNavListener) : RecyclerView.Adapter<SwitcherVerticalAdapter.ViewHolder>() {

    /**
     * Setting the items redraws the whole list.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var items: List<SwitcherItem>? = null
        set(value) {
            // The field must be assigned before notifying, since the redraw reads items through
            // getItemCount and onBindViewHolder.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Class to represent a category option on the switcher.
     */
    inner class ViewHolder(private val binding: RowSwitcherItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sport: SwitcherItem) {
            binding.rowSportSwitcherItemNameLabel.text = sport.name
            // Clicking the row navigates to the selected sport or competition.
            binding.root.setOnClickListener {
                navListener.navigateToSportOrCompetition(sport)
            }
            // retrieves the svg image from the url
            binding.rowSportSwitcherItemEmblemImage.loadSvg(sport.imageUrl, sport.fallbackUrl)
        }
    }

    /**
     * A null list counts as empty, so no rows are bound before items are first set.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // nothing is bound while no items are set
        items?.let {
            // Assumes position is within the current list; replacing items without notifying would
            // break this.
            holder.bind(it[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowSwitcherItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
