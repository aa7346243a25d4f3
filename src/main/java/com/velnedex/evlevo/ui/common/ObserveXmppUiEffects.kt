/*
 * Runs observeXmppUiEffectsStage only while the activity is resumed, cancelling it on pause and
 * restarting it on each resume.
 */
package com.velnedex.evlevo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun BaseVerticalActivity.observeXmppUiEffects() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        this@observeXmppUiEffects.observeXmppUiEffectsStage()
    }
}
