/*
 * Shows a single free-bets banner row whose visibility can be toggled from outside. Binding stores
 * the banner's layout in viewRoot, and showBanner switches that view between visible and gone. As
 * a result, showBanner only has an effect after the row has been bound at least once.
 */
package com.evlevo.sports.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evlevo.sports.databinding.LayoutFreeBetsBannerBinding

class FreebetsBannerAdapter : RecyclerView.Adapter<FreebetsBannerAdapter.FreebetsBannerViewHolder>() {

    /**
     * Null until the first bind, then holds the layout of the most recently bound holder.
     */
    private var viewRoot: ConstraintLayout? = null


    inner class FreebetsBannerViewHolder(val binding: LayoutFreeBetsBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            this@FreebetsBannerAdapter.viewRoot = binding.freeBetsBannerLayout
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreebetsBannerViewHolder {
        val binding = LayoutFreeBetsBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return FreebetsBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: FreebetsBannerViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.bind()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun showBanner(shouldShow: Boolean) {
        // When viewRoot is null the call does nothing. Otherwise the row stays in the list and
        // only its content view is shown or hidden.
        viewRoot?.run { visibility = if (shouldShow) View.VISIBLE else View.GONE }
    }
}
