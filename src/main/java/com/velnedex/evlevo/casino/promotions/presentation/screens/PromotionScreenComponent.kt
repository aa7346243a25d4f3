/*
 * Renders the promotions screen. While the promotion state is empty it shows a spinner. Once
 * loaded, it shows a header above a vertically scrolling FlowRow of tiles. Offer tiles drawn as
 * web views come first, but only when the separate offer state is loaded, and promotion image
 * tiles follow in the same row flow. Tile widths come from the screen width divided by the first
 * category's column count, and one shared modifier gives every tile the same padding, shadow and
 * clipping.
 */
package com.velnedex.evlevo.casino.promotions.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.casino.offers.presentation.screen.OfferTileWebView
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.LoadingSpinner
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.velnedex.evlevo.R
import app.listener.PromotionEventListener
import offers.OffersEntity
import app.navigation.state.MainState as OfferUiState
import app.navigation.state.PromoState as PromotionsUiState
import promotions2.PromotionEntity

@Composable
fun PromotionScreenComponent(
    uiStateHolder: State<PromotionsUiState>,
    viewModelInputs: PromotionEventListener,
    offerUiState: State<OfferUiState>,
    webViewClient: OfferTileWebViewClient
) {
    // Any promotion state other than loaded or empty draws nothing. The value is read again and
    // cast below because Kotlin cannot smart-cast the State's value property.
    when (uiStateHolder.value) {
        is PromotionsUiState.LoadedPromoState -> {
            PromotionsContent(
                uiStateHolder.value as PromotionsUiState.LoadedPromoState,
                viewModelInputs,
                offerUiState,
                webViewClient
            )
        }
        is PromotionsUiState.EmptyPromoState -> LoadingSpinner(modifier = Modifier.fillMaxSize())
        else -> {}
    }
}

@Composable
fun PromotionsContent(
    state: PromotionsUiState.LoadedPromoState,
    viewModelInputs: PromotionEventListener,
    offerUiState: State<OfferUiState>,
    webViewClient: OfferTileWebViewClient
) {
    // Only the first category is used. With null or empty categories, list and columns are both
    // null, so no promotion tiles appear and the width falls back to a single column.
    val categories = state.dataPromo.categories?.firstOrNull()
    val list = categories?.promotions
    val columns = categories?.columns
    // A null dataOffer becomes an empty list, so the offer block renders no tiles even when the
    // offer state is loaded.
    val offers = state.dataOffer?.offerEntityList ?: emptyList()

    val paddingAll = Modifier
        .fillMaxSize()
        .padding(horizontal = Paddings.medium)

    Column(paddingAll) {
        Text(
            text = stringResource(R.string.promotions_header),
            style = MaterialTheme.typography.h5,
            modifier = Modifier
                .padding(vertical = Paddings.medium)
        )
        PromotionListComponent(offers, list, columns, viewModelInputs, offerUiState, webViewClient)
    }
}

@Composable
fun PromotionListComponent(
    offerList: List<OffersEntity>,
    list: List<PromotionEntity?>?,
    columns: Int?,
    viewModelInputs: PromotionEventListener,
    offerUiState: State<OfferUiState>,
    webViewClient: OfferTileWebViewClient
) {
    // Width of a single column in dp
    val width = LocalConfiguration.current.screenWidthDp.toFloat() / (columns ?: 1)
    val scrollState = rememberScrollState()

    // Layouts with more than two columns get small side padding on each tile. Layouts with one or
    // two columns, or a null count, get none.
    val paddings = if (columns!= null && columns > 2) {
        Paddings.small
    } else {
        Paddings.noPadding
    }

    // Shared tile modifier: side and bottom spacing, rounded shadow and clipping
    val modifier = Modifier
        .padding(PaddingValues(start = paddings, end = paddings, bottom = Paddings.small))
        .shadow(Paddings.small, RoundedCornerShape(Paddings.small))
        .clip(RoundedCornerShape(Paddings.small))

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
    ) {
        // FlowRow wraps tiles onto a new line when the current line's width runs out, with medium
        // spacing between lines. Tiles therefore line up only if their widths sum to about a
        // screen width.
        FlowRow(
            mainAxisSize = SizeMode.Wrap,
            crossAxisSpacing = Paddings.medium,
            mainAxisAlignment = MainAxisAlignment.Start
        ) {
            // Offers are drawn only for a loaded offer state, but the promotions block below is
            // drawn in every case.
            when (offerUiState.value) {
                is OfferUiState.LoadedMainState -> {
                    OffersBlockComponent(
                        offerList,
                        modifier,
                        width,
                        viewModelInputs,
                        webViewClient,
                        offerUiState.value as OfferUiState.LoadedMainState
                    )
                }
                else -> {}
            }
            PromotionsBlockComponent(list, modifier, width, viewModelInputs)
        }
    }
}

@Composable
fun OffersBlockComponent(
    offerList: List<OffersEntity>,
    modifier: Modifier,
    width: Float,
    viewModelInputs: PromotionEventListener,
    webViewClient: OfferTileWebViewClient,
    offerUiState: OfferUiState.LoadedMainState
) {
    offerList.forEachIndexed { index, offer ->
        val heightDimen = offer.size.height.dp
        // For example, a 360dp screen with 3 columns gives a 120dp column. A tile is (120dp − 2 ×
        // Paddings.small) × offer.size.width, so a width of 2 spans two columns, each minus its
        // side padding.
        val containerWidth = (width.dp - (Paddings.small * 2)) * offer.size.width

        Box(modifier = modifier
            .width(containerWidth)
            .height(heightDimen)) {
            // The web view gets only the tile's index, not the offer itself. Tile positions
            // therefore have to match the entries held by offerUiState.
            OfferTileWebView(
                webViewClient = webViewClient,
                webViewState = offerUiState,
                index = index,
                promotionInputs = viewModelInputs,
            )
        }
    }
}

@Composable
fun PromotionsBlockComponent(
    list: List<PromotionEntity?>?,
    modifier: Modifier,
    width: Float,
    viewModelInputs: PromotionEventListener
) {
    list?.forEach { promotion ->
        val imageDimen = promotion?.size?.span ?: 1
        val heightDimen = promotion?.size?.height ?: 0f
        val imageUrl = promotion?.image ?: ""
        val containerWidth = (width.dp - (Paddings.small * 2)) * imageDimen

        ImageWrapper(
            url = imageUrl,
            modifier = modifier
                .width(containerWidth)
                .height(heightDimen.dp)
                .clickable {
                    // The promotion reported here may be null, since nullable list entries are
                    // still turned into tiles.
                    viewModelInputs.onPromotionClick(promotion)
                },
            ContentScale.Crop,
        )
    }
}
