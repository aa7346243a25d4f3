/*
 * Shows a promotions page: a gradient title bar above a scrolling list that shows a loading
 * placeholder, an empty-state view with quick links, or one card per promotion. PromotionsLayout
 * collects three view-model streams, and each new value recomposes the page. Those values pick one
 * of three states, and that state alone decides what fills the list. The previews run the same
 * layout against a mock view model.
 */
package com.evlevo.sports.views.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.interfaces.sportsPromotions.IPromotionsFragmentViewModel
import com.evlevo.sports.interfaces.sportsPromotions.MockPromotionsFragmentViewModel
import com.evlevo.sports.model.promotions.PromotionData
import quicklinks.QuickLink

@Preview
@Composable
private fun BasePreviewPromotionLayout() {
    val viewModel = MockPromotionsFragmentViewModel()
    // The mock fills its promotions before the layout collects its streams.
    viewModel.getPromotionData()
    // The click and quick-link callbacks do nothing, so the preview only shows layout, not
    // navigation.
    PromotionsLayout(
            title = "Promotions",
            openQuickLink = { _, _ -> },
            viewModel = viewModel,
            onClick = { }
    )
}

@Composable
private fun PageTitleView(title: String) {
    // The row fills the width, and a horizontal gradient from the primary to the secondary color
    // sits behind the title.
    Row(
            modifier = Modifier.fillMaxWidth(1f)
                    .background(Brush.horizontalGradient(listOf(
                            ComposeColor.primary,
                            ComposeColor.secondary
                    )))
                    .padding(horizontal = ComposeDimens.unit),
            verticalAlignment = Alignment.Top,
    ) {
        // The title is shown uppercased whatever case the caller passes.
        TextDefault(
                title.uppercase(),
                modifier = Modifier.padding(start = ComposeDimens.unit),
                style = ComposeTextStyle.white_bally_thrill_extraBold_36,
        )
    }
}

@Preview
@Composable
private fun PreviewPromotionLayout() {
    BasePreviewPromotionLayout()
}


@Composable
fun PromotionsLayout(
        title: String,
        openQuickLink: (QuickLink, String) -> Unit,
        viewModel: IPromotionsFragmentViewModel,
        onClick: (PromotionData) -> Unit,
) {
    // Each collectAsState call recomposes this function when its stream emits a new value.
    val promotionList = viewModel.promotions.collectAsState()
    val isLoading = viewModel.loadingStream.collectAsState()
    val quickLinks = viewModel.quickLinks.collectAsState()

    // Order matters. An empty list counts as EMPTY only once loading has finished. Loading with an
    // empty list gives LOADING, not EMPTY. A list with items gives POPULATED only when loading is
    // false.
    val promotionsState = when {
        !isLoading.value && promotionList.value.isEmpty() -> PromotionsState.EMPTY
        isLoading.value -> PromotionsState.LOADING
        else -> PromotionsState.POPULATED
    }

    Column(
            horizontalAlignment = Alignment.Start
    ) {
        PageTitleView(title)

        LazyColumn(
                modifier = Modifier.fillMaxSize(1f),
                contentPadding = PaddingValues(ComposeDimens.unit2),
                verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit1_5),
        ) {
            when (promotionsState) {
                // A fixed six rows are shown while loading, each with the logo padded by 24dp
                // above and below.
                PromotionsState.LOADING -> items(6) {
                    Spacer(Modifier.height(24.dp))
                    ComposeLogo()
                    Spacer(Modifier.height(24.dp))
                }

                PromotionsState.EMPTY -> item {
                    // The quick-links value can be null, and null becomes an empty list before it
                    // reaches the empty-state view.
                    PromotionEmptyStateView(quickLinks = quickLinks.value ?: listOf(), openQuickLink)
                }
                PromotionsState.POPULATED -> {
                    val promotionsList = promotionList.value
                    // One card is built for each promotion, in list order, with the view model and
                    // click callback passed on.
                    items(promotionsList) { promotion ->
                        PromotionsCardView(viewModel, promotion, onClick)
                    }
                }
            }
        }
    }
}
