/*
 * Renders one configured quick link as a tappable column: a circular gradient badge holding an SVG
 * icon loaded by URL, with the link's name centered below it. QuickLinksView picks a tint from the
 * screen type and the kind of link, builds the icon and fallback URLs (a preview base in
 * inspection mode, the asset CDN otherwise), and hands them to ImageWithBackground.
 * ImageWithBackground draws the circle through circleGradient and loads the icon, switching to the
 * generic sports-icons asset on error. Classifying a link may read stored preferences through a
 * Context during composition.
 */
package com.evlevo.sports.views.quicklinks

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.model.previews.ConfigurationQuickLinkPreviewData
import com.evlevo.sports.util.buildAssetCDNUrl
import com.evlevo.sports.util.loadSvgToCompose
import config.GlobalConfig
import quicklinks.QuickLink as ConfigurationQuickLink

@Composable
fun QuickLinksView(
    quickLink: ConfigurationQuickLink,
    useDarkTitleText: Boolean = false,
    screen: ViewConfigScreenType? = null,
    onLinkSelected: ((ConfigurationQuickLink) -> Unit)? = null,
) {
    // The whole column is the click target; with a null callback, tapping has no effect.
    Column(
        modifier = Modifier.clickable {
            onLinkSelected?.invoke(quickLink)
        },
        verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Branch order matters: sport links are decided first, so a sport link is tinted even if
        // it is also an official league or a dark-title link. Only a non-sport link that is an
        // official league, uses dark title text or is the sgp-hub exception keeps its own colors
        // through a null filter. Every other link is tinted white. Example: with screen = null and
        // isSport() true, the second branch matches, because null != HOME, and the tint is
        // purpleHue1.
        val customColorFilter = when {
            screen == ViewConfigScreenType.HOME && quickLink.isSport() -> {
                ColorFilter.tint(Color.White)
            }

            screen != ViewConfigScreenType.HOME && quickLink.isSport() -> {
                ColorFilter.tint(ComposeColor.purpleHue1)
            }

            // This check runs only for non-sport links, because `when` stops at the first branch
            // that matches.
            quickLink.isOfficialLeague(context = LocalContext.current) ||
                    useDarkTitleText || quickLink.qualifiesAsException() -> {
                null
            }

            else -> {
                ColorFilter.tint(Color.White)
            }
        }

        // A null icon uses the same generic path as the fallback, so both requests then point to
        // one asset.
        val quickLinkUri =
            when {
                LocalInspectionMode.current -> previewUrl(quickLink.icon ?: "sports-icons/")
                else -> buildAssetCDNUrl(quickLink.icon ?: "sports-icons/")
            }

        val fallbackAvatarUri =
            when {
                LocalInspectionMode.current -> previewUrl("sports-icons/")
                else -> buildAssetCDNUrl("sports-icons/")
            }

        // HOME gets tighter side padding (unit) than other screens or a null screen (unit2).
        val horizontalPadding = when (screen) {
            ViewConfigScreenType.HOME -> ComposeDimens.unit
            else -> ComposeDimens.unit2
        }

        ImageWithBackground(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = ComposeDimens.unit,
                    end = horizontalPadding
                )
                .height(ComposeDimens.unit6)
                .width(ComposeDimens.unit6),
            url = quickLinkUri,
            altUrl = fallbackAvatarUri,
            colorFilter = customColorFilter,
            useDarkTitleText = useDarkTitleText,
        )
        TextDefault(
            text = quickLink.name,
            modifier = Modifier.widthIn(max = ComposeDimens.unit9),
            textAlign = TextAlign.Center,
            style = if (useDarkTitleText) ComposeTextStyle.black_11 else ComposeTextStyle.white_11,
        )
    }
}

@Composable
private fun ImageWithBackground(
    modifier: Modifier = Modifier,
    url: String,
    altUrl: String,
    colorFilter: ColorFilter? = null,
    useDarkTitleText: Boolean = false,
) {
    // useDarkTitleText also switches the badge to a light gradient with a darker border, so it
    // contrasts with the dark title text.
    Box(
        modifier.circleGradient(
            backgroundGradient = if (useDarkTitleText) {
                Brush.verticalGradient(listOf(Color.White, ComposeColor.purpleHue5))
            } else {
                Brush.verticalGradient(listOf(ComposeColor.ballyBlack, Color.DarkGray))
            },
            borderColor = if (useDarkTitleText) ComposeColor.purpleHue4 else ComposeColor.purpleHue3,
        ),
    ) {
        // The placeholder drawable is shown while the SVG request is still loading.
        AsyncImage(
            model = loadSvgToCompose(LocalContext.current, url),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .matchParentSize()
                .padding(ComposeDimens.unit),
            placeholder = painterResource(R.drawable.ic_fallback),
            // When the main icon fails, the generic icon is shown instead
            error = rememberAsyncImagePainter(
                model = loadSvgToCompose(LocalContext.current, altUrl)
            ),
            colorFilter = colorFilter
        )
    }
}

/**
 * Clipping before the background and border keeps the gradient inside the circle, and the border
 * is drawn on the same CircleShape, 1 dp wide by default. It is chained with then, so the caller's
 * padding and size come before it.
 */
private fun Modifier.circleGradient(
    backgroundGradient: Brush,
    borderWidth: Dp = 1.dp,
    borderColor: Color
): Modifier {
    return then(
        Modifier.clip(CircleShape)
            .background(backgroundGradient)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = CircleShape
            )
    )
}

// Competition links only count when their last path segment is in the stored league list
private fun ConfigurationQuickLink.isOfficialLeague(context: Context): Boolean {
    val prefs = context.getSharedPreferences(
        GlobalConfig.provideSharedPrefsFileName(context),
        AppCompatActivity.MODE_PRIVATE
    )
    // The key is the text after the last "/". For example, "x/competition/123" gives "123", a
    // trailing slash gives an empty segment, and a null link gives the empty string.
    val teamId = link?.split("/")?.last() ?: ""
    val set = prefs.getStringSet(
        "leaguesToShowTeamIconsFor",
        setOf()
    )
    // `!= false` lets a null link pass the competition check. The stored set must then be
    // non-empty and contain the extracted segment.
    return (link?.contains("competition") != false)
            && set?.isNotEmpty() == true
            && set.contains(teamId)
}


private fun ConfigurationQuickLink.isSport(): Boolean {
    // A null link or a null icon counts as no match for its side of the check.
    return this.link?.contains("sports/sport") == true || this.icon?.contains("sports-icons/") == true
}

/**
 * A slash goes between the base and the path only when the path lacks a leading one, so
 * "sports-icons/" and "/sports-icons/" produce the same URL.
 */
private fun previewUrl(path: String): String {
    return "${
        if (!path.startsWith("/")) {
            "https://content.example/api/content/"
        } else {
            "https://content.example/api/content"
        }
    }$path"
}

/**
 * Public, unlike the other helpers here. Matching links keep their own colors unless they are also
 * sports.
 */
fun ConfigurationQuickLink.qualifiesAsException(): Boolean {
    return link?.contains("/sports/sgp-hub") == true
}

@Composable
@Preview
private fun PreviewQuickLinksView(
    data: ConfigurationQuickLinkPreviewData
) {
    // The preview shows only the first quick link from the data and leaves screen null, so the
    // non-HOME padding and tint rules apply.
    QuickLinksView(
        quickLink = data.quickLinks[0],
        useDarkTitleText = data.useDarkTitleText,
        onLinkSelected = data.onLinkSelected
    )
}
