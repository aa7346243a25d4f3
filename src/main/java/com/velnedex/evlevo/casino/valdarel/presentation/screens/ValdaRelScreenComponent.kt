/*
 * Builds a sliding overlay panel with Jetpack Compose. ValdaRelScreen animates the panel in on
 * first composition and hides it on a back press or a tap on the surrounding background. Once the
 * exit animation ends, it reports the close through inputs.onHomeClick. Inside the panel,
 * ValdaRelComponents places two icon buttons, a white divider, a scrolling category tab strip and
 * the section list in a ConstraintLayout, matched by layoutId. Category and section state arrive
 * as State holders, and taps flow back out only through GameListInputs callbacks.
 */
package com.velnedex.evlevo.casino.valdarel.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import casino.nav.ValdaRelCategoryEntity
import inputs.GameListInputs
import kotlinx.coroutines.launch
import app.state.MainState
import app.state.SectionsState
import androidx.compose.ui.graphics.Color

/**
 * Each icon button rounds just one corner with this radius: Home its top end, Search its top
 * start.
 */
private val iconButtonCornerRadius = 18.dp

/**
 * Also the tab spacing unit. Doubled, it gives the 16dp text padding and the 16dp indicator canvas
 * height; undoubled, it is the y position of the divider and of the indicator centre.
 */
private val tabStripBottomOffset = 8.dp

private val tabTitleFontSize = 15.sp

private val tabStripLineWidth = 1.dp

private val tabIndicatorRadius = 12.dp
/**
 * The 5dp bar is centred on y = 8dp in its 16dp canvas, so it spans 5.5dp to 10.5dp.
 */
private val tabIndicatorHeight = 5.dp

val iconButtonColors: ButtonColors
    @Composable get() {
        return ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White,
        )
    }


@Composable
fun ValdaRelComponents(
    inputs: GameListInputs,
    categoryStateHolder: State<MainState>,
    gameStateHolder: State<SectionsState>,
) {

    // Each child's layoutId string must match an id in the constraint set from
    // getValdaRelComponentConstraintSet, or that child gets no constraints.
    ConstraintLayout(getValdaRelComponentConstraintSet(), modifier = Modifier.fillMaxSize()) {

        ValdaRelBackground(
            modifier = Modifier.layoutId("ValdaRelBarBackground"))

        // Home fires inputs.onBackClick and Search fires inputs.onCloseClick; neither hides the
        // panel here.
        HomeIconButton(modifier = Modifier.layoutId("HomeIconButton"),
            onClick = { inputs.onBackClick() })

        SearchIconButton(modifier = Modifier.layoutId("SearchIconButton"),
            onClick = { inputs.onCloseClick() })

        TitleTabStripBackground(
            modifier = Modifier.layoutId("TitleTabStripBackground"))

        // Reading .value here subscribes this composable to the holder, so a new MainState
        // recomposes the strip.
        TitleTabStrip(
            modifier = Modifier.layoutId("TitleTabStrip"),
            inputs = inputs,
            categoryState = categoryStateHolder.value)

        SectionList(
            modifier = Modifier.layoutId("SectionList"),
            inputs = inputs,
            gameState = gameStateHolder.value
        )


    }

}

/**
 * Elevation is zeroed so the transparent button casts no shadow.
 */
@Composable
fun HomeIconButton(
    modifier: Modifier,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier,
    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = iconButtonCornerRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    ),
    colors = iconButtonColors,
    content = ComposableSingletons.homeIconLambda
)



@Composable
fun TitleTabStripBackground(
    modifier: Modifier
) {

    // screenWidthDp is an Int; turning it into Dp lets the draw scope convert it to pixels with
    // toPx.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    Canvas(modifier = modifier) {
        // The line runs from x = 0 to the full screen width at y = 8dp, whatever size the canvas
        // is given.
        drawLine(
            color = Color.White,
            start = Offset(0f, tabStripBottomOffset.toPx()),
            end = Offset(screenWidth.toPx(), tabStripBottomOffset.toPx()),
            strokeWidth = tabStripLineWidth.toPx()
        )
    }

}


