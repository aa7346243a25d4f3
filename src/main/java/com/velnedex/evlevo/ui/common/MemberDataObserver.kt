package com.velnedex.evlevo.ui.common

internal class MemberDataObserver(private val model: BaseVerticalViewModel) {
    suspend fun observe() : Unit {
       // Reads the current login value once; nothing is fetched when logged out.
       val isLoggedIn = model.verticalUseCaseProvider.loggedInState.value.value
        if(isLoggedIn) {
            val response = model.verticalUseCaseProvider.fetchMemberUseCase.execute()
                if(!response.isSuccess) {
                    // A failed member fetch while logged in forces logout navigation.
                    model.emitLogoutNavigation()
                }
        }

    }
}
