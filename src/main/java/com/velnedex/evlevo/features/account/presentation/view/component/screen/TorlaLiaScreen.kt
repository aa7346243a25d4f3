/*
 * Builds a promotional card: a full-size background image with a column of logos, a central image,
 * mode-dependent title and description text, and up to two action buttons drawn over it.
 * TorlaLiaScreen is the entry point and passes its arguments down to the ColumnScope helpers,
 * which split the column height between them by weight. The TorlaLiaMode value decides which text
 * block appears: WithUser puts the user name into the title, and Empty uses fixed text. Callers
 * own all strings, URLs and click handlers, and no state is kept here.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings
import app.torlalia.TorlaLiaMode
import app.torlalia.TorlaLiaMode.WithUser
import app.torlalia.TorlaLiaMode.Empty
import com.velnedex.evlevo.R

/**
 * Shows up to two actions stacked vertically. Each one is drawn only when its text is non-null, so
 * passing no text hides that action even if its handler is set. A shown action whose handler is
 * null does nothing when tapped.
 */
@Composable
fun TorlaLiaButtons(
    primaryText: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Paddings.large, vertical = Paddings.large)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        primaryText?.let {
            Row {
                PrimaryButton(
                    text = it,
                    onClick = {
                        onPrimaryClick?.invoke()
                    },
                )
            }
        }
        // The secondary action is styled text in white rather than a button, so it relies on a
        // dark background behind it to stay readable.
        secondaryText?.let {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Paddings.medium),
            ) {
                ClickableText(
                    text = AnnotatedString(it),
                    modifier = Modifier.padding(Paddings.extraSmall),
                    style = MaterialTheme.typography.button.copy(color = Color.White),
                    onClick = {
                        onSecondaryClick?.invoke()
                    },
                )
            }
        }
    }
}

/**
 * Takes 2.5 weight units of the parent column. The text chosen depends on the mode, but the
 * buttons are always added below it. A null mode, or any type other than WithUser or Empty, shows
 * no title or description and shows only the buttons.
 */
@Composable
fun ColumnScope.TorlaLiaDescription(
    torlaLiaMode: TorlaLiaMode?,
    torlaLiaTitle: String,
    torlaLiaDesc: String,
    torlaLiaTitleWithUser: String,
    torlaLiaDescWithUser: String,
    primaryText: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .weight(2.5f)
            .background(Color.Transparent)
            .fillMaxWidth(),
    ) {
        when (torlaLiaMode) {
            is WithUser -> {
                TorlaLiaTitleAndDescWithUser(
                    torlaLiaTitleWithUser,
                    torlaLiaDescWithUser,
                    torlaLiaMode
                )
            }

            is Empty -> {
                TorlaLiaTitleAndDescWithoutUser(torlaLiaTitle, torlaLiaDesc)
            }

            else -> {}
        }

        TorlaLiaButtons(primaryText,onPrimaryClick,secondaryText,onSecondaryClick)
    }
}

/**
 * Takes 1.5 weight units. The image fills that row's height, and its width follows from the
 * image's aspect ratio.
 */
