package com.velnedex.evlevo.features.account.domain.usecases.timeout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay

// A new count-down for each collector
internal fun timeoutCountDown(): Flow<Boolean> = flow { countDown() }

// Emits once per second; true while time is left, false once it has run out
internal suspend fun FlowCollector<Boolean>.countDown() {
    val delayIn10Millis: Long = 1000
    val requiredTimeSeconds = 60
    // Runs 61 times: iterations 0–58 emit true, and iterations 59 and 60 both emit false.
    repeat((requiredTimeSeconds + 1)) { currentIteration ->
        emit(currentIteration + 1 < requiredTimeSeconds)
        delay(delayIn10Millis)
    }
}
