/*
 * Screen states: Initialise carries the environments to pick from, and Idle carries nothing.
 */
package com.velnedex.evlevo.features.devconfig.external

import com.velnedex.evlevo.features.configuration.model.Environment

internal sealed class ExternalDevViewState {
    data class Initialise(val environmentList: List<Environment>) : ExternalDevViewState()
    object Idle : ExternalDevViewState()
}