@Composable
fun TitleTabStrip(
    modifier: Modifier,
    inputs: GameListInputs,
    categoryState: MainState,
) {

    // Nothing is drawn until the category state is Main, so loading and other states show an
    // empty strip.
    if (categoryState !is MainState.Main) {
        return
    }

    // The list state and coroutine scope are remembered so scroll position survives recomposition;
    // the scope is needed because animateScrollToItem suspends.
    val listState = rememberLazyListState()
    val categories = categoryState.categories
    val scope = rememberCoroutineScope()

    val screenWidth = LocalConfiguration.current.screenWidthDp


    LazyRow(
        modifier = modifier
            .wrapContentSize(Alignment.Center),
        state = listState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One lazy item per category in list order; the index is both the click payload and the
        // value compared with activeIndex.
        for (index in categories.indices) {
            item {
                TabStripItem(categories[index], index, categoryState, inputs) {
                    // Scroll the tapped tab into view, shifted back by the screen width.
                    scope.launch {
                        listState.animateScrollToItem(index, -screenWidth)
                    }
                }
            }
        }
    }

}


@Composable
fun TabStripItem(
    item: ValdaRelCategoryEntity,
    index: Int,
    categoryState: MainState.Main,
    inputs: GameListInputs,
    showAnimation: () -> Unit
) {

    // A plain local, not Compose state. onSizeChanged stores the measured Column width in pixels,
    // and the draw lambda below reads it as the indicator width, so the bar spans the text plus
    // its padding.
    var width = 0

    Column(
        Modifier
            .wrapContentSize()
            .onSizeChanged { size ->
                width = size.width
            }
            .clickable {
                // The scroll starts before the click is reported with the tab's position and
                // category id.
                showAnimation()
                inputs.onCategoryClick(index, item.id)
            }
    ) {
        Text(
            text = item.title,
            modifier = Modifier.padding(
                start = tabStripBottomOffset * 2,
                top = tabStripBottomOffset * 2,
                end = tabStripBottomOffset * 2,
                bottom = 0.dp
            ),
            color = Color.White,
            fontSize = tabTitleFontSize,
            maxLines = 1
        )

        Canvas(
            Modifier
                .fillMaxWidth()
                .height(tabStripBottomOffset * 2)
        ) {
            // Only the active tab draws a bar; the others keep an empty 16dp canvas, so all tabs
            // stay the same height.
            if (index == categoryState.activeIndex) {
                val indicatorStartY = tabStripBottomOffset.toPx()
                val indicatorHeight = tabIndicatorHeight.toPx()

                drawRoundRect(
                    color = Color.White,
                    topLeft = Offset(0f, indicatorStartY - indicatorHeight / 2),
                    size = Size(width.toFloat(), indicatorHeight),
                    cornerRadius = CornerRadius(
                        tabIndicatorRadius.toPx(),
                        tabIndicatorRadius.toPx()
                    )
                )
            }
        }
    }
}

/**
 * Mirror of HomeIconButton, with the rounding on the top-start corner instead.
 */
@Composable
fun SearchIconButton(
    modifier: Modifier,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier,
    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    shape = RoundedCornerShape(
        topStart = iconButtonCornerRadius,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    ),
    colors = iconButtonColors,
    content = ComposableSingletons.searchIconLambda
)



@Composable
fun ValdaRelScreen(
    categoryStateHolder: State<MainState>,
    gameStateHolder: State<SectionsState>,
    inputs: GameListInputs,
) {



    ConstraintLayout(getValdaRelBackgroundConstraintSet(), modifier = Modifier.fillMaxSize()) {
        // Starting at false with target true makes AnimatedVisibility run the enter animation on
        // first appearance; remember keeps this state across recompositions.
        val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }

        // Back hides the panel; once the exit animation has finished the inputs are told it closed.
        if (visibleState.targetState) {
            // The BackHandler is only composed while the target is true, so once hiding has begun,
            // later back presses go to whatever handler sits below.
            BackHandler(true) { visibleState.targetState = false }
        } else if (!visibleState.currentState) {
            // currentState turns false only after the exit animation completes, so this call
            // happens on a recomposition after the panel has fully shrunk away.
            inputs.onHomeClick()
        }

        // Tapping the area around the panel starts the same hiding as Back.
        Box(
            modifier = Modifier
                .layoutId("ValdaRelBackground")
                .clickable { visibleState.targetState = false },
        )

        // The lambda gives the start width: the panel grows from half its full width (for example
        // 200px to 400px) while fading in, and shrinks back to half while fading out.
        AnimatedVisibility(
            visibleState = visibleState,
            modifier = Modifier.layoutId("ValdaRelComponents"),
            enter = fadeIn() + expandHorizontally { width -> width / 2 },
            exit = fadeOut() + shrinkHorizontally { width -> width / 2 },
        ) {
            ValdaRelComponents(
                inputs = inputs,
                categoryStateHolder = categoryStateHolder,
                gameStateHolder = gameStateHolder,
            )
        }

    }

}
