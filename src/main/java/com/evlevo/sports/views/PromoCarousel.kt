/*
 * Shows promotional banners in a horizontal list that snaps one page at a time. It hands the
 * banner list and the launch callback to the adapter, and Hilt generates the base class that makes
 * the view injectable.
 */
package com.evlevo.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.evlevo.models.api.config.ConfigurationPromoBanner
import com.evlevo.sports.adapter.config.PromoCarouselAdapter
import com.evlevo.sports.databinding.ViewPromoCarouselBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromoCarousel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_PromoCarousel(context, attrs) {
    private val binding = ViewPromoCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private var carouselAdapter: PromoCarouselAdapter? = null
    private val snapHelper: SnapHelper = PagerSnapHelper()

    /**
     * Each call builds a fresh adapter for the given list. Re-attaching the same PagerSnapHelper
     * to the same RecyclerView returns early without error.
     */
    fun setup(promoItems: List<ConfigurationPromoBanner>, launchPromo: (String) -> Unit) {
        carouselAdapter = PromoCarouselAdapter(promoItems, launchPromo)

        snapHelper.attachToRecyclerView(binding.promoBannersList)
        binding.promoBannersList.adapter = carouselAdapter
    }
}
