/*
 * Loads the hub's screen configuration and connects its tab filters to the fixture listing.
 * fetchViewConfig runs in viewModelScope and reports progress through tabsConfigLoading. It then
 * finds the TABS component and gives its tabs to tabFilterController, with this view model
 * registered as the listener. Later tab selections reach onFilterSelected, which passes the query
 * variables to fixtureListingManager.
 */
package com.evlevo.sports.ui.samegameparlay

import androidx.lifecycle.viewModelScope

import jalvedor.dao.OddSelectionDao

import com.evlevo.models.enums.ViewConfigComponentType
import com.evlevo.models.enums.ViewConfigScreenType
import com.evlevo.sports.base.BaseEventsViewModel
import com.evlevo.sports.repository.ConfigurationRepository
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.views.fixture.FixtureListingManager
import com.evlevo.sports.views.tabs.OnFilterSelectedListener
import com.evlevo.sports.views.tabs.TabFilterController
import com.google.gson.Gson

import filter.ConfigTabs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import logging.Logger

import app.viewconfig.FixtureQueryVars
import app.viewconfig.TabsComponent

class SGPHubViewModel(
  oddSelectionDao: OddSelectionDao,
  wagerManager: WagerManager,
  gson: Gson,
  configRepository: ConfigurationRepository,
  val tabFilterController: TabFilterController,
  val fixtureListingManager: FixtureListingManager
) : BaseEventsViewModel(oddSelectionDao, wagerManager, gson, configRepository),
  OnFilterSelectedListener {

  /**
   * The value is null before fetchViewConfig first runs. It is true during the lookup and false
   * once the lookup finishes, whether or not tabs were found.
   */
  private val _tabsConfigLoading = MutableStateFlow<Boolean?>(null)
  val tabsConfigLoading: StateFlow<Boolean?> = _tabsConfigLoading

  fun fetchViewConfig() {
    this@SGPHubViewModel.viewModelScope.launch {
      _tabsConfigLoading.value = true
      val viewConfig = this@SGPHubViewModel.configRepository.getViewConfig(ViewConfigScreenType.SGP_HUB)
      Logger.i("<<<>>> $viewConfig")
      val tabsComponent = viewConfig.components.find { it.componentType == ViewConfigComponentType.TABS }

      // Without a TABS component, no tabs are set and no listener is registered, so the controller
      // has no way to call onFilterSelected.
      if (tabsComponent != null) {
        tabFilterController.setConfigTabs(
          ConfigTabs((tabsComponent as TabsComponent).tabs, 0)
        )
        tabFilterController.setListener(this@SGPHubViewModel)
      }
      _tabsConfigLoading.value = false
    }
  }

  override fun onFilterSelected(queryVars: FixtureQueryVars) {
    fixtureListingManager.updateFixtureData(queryVars)
  }
}
