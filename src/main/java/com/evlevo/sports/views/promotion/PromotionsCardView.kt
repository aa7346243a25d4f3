/*
 * Renders one promotion as a fixed-size rounded card. The image comes from a URL that the view
 * model builds against the network API base URL, and tapping the card passes the promotion back to
 * the caller. The preview helpers build a mock view model and ask it for its data before reading a
 * promotion from it.
 */
package com.evlevo.sports.views.promotion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import coil.compose.AsyncImage

import com.evlevo.sports.Sports
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.interfaces.sportsPromotions.IPromotionsFragmentViewModel
import com.evlevo.sports.interfaces.sportsPromotions.MockPromotionsFragmentViewModel
import com.evlevo.sports.model.promotions.PromotionData
import com.evlevo.sports.util.loadSvgToCompose

@Composable
private fun BasePreviewPromotionLayout() {
    val viewModel = MockPromotionsFragmentViewModel()
    viewModel.getPromotionData()
    PromotionsCardView(viewModel, viewModel.getPromotion(), {})
}

@Composable
private fun PreviewPromotionCard() {
    BasePreviewPromotionLayout()
}

@Composable
fun PromotionsCardView(
    viewModel: IPromotionsFragmentViewModel,
    promotion: PromotionData,
    onClick: (PromotionData) -> Unit
) {

    // The Surface fixes the card's size and corner radius. The image is clipped to the same
    // radius, so its corners match the card.
    Surface(
        shape = RoundedCornerShape(ComposeDimens.unit),
        modifier = Modifier
            .size(ComposeDimens.unit14_5)
    ) {
        // Previews and the layout inspector set inspection mode, so the image request and the
        // context lookup are skipped there and the grey box is drawn instead.
        if (!LocalInspectionMode.current) {
            AsyncImage (
                model = promotion.let{
                    // If the view model returns no URL, the model stays null and no image is
                    // requested. Otherwise the URL is handed to loadSvgToCompose with the current
                    // context.
                    viewModel.getImageUrl(it, Sports.networkAPI.getBaseUrl())?.let {
                        loadSvgToCompose(LocalContext.current, url = it)
                    }
                },
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(ComposeDimens.unit))
                    .clickable { onClick(promotion) }
            )
        } else {
            // Placeholder shown in the layout inspector / preview instead of loading the image
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.LightGray)
            )
        }
    }
}
