/*
 * Refreshes member data once if logged in when called; a failed refresh emits logout navigation.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.ui.common.BaseVerticalViewModel.Companion.emitLogoutNavigation

internal class MemberDataObserver(private val model: BaseVerticalViewModel) {
    suspend fun observe() : Unit {
       // Reads the current value only, so a later login does not trigger a refresh here.
       val isLoggedIn = model.verticalUseCaseProvider.observeLoggedInStatusUserCase.value.value
        if(isLoggedIn) {
            val response = model.verticalUseCaseProvider.memberCall.refresh()
                if(!response.success) {
                    model.emitLogoutNavigation()
                }
        }

    }
}
