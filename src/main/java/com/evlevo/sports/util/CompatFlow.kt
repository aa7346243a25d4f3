package com.evlevo.sports.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow

/**
 * A flow whose latest value can also be read and set directly, for views and composables alike.
 */
interface CompatFlow<T> : Flow<T> {
    var value: T

    suspend fun collectLatest(action: suspend (T) -> Unit)

    @Composable
    fun collectAsState(): State<T?>
}
