/*
 * Backs a casino game list screen: it loads the category menu and the sections for one category,
 * exposes both as state flows, and turns clicks into one-off navigation actions on a shared flow.
 * Loading starts in init, which collects the session flow. The first emission builds the menu at
 * position 0 and loads "homepage", while later emissions reload sections for the category stored
 * in selectedCategoryId. loadSectionForCategory records the id before fetching, so
 * selectedCategoryId follows the most recently requested category, not the last one that finished
 * loading.
 */
package com.velnedex.evlevo.casino.valdarel.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.game.provider.GameUrlProvider
import app.profile.ValdaRelCategoryListUseCase
import app.profile.ValdaRelSectionUseCase
import app.profile.ProfileFlowSource
import casino.nav.ValdaRelCasinoGameEntity
import casino.nav.ValdaRelCategoryEntity
import casino.nav.ValdaRelSection
import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState
import app.state.GamePlayAction
import app.state.MainState as ValdaRelCategoryState
import app.state.SectionsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import logging.Logger
import inputs.GameListInputs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ValdaRelViewModel(
    private val getCategoryListUseCase: ValdaRelCategoryListUseCase,
    private val getSectionForCategoryIdUseCase: ValdaRelSectionUseCase,
    private val getSessionDataUseCase: ProfileFlowSource,
    private val gameUrlProvider: GameUrlProvider
) : ViewModel(),
    GameListInputs {

    val selfRefAlias = this
    val selfRef = this
    private val _sectionsState = MutableStateFlow<SectionsState>(SectionsState.Empty)
    private val _categoryState = MutableStateFlow<ValdaRelCategoryState>(ValdaRelCategoryState.Empty)
    private val _actions = MutableSharedFlow<GamePlayAction>()
    val effects get() = _actions
    val categoryState get() = _categoryState
    val sectionsState get() = _sectionsState

    /**
     * Logs any uncaught throwable from coroutines launched with it, so a failure in the session
     * collector or a category load is logged rather than crashing; emitEffect launches without it.
     */
    private val dispatcher = CoroutineExceptionHandler { _, throwable -> Logger.error(throwable) }
    /**
     * Starts empty, becomes "homepage" on the first session emission and each clicked id
     * afterwards.
     */
    private val selectedCategoryId = MutableStateFlow("")
    /**
     * Holds the latest category load so the next click can cancel it before starting another.
     */
    private var categoryJob: Job? = null

    init {
        viewModelScope.launch(dispatcher) {
            observeSessionData()
        }
    }

    private suspend fun observeSessionData() {
        // Every session data emission reloads the menu or the selected category's sections
        getSessionDataUseCase()
            .collect {
                // Failures are caught per emission so one bad load does not end collection of
                // later session data; CancellationException is rethrown so cancelling
                // viewModelScope still stops the collector.
                try {
                    val state = _categoryState.value
                    if (state is ValdaRelCategoryState.Empty) {
                        // using no menu as the initial state
                        setDefaultMenuAndSection()
                    } else if (state is ValdaRelCategoryState.Main) {
                        // Only the sections are reloaded; the menu built on the first emission is
                        // kept.
                        updateSections(loadSectionForCategory(selectedCategoryId.value))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
    }

    private suspend fun setDefaultMenuAndSection() {
        val categories = getCategoryListUseCase.execute()
        _categoryState.value = buildCategoryState(0, categories)
        val defaultCategory = loadSectionForCategory("homepage")
        updateSections(defaultCategory)
    }

    override fun onHomeClick() {
        emitEffect(GamePlayAction.Close)
    }

    override fun onBackClick() {
        emitEffect(GamePlayAction.Lobby)
    }

    override fun onCloseClick() {
        emitEffect(GamePlayAction.Search)
    }

    override fun onCategoryClick(position: Int, categoryId: String) {
        // Clicking the category that is already selected does nothing.
        if (selectedCategoryId.value != categoryId) {
            categoryJob?.cancel()
            categoryJob = viewModelScope.launch(dispatcher) {
                // An empty list keeps the current categories and only moves the position, e.g.
                // position 2 gives Main(2, existing list).
                _categoryState.value = buildCategoryState(position, emptyList())
                val selectedCategory = loadSectionForCategory(categoryId)
                updateSections(selectedCategory)
            }
        }
    }

    /**
     * Both URLs are resolved from the game name, with true for the demo URL and false for the real
     * one; a null name resolves as an empty string.
     */
    override fun onCashGameClick(game: ValdaRelCasinoGameEntity) {
        emitEffect(
            GamePlayAction.LaunchGame(
                GamePlayNavState.Cash(
                    demoUrl = gameUrlProvider.resolveGameUrl(game.name ?: "", true),
                    realUrl = gameUrlProvider.resolveGameUrl(game.name ?: "", false),
                    name = game.name
                )
            )
        )
    }

    private fun emitEffect(action: GamePlayAction) {
        // Launched so callers need not suspend; the shared flow has no replay or buffer, so an
        // action emitted while nothing collects is dropped.
        viewModelScope.launch {
            _actions.emit(action)
        }
    }

    private fun buildCategoryState(position: Int, categories: List<ValdaRelCategoryEntity>): ValdaRelCategoryState.Main {
        // An empty list reuses the categories of an existing Main state; from the Empty state the
        // empty list is kept as is.
        val updatedCategories = if (categories.isEmpty() && _categoryState.value is ValdaRelCategoryState.Main) {
            (_categoryState.value as ValdaRelCategoryState.Main).categories
        } else {
            categories
        }
        return ValdaRelCategoryState.Main(position, updatedCategories)
    }

    private suspend fun loadSectionForCategory(categoryId: String): List<ValdaRelSection> {
        // Stored before the fetch, so a session emission arriving during the fetch reloads this
        // category.
        selectedCategoryId.value = categoryId
        return getSectionForCategoryIdUseCase.execute(categoryId)
    }

    private fun updateSections(sections: List<ValdaRelSection>) {
        // Every result, even an empty list, becomes Loaded; SectionsState.Empty appears only
        // before the first load.
        _sectionsState.value = SectionsState.Loaded(sections)
    }
}
