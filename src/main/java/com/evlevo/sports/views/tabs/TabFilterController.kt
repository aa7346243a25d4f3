/*
 * Keeps the whole tab configuration in a state flow and finds the query vars of the secondary tab
 * chosen within the selected primary tab. Each update replaces the ConfigTabs value and then
 * passes the newly selected query vars to the listener. Before calling setListener or either
 * update method, call setConfigTabs with tabs whose stored indexes exist, because those calls read
 * selectedQueryVars.
 */
package com.evlevo.sports.views.tabs

import app.viewconfig.FixtureQueryVars
import app.viewconfig.SecondaryTab
import app.viewconfig.SportTab
import filter.ConfigTabs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TabFilterController {
    private val _configTabs = MutableStateFlow(ConfigTabs(listOf(), 0))
    private var onFilterSelectedListener: OnFilterSelectedListener? = null

    /**
     * Returns an empty string when the selected filter has no sport id.
     */
    val sportId: String
        get() = selectedQueryVars.fixtureFilter.sportId ?: ""
    val competitionId: String
        get() = selectedQueryVars.fixtureFilter.competitionId ?: ""

    fun isSelectedTabSport(): Boolean = selectedQueryVars.fixtureFilter.sportId != null

    fun isSelectedTabCompetition() = selectedQueryVars.fixtureFilter.competitionId != null

    /**
     * Finds the selected primary tab, then its own selectedSecondaryTabIndex. It throws if either
     * index is out of range or if the entry is not a SecondaryTab.
     */
    private val selectedQueryVars: FixtureQueryVars
        get() {
            val selectedTabIndex = _configTabs.value.selectedTabIndex
            val selectedFilterIndex =
                _configTabs.value.tabs[selectedTabIndex].selectedSecondaryTabIndex

            return (_configTabs.value.tabs[selectedTabIndex].secondaryTabs[selectedFilterIndex] as SecondaryTab).queryVars
        }

    fun setConfigTabs(configTabs: ConfigTabs) {
        _configTabs.value = configTabs
    }

    fun getConfigTabs(): StateFlow<ConfigTabs> = _configTabs

    fun setListener(listener: OnFilterSelectedListener) {
        onFilterSelectedListener = listener
        // Sends the current selection right away, so the new listener starts in step with the
        // tabs.
        onFilterSelectedListener?.onFilterSelected(selectedQueryVars)
    }

    fun updateFilterIndex(newIndex: Int) {
        val index = _configTabs.value.selectedTabIndex
        val updatedTabs = _configTabs.value.tabs.toMutableList()
        // Only the selected primary tab gets the new secondary index. The other tabs keep theirs.
        updatedTabs[index] = SportTab.withFilterIndex(updatedTabs[index], newIndex)
        _configTabs.value = ConfigTabs(updatedTabs, _configTabs.value.selectedTabIndex)
        onFilterSelectedListener?.onFilterSelected(selectedQueryVars)
    }

    fun updateTabIndex(newIndex: Int) {
        // Each tab keeps its stored secondary index, so going back to a tab brings back its
        // earlier filter.
        _configTabs.value =
            ConfigTabs(_configTabs.value.tabs, newIndex)
        onFilterSelectedListener?.onFilterSelected(selectedQueryVars)
    }

        /**
         * Unlike selectedQueryVars, returns null instead of failing when there are no tabs or no
         * secondary tabs.
         */
        fun getSelectedFilterName(): String? {
        if (_configTabs.value.tabs.isEmpty()) return null
        val tab = _configTabs.value.tabs[_configTabs.value.selectedTabIndex]
        if (tab.secondaryTabs.isEmpty()) return null
        return (tab.secondaryTabs[tab.selectedSecondaryTabIndex] as SecondaryTab).name
    }
}
