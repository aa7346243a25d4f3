/*
 * Builds the search screen in Compose: a title row with an optional close button, a search field,
 * a scrolling list of game results and, for signed-out users, a login prompt.
 * SearchScreenComponent reads three State holders and turns each SearchGameItemEntity into a
 * SearchItemModel, which SearchItemViewComponent draws as a tile. User actions go to
 * SearchViewModel2 methods: typing, closing, tapping a result, logging in and scrolling. A single
 * LazyListState is created in SearchScreenComponent and shared by the result list and
 * SearchListScrollListener, which watches it and reports scrolling to the view model.
 */
package com.velnedex.evlevo.casino.search.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SearchTextField
import com.velnedex.compose.theme.Paddings
import app.dimens.Dimens
import app.messages.SearchViewModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import search.SearchGameItemEntity
import search2.SearchViewState
import search3.SearchItemModel

/**
 * Draws the login prompt, a message and a button whose click goes straight to clickListener. The
 * caller places it through modifier, which is applied only to the outer Column.
 */
@Composable
fun SearchEmptyViewComponent(clickListener: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.login_description),
            modifier = Modifier.padding(
                start = Paddings.small,
                end = Paddings.small,
                bottom = Paddings.small,
            ),
            color = colorResource(id = R.color.bally_purple),
            fontWeight = FontWeight.Medium
        )
        PrimaryButton(
            text = stringResource(id = R.string.login),
            onClick = clickListener
        )
    }
}

