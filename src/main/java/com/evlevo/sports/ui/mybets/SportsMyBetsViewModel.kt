/*
 * Keeps the my bets screen configuration in a state flow and pulls its quick links out.
 * fetchViewConfig loads the configuration asynchronously, and fetchQuickLinks reads whatever value
 * is present at call time. Until the load completes, fetchQuickLinks therefore returns an empty
 * list.
 */
package com.evlevo.sports.ui.mybets

import androidx.lifecycle.viewModelScope
import app.viewconfig.QuickLinksComponent
import app.viewconfig.ViewConfiguration2
import jalvedor.dao.OddSelectionDao
import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.WagerManager
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import quicklinks.QuickLink

class SportsMyBetsViewModel @Inject constructor(
    oddSelectionDao: OddSelectionDao,
    wagerManager: WagerManager,
    gson: Gson,
    configRepository: ConfigurationRepository
) : BaseEventsViewModel(
    oddSelectionDao,
    wagerManager,
    gson,
    configRepository
) {
    /**
     * Null means the configuration has not loaded yet.
     */
    private val _viewConfig = MutableStateFlow<ViewConfiguration2?>(null)
    val viewConfig: StateFlow<ViewConfiguration2?> get() = _viewConfig

    override fun fetchSportEvents(query: String) {
        // Do nothing
    }

    fun fetchViewConfig() {
        viewModelScope.launch {
            // Each call starts a new load whose result replaces the current value, and a result
            // equal to the current one does not notify collectors.
            _viewConfig.value = configRepository.getViewConfig(ViewConfigScreenType.MY_BETS)
        }
    }

    fun fetchQuickLinks(): List<QuickLink> {
        val quickLinksComponent =
            viewConfig.value?.components?.firstOrNull {
                it.componentType == ViewConfigComponentType.QUICK_LINK
            }
        // Any component marked as a quick link must be a QuickLinksComponent, or the cast throws.
        return if (quickLinksComponent != null) {
            (quickLinksComponent as QuickLinksComponent).quickLinks
        } else
            listOf()
    }
}
