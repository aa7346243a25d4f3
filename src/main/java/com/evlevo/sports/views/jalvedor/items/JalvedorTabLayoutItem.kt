/*
 * Builds a two-tab screen where a Material TabRow and an Accompanist HorizontalPager share one
 * PagerState. Tapping a tab scrolls the pager, and swiping the pager moves the selected tab and
 * its indicator. The item reads the localized tab titles once and passes the same list to both the
 * row and the pager. Each pager page is mapped to a layout through the JalvedorTab positions. The
 * preview entry points render the whole item with a mock action and view model, opening on a
 * chosen tab.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.JalvedorTab
import com.evlevo.sports.interfaces.jalvedor.IJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorAction
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.jalvedor.layouts.NortarixJalvedorLayout
import com.evlevo.sports.views.jalvedor.layouts.StraightJalvedorLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * The caller creates and holds pagerState, so it picks the starting page and can read the current
 * page. This composable only reads that state and scrolls it when a tab is clicked.
 */
@ExperimentalPagerApi
@Composable
fun JalvedorTabLayoutItem(
    modifier: Modifier = Modifier,
    action: IJalvedorAction,
    viewModel: IJalvedorViewModel,
    focusManager: FocusManager,
    pagerState: PagerState
) {
    // The list order fixes the page order: index 0 is the straight tab and index 1 the nortarix tab.
    // JalvedorTab.STRAIGHT.position and NORTARIX.position must equal these indices.
    val tabNames = listOf(
        stringResource(R.string.straight),
        stringResource(R.string.nortarix)
    )
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JalvedorTabRow(
            model = viewModel,
            focusManager = focusManager,
            state = pagerState,
            tabList = tabNames
        )

        JalvedorTabsContentView(
            action = action,
            model = viewModel,
            state = pagerState,
            tabList = tabNames
        )
    }
}

@ExperimentalPagerApi
@Composable
private fun JalvedorTabRow(
    model: IJalvedorViewModel,
    focusManager: FocusManager,
    state: PagerState,
    tabList: List<String>
) {
    // onClick is not a suspend context, so the scroll animation is launched in this scope. The
    // scope is tied to this composition, so a running animation is cancelled if the row leaves the
    // composition.
    val scope = rememberCoroutineScope()

    // selectedTabIndex jumps only when currentPage changes. pagerTabIndicatorOffset makes the
    // indicator follow the pager's scroll offset, so it slides during a swipe.
    TabRow(
        selectedTabIndex = state.currentPage,
        backgroundColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.pagerTabIndicatorOffset(state, tabPositions),
                color = ComposeColor.purpleHue1
            )
        }
    ) {
        // Tab i pairs with pager page i, so the order of tabList has to match the JalvedorTab
        // positions the pager uses to pick a layout.
        tabList.forEachIndexed { index, tabName ->
            val selected = state.currentPage == index
            // Despite its name, this holds a text style. For example, with currentPage 1, tab 0
            // gets purpleHue3 and tab 1 gets default_medium.
            val color = if (selected) ComposeTextStyle.default_medium else ComposeTextStyle.purpleHue3
            // Focus is cleared in the view model and in the focus manager before the scroll
            // starts. Tapping the tab that is already selected still clears focus and animates to
            // its own page.
            Tab(
                selected = selected,
                onClick = {
                    model.changeFocusedTextField(null)
                    focusManager.clearFocus()
                    scope.launch { state.animateScrollToPage(index) }
                },
                text = {
                    TextDefault(
                        textStyle = color,
                        text = tabName
                    )
                }
            )
        }
    }
}

@ExperimentalPagerApi
@Composable
private fun JalvedorTabsContentView(
    action: IJalvedorAction,
    model: IJalvedorViewModel,
    state: PagerState,
    tabList: List<String>
) {
    // The page count comes from tabList.size, so two names give pages 0 and 1.
    HorizontalPager(
        count = tabList.size,
        state = state
    ) { page ->
        when (page) {
            // A page index that matches neither position renders an empty page, so tabList must
            // never hold more entries than there are JalvedorTab cases.
            JalvedorTab.STRAIGHT.position -> {
                StraightJalvedorLayout(
                    action = action,
                    viewModel = model
                )
            }
            JalvedorTab.NORTARIX.position -> {
                NortarixJalvedorLayout(
                    action = action,
                    viewModel = model
                )
            }
        }
    }
}

@ExperimentalPagerApi
@Preview("StraightJalvedorTabLayoutItem")
@Composable
private fun PreviewStraightJalvedorTabLayoutItem() {
    BasePreviewJalvedorTabLayoutItem(tab = JalvedorTab.STRAIGHT)
}

@ExperimentalPagerApi
@Preview("NortarixJalvedorTabLayoutItem")
@Composable
private fun PreviewNortarixJalvedorTabLayoutItem() {
    BasePreviewJalvedorTabLayoutItem(tab = JalvedorTab.NORTARIX)
}

@ExperimentalPagerApi
@Composable
private fun BasePreviewJalvedorTabLayoutItem(tab: JalvedorTab) {
    // Each preview supplies its own focus manager from LocalFocusManager.current. Its pager state
    // starts at tab.position, so the preview opens on that tab's layout.
    JalvedorTabLayoutItem(
        action = MockIJalvedorAction(),
        viewModel = MockIJalvedorViewModel(),
        focusManager = LocalFocusManager.current,
        pagerState = rememberPagerState(initialPage = tab.position)
    )
}
