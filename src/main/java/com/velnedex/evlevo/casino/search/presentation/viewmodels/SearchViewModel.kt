/*
 * Holds the casino search screen's state and turns UI callbacks into searches, analytics calls and
 * navigation events. Query text goes through onQueryChange, which saves it in savedStateHandle and
 * replaces results. The login collector reads that saved text back to repeat the search when the
 * login state changes. A separate coroutine watches the use case's queryFlow and reports each
 * settled value to the tracker. Clicks that change screens are emitted on events, while bar,
 * result and scroll interactions only call trackEvent.
 */
package com.velnedex.evlevo.casino.search.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.casino.tracking.CasinoTrackerHandlerProvider
import app.casino.events.CasinoEventDetails
import app.session4.LoggedInStateSource

import app.flags.AppFeatureFlags

import com.velnedex.evlevo.casino.contracts.model.CasinoFireBaseEventProperty

import usecase.SearchUseCase

import app.messages.SearchViewModel2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import search2.GameNavigation
import search2.SearchViewState
import search.SearchGameItemEntity

/**
 * Shared with LoggedInStatusCollector, which reads the query back under this key.
 */
internal const val SAVED_STATE_KEY = "form+query"

class SearchViewModel(
    val savedStateHandle: SavedStateHandle,
    val queryUseCase: SearchUseCase,
    val loggedInUseCase: LoggedInStateSource,
    val casinoTrackerHandlerProvider: CasinoTrackerHandlerProvider,
    val casinoConfigurationAPI: AppFeatureFlags
) : ViewModel(), SearchViewModel2 {

    /**
     * Both state and screenActions refer to this same instance.
     */
    val state = this

    val screenActions = this

    /**
     * Built with false and the flag's configString, and in this code only LoggedInStatusCollector
     * later rewrites searchLoggedState.
     */
    val uiState = MutableStateFlow(SearchViewState(false, casinoConfigurationAPI.configString))

    val valdaRel = MutableStateFlow(false)

    val results = MutableStateFlow<List<SearchGameItemEntity>>(listOf())

    /**
     * The latest search coroutine, which onQueryChange cancels before replacing it.
     */
    private var searchJob: Job? = null

    /**
     * With default settings there is no replay, so an emit made while no collector is attached is
     * dropped rather than queued.
     */
    val events = MutableSharedFlow<GameNavigation>()

    init {
        results.value = listOf()
        viewModelScope.launch {
            // Each login emission goes to the collector, which compares it with uiState before
            // storing it.
            loggedInUseCase.invoke().collect(LoggedInStatusCollector(this@SearchViewModel))
        }

        viewModelScope.launch {
            queryUseCase
                .queryFlow
                .collectLatest {
                    // Only reported once the query has stayed unchanged for two seconds
                    kotlinx.coroutines.delay(2000)

                    // For example, the values "ro" then "rou" arriving within two seconds track
                    // only "rou", and the event name carries the raw query.
                    casinoTrackerHandlerProvider.track(
                        CasinoFireBaseEventProperty.EventName.VIEW_NO_RESULTS_SHOWN,
                        CasinoEventDetails(
                            category = CasinoFireBaseEventProperty.Category.APP_SEARCH,
                            action = CasinoFireBaseEventProperty.Action.VIEW,
                            label = CasinoFireBaseEventProperty.Label.NO_RESULTS_SHOWN,
                            name = CasinoFireBaseEventProperty.Name.RawValue(it)
                        )
                    )
                }
        }
    }

    override fun onCasinoClick(casinoId: String) {
        viewModelScope.launch {
            events.emit(GameNavigation.NavigateToGameInfo(casinoId))
        }
    }

    /**
     * Fills in the APP_SEARCH category, so the handlers below pass only the event, label, action
     * and an optional name.
     */
    fun trackEvent(
        eventName: CasinoFireBaseEventProperty.EventName,
        label: CasinoFireBaseEventProperty.Label,
        action: CasinoFireBaseEventProperty.Action,
        name: CasinoFireBaseEventProperty.Name?
    ) {
        casinoTrackerHandlerProvider.track(
            eventName,
            CasinoEventDetails(
                category = CasinoFireBaseEventProperty.Category.APP_SEARCH,
                action = action,
                label = label,
                name = name
            )
        )
    }


    override fun onSearchBarClick() {
        trackEvent(
            eventName = CasinoFireBaseEventProperty.EventName.CLICK_SEARCH_RESULTS_BAR,
            label = CasinoFireBaseEventProperty.Label.SEARCH_RESULTS_BAR,
            action = CasinoFireBaseEventProperty.Action.CLICK,
            name = null
        )
    }

    override fun onResultClick(gameName: String) {
        trackEvent(
            eventName = CasinoFireBaseEventProperty.EventName.CLICK_SEARCH_RESULTS,
            label = CasinoFireBaseEventProperty.Label.SEARCH_RESULTS,
            action = CasinoFireBaseEventProperty.Action.CLICK,
            name = CasinoFireBaseEventProperty.Name.RawValue(gameName)
        )
    }

    override fun onScroll() {
        trackEvent(
            eventName = CasinoFireBaseEventProperty.EventName.SCROLL_SEARCH_RESULTS,
            label = CasinoFireBaseEventProperty.Label.SEARCH_RESULTS,
            action = CasinoFireBaseEventProperty.Action.SCROLL,
            name = null
        )
    }

    override fun onCloseClick() {
        viewModelScope.launch {
            events.emit(GameNavigation.NavigateBack)
        }
    }

    override fun onQueryChange(value: String) {
        // Requests cancellation of the previous search, so that searchJob only ever refers to the
        // newest job.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Saved before the empty check, so clearing the field stores an empty query, which a
            // later login replay re-applies as an empty result list.
            savedStateHandle[SAVED_STATE_KEY] = value
            if (value.isEmpty()) {
                // An empty query clears the results without calling the use case.
                results.value = listOf()
                return@launch
            }

            // Every change starts its own coroutine and cancels the previous search.
            results.value = queryUseCase.search(value)
        }
    }

    override fun onLoginClick() {
        viewModelScope.launch {
            events.emit(GameNavigation.NavigateHome)
        }
    }
}