@Composable
fun SearchItemViewComponent(
    item: SearchItemModel,
    clickListener: (String) -> Unit,
    eventClickListener: (String) -> Unit
) {
    // This one shape clips both the whole row and the image inside it, so their corners match.
    val cornerRadius = dimensionResource(id = R.dimen.game_tile_corner_radius)
    val tileShape = RoundedCornerShape(cornerRadius)
    Row(
        modifier = Modifier
            .height(79.5.dp)
            .fillMaxWidth()
            .padding(horizontal = Paddings.small, vertical = Paddings.small)
            .clickable {
                // A single tap fires both handlers, first with the item id and then with the
                // header text.
                clickListener(item.id)
                eventClickListener(item.header)
            }
            .clip(tileShape)
    ) {
        // When imageUrl is null, nothing inside the row is drawn, not even the title. The row
        // still keeps its fixed height and stays clickable.
        item.imageUrl?.let {
            ImageWrapper(
                url = it,
                modifier = Modifier
                    .height(74.dp)
                    .width(95.dp)
                    .clip(tileShape),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = Paddings.small,
                    )
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.header,
                    style = TextStyle(
                        color = colorResource(id = R.color.bally_purple),
                        fontSize = MaterialTheme.typography.subtitle2.fontSize,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    ),
                    modifier = Modifier.padding(
                        start = Paddings.small,
                        bottom = Paddings.small,
                    ),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

// Waits a second after each change of the first visible item and reports a scroll past the top.
@Composable
fun SearchListScrollListener(
    listState: LazyListState,
    input: SearchViewModel2
) {
    // The effect is keyed on listState, so the collector restarts only if a different list state
    // is passed in.
    LaunchedEffect(key1 = listState) {
        // snapshotFlow emits only when the index really changes. While the collector sits in the
        // delay, changes are not queued one by one, so the next emission after the pause carries
        // the latest index.
        snapshotFlow { listState.firstVisibleItemIndex }.collect {
            delay(1000)
            // The check uses the index captured at emission, not the index after the delay. For
            // example, scrolling from 0 to 3 and back to 0 within the second still reports once
            // for 3, and the later emission of 0 reports nothing.
            if (it > 0) {
                input.onScroll()
            }
        }
    }
}

/**
 * Both opt-ins are needed for LocalSoftwareKeyboardController and imeNestedScroll.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)
@Composable
fun SearchScreenComponent(
    isFromValdaRelState: State<Boolean>,
    searchUiState: State<SearchViewState>,
    gamesState: State<List<SearchGameItemEntity>>,
    input: SearchViewModel2
) {
    // This can be null when no software keyboard controller is available, hence the safe call in
    // the keyboard actions below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The list state is remembered here, above both of its users, so the list and the scroll
    // listener observe the same scroll position.
    val searchGameLazyListState = rememberLazyListState()

    Column(
        modifier = Modifier
            .padding(
                horizontal = Paddings.small,
                vertical = Paddings.small
            )
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colors.background),
    ) {
        Row {
            Text(
                text = stringResource(id = R.string.search),
                modifier = Modifier.padding(
                    start = Paddings.small,
                    top = Paddings.small,
                    bottom = Paddings.small
                ),
                color = colorResource(id = R.color.bally_purple),
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.h3
            )
            // The close button appears only when isFromValdaRelState is true. The weighted Spacer
            // pushes it to the far end of the row.
            if (isFromValdaRelState.value) {
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    onClick = { input.onCloseClick() },
                    modifier = Modifier
                        .aspectRatio(1f)
                        .align(Alignment.Top)
                        .padding(
                            start = Paddings.small,
                            top = Paddings.small,
                            end = Paddings.small
                        )
                        .size(Dimens.iconButtonSize, Dimens.iconButtonSize)
                ) {
                    searchScreenIcon()
                }
            }
        }
        // The text argument is the resource pattern filled with appName through String.format.
        // Each edit forwards only the plain text to onQueryChange. Any IME action, here Done, just
        // hides the keyboard.
        SearchTextField(
            text = String.format(
                stringResource(id = R.string.place_holder_search),
                searchUiState.value.appName
            ),
            icon = R.drawable.ic_search_textbox,
            maxLines = 7,
            placeholderColor = colorResource(R.color.grey_search),
            imeAction = ImeAction.Done,
            onValueChange = { input.onQueryChange(it.text) },
            onSearchClick = input::onSearchBarClick,
            keyboardActions = KeyboardActions { keyboardController?.hide() },
            modifier = Modifier
                .padding(top = Paddings.tiny, bottom = Paddings.tiny)
                .fillMaxWidth(),
            textColor = colorResource(R.color.bally_grey_textbox_text)
        )
        // weight(1f) gives the list whatever height is left after the header, the field and the
        // optional login prompt, so the prompt stays visible below it. imePadding and
        // imeNestedScroll keep the list clear of the on-screen keyboard and coordinated with it.
        LazyColumn(
            modifier = Modifier
                .padding(top = Paddings.small, bottom = Paddings.small)
                .fillMaxSize()
                .imePadding()
                .imeNestedScroll()
                .weight(1f),
            state = searchGameLazyListState
        ) {
            // Each index builds a SearchItemModel from gamesState.value at that position. A null
            // title or sectionTitle becomes an empty string, while a null fullImageUrl leaves the
            // tile content empty.
            items(gamesState.value.size) { index ->

                val item = SearchItemModel(
                    id = gamesState.value[index].gameId,
                    imageUrl = gamesState.value[index].fullImageUrl,
                    header = gamesState.value[index].title.orEmpty(),
                    subtitle = gamesState.value[index].sectionTitle ?: ""
                )

                // Tapping a tile sends the game id to onCasinoClick and then the displayed header
                // to onResultClick.
                SearchItemViewComponent(
                    item,
                    { id -> input.onCasinoClick(id) },
                    { header -> input.onResultClick(header) }
                )
            }
        }
        // The login prompt is shown only while searchLoggedState is false and sits below the list.
        if (!searchUiState.value.searchLoggedState) {
            SearchEmptyViewComponent(
                clickListener = { input.onLoginClick() },
                modifier = Modifier.padding(Paddings.small)
            )
        }
    }
    // The listener is called after the Column but within the same composable, so it shares
    // searchGameLazyListState and starts its effect along with the screen.
    SearchListScrollListener(listState = searchGameLazyListState, input)
}
