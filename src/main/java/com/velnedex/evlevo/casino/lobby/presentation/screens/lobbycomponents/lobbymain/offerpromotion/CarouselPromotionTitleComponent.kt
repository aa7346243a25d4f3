/*
 * Shows a promotions section's optional title as h5 text at the top-start of a column, spaced from
 * above by the shared title padding. A null title still emits the column, but leaves it empty.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbymain.offerpromotion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.Dimens
import app.carousel.SectionEntity

@Composable
fun CarouselPromotionTitle(entity: SectionEntity.PromotionsWrapperEntity) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        entity.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier.padding(
                    top = Dimens.titleTopPadding
                ),
                style = MaterialTheme.typography.h5
            )
        }
    }
}
