/*
 * Keeps sideMenuList in step with the login state. Each value from the logged-in status flow
 * reloads the menu config, picks the logged-in or logged-out entries, converts them to
 * SideMenuItem and publishes the result. Collection starts at construction and runs until the view
 * model is cleared.
 */
package com.velnedex.evlevo.features.settings.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.features.settings.domain.models.SideMenuItem
import app.carousel.toSideMenuItems
import kotlinx.coroutines.launch
import providers.LogoutUseCase
import pm.ObserveLoggedInStatusUseCase
import xk.SideMenuRepository

class SideMenuViewModel (
    private val repository: SideMenuRepository,
    private val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    val sideMenuList = MutableLiveData<List<SideMenuItem>>()

    init {
        viewModelScope.launch {

            // Each emission makes a fresh getMenuConfig call, and true selects the logged-in
            // entries.
            observeLoggedInStatusUserCase.value.collect {
                val menuList = repository.getMenuConfig()
                val sideMenuList = if (it) {
                    menuList.sideMenuLoggedInConfigs
                } else {
                    menuList.sideMenuLoggedOutConfigs
                }
                val sideMenuItemList = arrayListOf<SideMenuItem>()

                toSideMenuItems(sideMenuList)
                    .let { items -> sideMenuItemList.addAll(items) }

                // The qualified this is needed because the local sideMenuList shadows the
                // property, and setting value relies on viewModelScope running on the main thread.
                this@SideMenuViewModel.sideMenuList.value = sideMenuItemList
            }
        }
    }

    fun logout() {
        // Launched in viewModelScope, the call is cancelled if the view model is cleared while it
        // runs.
        viewModelScope.launch {
            logoutUseCase.logout()
        }
    }
}
