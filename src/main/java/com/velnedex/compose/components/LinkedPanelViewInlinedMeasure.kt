/*
 * Semantics block that hands its receiver together with the stored Measurer to u_2.a.
 */
package com.velnedex.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import f2.u_2

class LinkedPanelViewInlinedMeasure(val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        u_2.a(scope, measurer)
    }
}
