package com.evlevo.sports.util

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps the latest value readable at once and pushes each new value to its collectors; one that
 * starts collecting late gets the latest value first.
 */
class MutableCompatFlow<T> : CompatFlow<T> {

    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private val mutableSharedFlow =  MutableSharedFlow<T>(replay = 1)
    private var _value: T? = null

    override var value: T
        get() = _value as T
        set(value) {
            emitValue(value)
        }

    // Stores the value and emits it to current collectors
    private fun emitValue(value: T) {
        // Stored before emitting, so reading value right after a set returns it even before
        // collectors see it.
        _value = value
        // Emits on an IO scope so the setter never suspends its caller.
        scope.launch {
            mutableSharedFlow.emit(value)
        }
    }
    override suspend fun collect(collector: FlowCollector<T>) = mutableSharedFlow.collect(collector)

    override suspend fun collectLatest(action: suspend (T) -> Unit) = mutableSharedFlow.collectLatest(action)

    @Composable
    override fun collectAsState(): State<T?> = mutableSharedFlow.collectAsState(initial = null)

}
