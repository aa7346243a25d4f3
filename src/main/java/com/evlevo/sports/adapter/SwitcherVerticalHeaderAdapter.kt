/*
 * Supplies a single switcher header row built from a name, an optional icon URL and a
 * RankableSportType, all given at construction. On bind, the row loads the icon as an SVG when
 * iconUrl is set and hides the image otherwise. It then chooses the label string by type.
 */
package com.evlevo.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.evlevo.models.enums.RankableSportType
import com.evlevo.sports.R
import com.evlevo.sports.databinding.SwitcherConcatHeaderRowBinding
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.fetchSportCompetitionLogoFileName
import com.evlevo.sports.util.loadSvg

internal class SwitcherVerticalHeaderAdapter(
    private val name: String,
    private val imageLoader: ImageLoader?,
    private val iconUrl: String?,
    private val type: RankableSportType
) : RecyclerView.Adapter<SwitcherVerticalHeaderAdapter.ViewHolder>() {

    /**
     * Header row of the switcher: name, optional icon and the "all" label for the type.
     */
    internal inner class ViewHolder(private val binding: SwitcherConcatHeaderRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.switcherConcatHeaderImageLabel.text = name
            if (iconUrl != null) {
                binding.switcherConcatHeaderImage.isVisible = true

                // The second URL passed to loadSvg is a CDN file under sports-icons whose name is
                // derived from the header name. The third is that folder's own URL. imageLoader
                // may be null and is passed through unchanged.
                val fileName = fetchSportCompetitionLogoFileName(name)

                binding.switcherConcatHeaderImage.loadSvg(
                    iconUrl,
                    buildAssetCDNUrl("sports-icons/$fileName"),
                    buildAssetCDNUrl("sports-icons/"),
                    imageLoader
                )
            } else {
                // Visibility is set in both branches, so a recycled holder never keeps its
                // previous state. isGone takes the view out of the layout entirely.
                binding.switcherConcatHeaderImage.isGone = true
            }

            // Sport and Competition each get their own label. Every other type falls into else and
            // gets the regions text.
            binding.switcherConcatHeaderAllLabel.text = when (type) {
                RankableSportType.Sport -> binding.root.resources.getString(R.string.switcher_all_sports_text)
                RankableSportType.Competition -> binding.root.resources.getString(R.string.switcher_all_competitions_text)
                else -> binding.root.resources.getString(R.string.switcher_all_regions_text)
            }
        }
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: SwitcherVerticalHeaderAdapter.ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SwitcherVerticalHeaderAdapter.ViewHolder {
        return ViewHolder(
            SwitcherConcatHeaderRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
