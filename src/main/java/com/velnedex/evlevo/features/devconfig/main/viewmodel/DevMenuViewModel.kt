/*
 * Exposes the developer menu as a StateFlow of DevMenuItems that is rebuilt from scratch on every
 * logged-in status emission, and offers a logout action. A coroutine started in init collects the
 * status flow for the ViewModel's lifetime, resolving each title through the resources holder and
 * choosing the entries by build type.
 */
package com.velnedex.evlevo.features.devconfig.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import client.AppConfigurationProvider
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.devconfig.main.common.DevMenuConstants
import com.velnedex.evlevo.features.devconfig.main.common.DevRcMenuConstants
import com.velnedex.evlevo.features.devconfig.main.models.DevMenuItem
import com.velnedex.evlevo.shared.constants.WebViewRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pm.ObserveLoggedInStatusUseCase
import providers.LogoutUseCase
import app.resources.ResourcesHolder

@HiltViewModel
class DevMenuViewModel @Inject constructor(
    private val repository: ResourcesHolder,
    private val observeLoggedInStatusUserCase: ObserveLoggedInStatusUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val config: AppConfigurationProvider
) : ViewModel() {

    /**
     * Stays empty until the status flow first emits, so observers may see an empty menu at first.
     */
    val menuItems = MutableStateFlow<List<DevMenuItem>>(emptyList())

    init {
        // Rebuild the menu whenever the logged-in status changes
        viewModelScope.launch {
            // isRcBuild is read again on each emission rather than being cached at construction.
            observeLoggedInStatusUserCase.value.collect { isLoggedIn ->
                menuItems.value = with(repository.resources) {
                    // RC builds get only DevRcMenuConstants; other builds get every
                    // DevMenuConstants entry, in declaration order, then a log-out entry while
                    // logged in or a log-in entry while logged out.
                    if (config.isRcBuild) {
                        // isLoggedIn is unused in this branch, so RC builds never get a login or
                        // logout entry.
                        DevRcMenuConstants.entries.map {
                            DevMenuItem(
                                title = getString(it.title),
                                route = it.route,
                            )
                        }
                    } else {
                        // For example, nine DevMenuConstants entries plus one auth entry give ten
                        // items, and the last one is logout when logged in.
                        DevMenuConstants.entries.map {
                            DevMenuItem(
                                title = getString(it.title),
                                route = it.route,
                            )
                        } + if (isLoggedIn) {
                            DevMenuItem(title = getString(R.string.little_man_logout), route = WebViewRoute.LOGOUT.path)
                        } else {
                            DevMenuItem(title = getString(R.string.login_button), route = WebViewRoute.LOGIN.path)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the launched logout is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun logout() {
        viewModelScope.launch { logoutUseCase.logout() }
    }
}
