/*
 * Turns each emitted vertical name into a VerticalType, stores it and then restarts the app.
 */
package com.velnedex.evlevo.ui.features.onboarding

import com.velnedex.evlevo.core.navigation.models.VerticalType
import kotlinx.coroutines.flow.FlowCollector

class VerticalNameCollector(private val handler: OnBoardingVerticalSelectionHandler) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Matching ignores case, and any name that matches no code falls back to SPORTS.
        val vertical =
            VerticalType.values().firstOrNull { it.code.lowercase() == value.lowercase() }
                ?: VerticalType.SPORTS
        handler.verticalProvider.setVertical(vertical)
        handler.intentUtils.restartApp(true)
    }
}
