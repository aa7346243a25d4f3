/*
 * Starts collecting vertical selections made during onboarding and hands each one to
 * VerticalNameCollector.
 */
package com.velnedex.evlevo.ui.features.onboarding

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.features.onboarding.managers.VerticalSelectionObservable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import navigation4.VerticalProvider
import export.IntentUtils

/**
 * Handles the vertical selection made during onboarding.
 */
class OnBoardingVerticalSelectionHandler(
    val intentUtils: IntentUtils,
    val verticalSelectionObservable: VerticalSelectionObservable,
    val verticalProvider: VerticalProvider,
    val scope: LifecycleCoroutineScope
) {

    /**
     * Collection runs in the lifecycle scope, while the shared upstream lives in the observable's
     * scope and stops once no subscriber remains; each call launches another collector, so a
     * selection is handled once per call.
     */
    fun registerVerticalSelectionCallbacks() {
        scope.launch {
            verticalSelectionObservable.verticalFlow
                .shareIn(
                    verticalSelectionObservable.scope,
                    SharingStarted.WhileSubscribed()
                )
                .collect(VerticalNameCollector(this@OnBoardingVerticalSelectionHandler))
        }
    }
}
