/*
 * Shows one promo banner per list item: it sets the title and body text, loads a background image
 * from a CDN URL with Coil, and optionally shows a single action button. Both the button and the
 * banner report taps by passing a URL to onPromoSelected. The item count and the data for each
 * position come straight from the fixed promos list given to the constructor.
 */
package com.evlevo.sports.adapter.config

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.evlevo.models.api.config.ConfigurationPromoBanner
import com.evlevo.sports.databinding.FragmentMarqueeItemBinding
import com.evlevo.sports.util.buildAssetCDNUrl

class PromoCarouselAdapter(
    private val promos: List<ConfigurationPromoBanner>,
    private val onPromoSelected: (url: String) -> Unit
) : RecyclerView.Adapter<PromoCarouselAdapter.PromoBannerViewHolder>() {

    inner class PromoBannerViewHolder(private val binding: FragmentMarqueeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(promo: ConfigurationPromoBanner) {
            binding.marqueeItemTitleLabel.text = promo.title
            binding.marqueeItemSubtitleLabel.text = promo.body
            // A null image path is passed to buildAssetCDNUrl as an empty path rather than
            // skipping the image load.
            val imageUrl = buildAssetCDNUrl(path = promo.image ?: "")
            val imageLoader = Coil.imageLoader(binding.marqueeItemBackground.context)
            val request = ImageRequest.Builder(binding.marqueeItemBackground.context)
                .data(imageUrl)
                .target(binding.marqueeItemBackground)
                .build()
            // The request is enqueued and runs asynchronously, so the background fills in after
            // bind returns.
            imageLoader.enqueue(request)
            val buttons = promo.buttons
            // The button is shown only when the banner has at least one button, and only the first
            // one is ever used.
            binding.marqueeItemButton.isVisible = buttons.isNotEmpty()

            if (buttons.isNotEmpty()) {
                val firstButton = buttons.first()
                binding.marqueeItemButton.text = firstButton.title
                val url = firstButton.url
                binding.marqueeItemButton.setOnClickListener { onPromoSelected(url) }
                // This listener is replaced below whenever promo.url is non-null. For example,
                // with buttons [A -> u1] and promo.url = u2, the button opens u1 but the banner
                // opens u2; with promo.url null, both open u1.
                binding.root.setOnClickListener { onPromoSelected(url) }
            }
            // A banner-wide url overrides the first button's url for taps on the banner itself
            promo.url?.let { url ->
                binding.root.setOnClickListener { onPromoSelected(url) }
            }
        }
    }

    /**
     * The adapter position indexes promos directly, so it stays in range only while getItemCount
     * returns promos.size.
     */
    override fun onBindViewHolder(holder: PromoBannerViewHolder, position: Int) {
        holder.bind(promos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoBannerViewHolder {
        val binding =
            FragmentMarqueeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return promos.size
    }
}