@Composable
fun ColumnScope.TorlaLiaImage(
    torlaLiaImageUrl: String,
) {
    Row(
        modifier = Modifier
            .weight(1.5f)
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Center
    ) {
        ImageWrapper(
            url = torlaLiaImageUrl,
            modifier = Modifier
                .fillMaxHeight(1f)
                .background(Color.Transparent),
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * Takes 1 weight unit. With the image at 1.5 and the description at 2.5, the three sections split
 * the available height 1:1.5:2.5, which is 20%, 30% and 50%.
 */
@Composable
fun ColumnScope.TorlaLiaLogos() {
    Row(
        modifier = Modifier
            .weight(1f)
            .background(Color.Transparent)
            .padding(top = Paddings.medium),
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_bally_logo),
            contentDescription = stringResource(R.string.dismiss),
            modifier = Modifier
                .size(100.dp)
                .background(Color.Transparent),
            contentScale = ContentScale.FillWidth
        )
        Image(
            painter = painterResource(id = R.drawable.ic_bet_logo),
            contentDescription = stringResource(R.string.dismiss),
            modifier = Modifier
                .size(Paddings.extraLarge)
                .padding(start = Paddings.extraSmall, top = Paddings.large)
                .background(Color.Transparent),
            contentScale = ContentScale.FillWidth
        )
    }

}

/**
 * Entry point for the card. Every string and URL comes from the caller, and the optional button
 * arguments follow the show-only-when-non-null rule in TorlaLiaButtons.
 */
@Composable
internal fun TorlaLiaScreen(
    torlaLiaMode: TorlaLiaMode?,
    torlaLiaTitle: String,
    torlaLiaDesc: String,
    torlaLiaTitleWithUser: String,
    torlaLiaDescWithUser: String,
    primaryText: String? = null,
    onPrimaryClick: (() -> Unit)? = null,
    secondaryText: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    torlaLiaBackgroundImageUrl:String,
    torlaLiaImageUrl:String,
) {
    Card(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(Paddings.extraSmall),
        elevation = Paddings.noPadding
    ) {
        // Card places its children on top of each other, so this Box sets the background image as
        // the bottom layer, stretched to the card's bounds whatever its aspect ratio.
        Box(
            modifier = Modifier.fillMaxSize(1f)
        ) {
            ImageWrapper(
                url = torlaLiaBackgroundImageUrl,
                modifier = Modifier.fillMaxSize(1f),
                contentScale = ContentScale.FillBounds
            )
        }

        // Declared after the background, so it is drawn over it. The ColumnScope helpers below
        // need this column as their receiver because their weight modifiers come from it.
        Column {
            Column(
                modifier = Modifier
                    .padding(top = Paddings.huge)
                    .background(Color.Transparent)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Call order sets the vertical order on screen: logos, then image, then text and
                // buttons.
                TorlaLiaLogos()
                TorlaLiaImage(torlaLiaImageUrl)
                TorlaLiaDescription(
                    torlaLiaMode,
                    torlaLiaTitle,
                    torlaLiaDesc,
                    torlaLiaTitleWithUser,
                    torlaLiaDescWithUser,
                    primaryText,
                    onPrimaryClick,
                    secondaryText,
                    onSecondaryClick,
                )
            }

        }
    }
}
/**
 * Requires the WithUser mode so that its userName is available for the title. The description is
 * used unchanged.
 */
@Composable
fun TorlaLiaTitleAndDescWithUser(
    torlaLiaTitleWithUser: String,
    torlaLiaDescWithUser: String,
    torlaLiaMode: WithUser
) {
    // The title is a format string that takes the user name
    val title = torlaLiaTitleWithUser.format(torlaLiaMode.userName)
    // Only the title goes through formatting, so a placeholder written into the description would
    // appear literally.
    val description = torlaLiaDescWithUser

    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = Paddings.large, vertical = Paddings.huge)
            .fillMaxWidth(),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )

    Text(
        text = description,
        modifier = Modifier
            .padding(horizontal = Paddings.large)
            .fillMaxWidth(),
        color = Color.White,
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )
}

/**
 * Used in Empty mode. Both strings are shown exactly as given. The title uses the larger h2 style
 * and a fixed 100 dp top gap, unlike the with-user layout.
 */
@Composable
fun TorlaLiaTitleAndDescWithoutUser(
    torlaLiaTitle: String,
    torlaLiaDesc: String
) {
    val title = torlaLiaTitle
    val description = torlaLiaDesc

    Text(
        text = title,
        modifier = Modifier
            .padding(top = 100.dp, bottom = Paddings.small)
            .fillMaxWidth(),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center
    )

    Text(
        text = description,
        modifier = Modifier
            .padding(horizontal = Paddings.large)
            .fillMaxWidth(),
        color = Color.White,
        style = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )
}
