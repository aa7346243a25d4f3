/*
 * Builds a scrollable screen from a list of pages: an optional stretched background image sits
 * behind a vertically scrolling column that holds one ConstraintLayout. Inside it, a logo loaded
 * from logoUrl is pinned to the top, and a HorizontalPager below it shows each page's image. Below
 * the pager come a dot indicator, optional primary and secondary buttons, and footer text, each
 * linked to the next, while an icon button sits over the top-right corner. The pager and the
 * indicator share one remembered pager state, so the dots follow swipes. Whether there is more
 * than one page decides if the indicator exists, and that choice also picks what the pager and the
 * button column link to.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import app.menu.Page

/**
 * These sizes are plain floats turned into dp where they are used; noSpacing gives an explicit
 * zero wherever a padding value is required.
 */
private const val noSpacing = 0f
private const val indicatorPadding = 16f
/**
 * The page margin reuses the indicator padding value, so changing indicatorPadding also moves the
 * pager's side padding and the button margins.
 */
private const val pageMargin = indicatorPadding
private const val footerSpacing = 17f
/**
 * Applied as a square size to the logo column, so the logo area is 175 by 175 dp including its own
 * top and bottom padding.
 */
private const val pagerWidth = 175f
/**
 * This value sizes the footer icon, not a spacer.
 */
private const val spacerHeight = 30f

/**
 * The opt-in is needed because the accompanist pager APIs are marked experimental. A button
 * appears only when its text is non-null, and its callback is called with ?.invoke, so text with a
 * null callback shows a button that does nothing. The icon button is always shown, even when
 * footerIconClick is null.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Pager(
    modifier: Modifier = Modifier,
    footerText: String,
    primaryButtonText: String? = null,
    primaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null,
    footerIconClick: (() -> Unit)? = null,
    pages: List<Page>,
    usePageMargin: Boolean,
    showBackground : Boolean,
    backgroundColor : Color = Color.Transparent,
    logoUrl :String
) {

    // Box stacks its children in order, so the background image drawn first stays behind the
    // scrolling column.
    Box(modifier = modifier) {
        //set Background logo
        if (showBackground) {
            // FillBounds stretches the drawable to the Box on both axes, ignoring its aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.bg_on_boarding),
                contentDescription = "Background Logo",
                modifier = Modifier
                    .fillMaxSize(1f),
                contentScale = ContentScale.FillBounds,
            )
        }

        // Scrolling lets the constrained content stay reachable when it is taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            ConstraintLayout(modifier = Modifier) {
                // All refs are created before any child is placed, so a constraint can point at a
                // sibling composed later, such as the pager linking to indicatorRef.
                val (
                    iconRef,
                    columnRef,
                    pagerRef,
                    indicatorRef
                ) = createRefs()
                val textRef = createRef()
                val buttonRef = createRef()
                // Remembered so the current page survives recomposition; the same state drives
                // both the pager and the indicator.
                val pagerState = rememberPagerState()

                Column(
                    modifier = Modifier
                        .constrainAs(columnRef) {
                            // Linking both start and end to the parent centers the fixed-size logo
                            // square horizontally.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .size(pagerWidth.dp)
                        .padding(top = Paddings.huge, bottom = Paddings.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ImageWrapper(
                        url = logoUrl,
                        contentScale = ContentScale.Fit,
                        contentDescription = "Venture logo",
                    )
                }
                /**
                 * set Pager
                 *
                 */
                HorizontalPager(
                    count = pages.size,
                    modifier = Modifier
                        .constrainAs(pagerRef) {
                            top.linkTo(columnRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // With two or more pages the pager ends at the indicator's top; with
                            // one page there is no indicator, so it ends at the text column's top
                            // instead.
                            bottom.linkTo((if (pages.size > 1) indicatorRef else textRef).top)
                        }
                        .padding(horizontal = if (usePageMargin) pageMargin.dp else Paddings.medium)
                        .fillMaxWidth(),
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = noSpacing.dp),
                ) { page ->
                    Column(
                        modifier = Modifier
                            .background(backgroundColor)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The pager only passes indices from 0 until count, and count is
                        // pages.size, so this lookup stays in range.
                        ImageWrapper(
                            url = pages[page].imageUrl,
                            contentScale = ContentScale.Fit,
                            contentDescription = null,
                        )
                    }

                }
                /**
                 * set Pager Indicators
                 *
                 */
                if (pages.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .constrainAs(indicatorRef) {
                                // The indicator is tied only at its bottom, to the text column, so
                                // its height position comes from that column; the top padding adds
                                // the gap to the pager above.
                                bottom.linkTo(textRef.top, margin = Paddings.small)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(top = indicatorPadding.dp),
                        pageCount = pagerState.pageCount,
                        activeColor = colorResource(id = R.color.bally_white)
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight()
                        .constrainAs(textRef) {
                            // This mirrors the pager's bottom link, so the button column follows
                            // the indicator when it exists and the pager when it does not.
                            top.linkTo((if (pages.size > 1) indicatorRef else pagerRef).bottom)
                            bottom.linkTo(buttonRef.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(top = Paddings.large, bottom = Paddings.medium),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    /**
                     *  Set Primary Button
                     *
                     * */
                    if (primaryButtonText != null) {
                        // Padding is applied before and after the width fill: first a 16 dp side
                        // margin, then 80% of what remains, then a 16 dp bottom gap that separates
                        // this button from the secondary one.
                        PrimaryButton(
                            modifier = Modifier
                                .padding(pageMargin.dp, noSpacing.dp)
                                .fillMaxWidth(0.8f)
                                .padding(bottom = pageMargin.dp),
                            text = primaryButtonText,
                            onClick = { primaryButtonClick?.invoke() }
                        )
                    }
                    /**
                     * Set Secondary Button
                     */
                    if (secondaryButtonText != null) {
                        // This uses the same margin and width as the primary button but no bottom
                        // gap, because it is the last item in the column.
                        SecondaryButton(
                            modifier = Modifier
                                .padding(pageMargin.dp, noSpacing.dp)
                                .fillMaxWidth(0.8f),
                            text = secondaryButtonText,
                            onClick = { secondaryButtonClick?.invoke() }
                        )
                    }
                }
                Text(
                    text = footerText,
                    modifier = Modifier
                        .constrainAs(buttonRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, margin = Paddings.large)
                        }
                        .fillMaxWidth()
                        .padding(horizontal = Paddings.medium),
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Center
                )
                // Constrained only at the top and end, so it floats in the top-right corner; being
                // composed last, it draws above the logo area.
                IconButton(onClick = {
                    footerIconClick?.invoke()
                },
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(iconRef) {
                            top.linkTo(parent.top, margin = footerSpacing.dp)
                            end.linkTo(parent.end, margin = footerSpacing.dp)
                        }
                        .padding(noSpacing.dp, noSpacing.dp)) {
                    // An unspecified tint keeps the drawable's own colours instead of tinting it
                    // with the current content colour.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_discord_grey),
                        modifier = Modifier.size(spacerHeight.dp),
                        contentDescription = "discord link",
                        tint = Color.Unspecified
                    )
                }

            }

        }


    }
}
