/*
 * Feeds the observed logged-in status flow into a LoggedInStatusCollector on the model.
 */
package com.velnedex.evlevo.ui.common

internal class LoggedInStatusObserver(private val model: BaseVerticalViewModel) {
    suspend fun observe(){
        model.verticalUseCaseProvider.observeLoggedInStatusUserCase.value.collect(LoggedInStatusCollector(model))
    }
}
