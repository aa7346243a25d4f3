package app.navigation3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the navigation back stack as an immutable list in a StateFlow, so every change is a whole
 * new list that collectors of backStack observe.
 */
abstract class BackStackManager {
    /**
     * Fair lock: waiting threads acquire it in arrival order.
     */
    val lock = ReentrantLock(true)
    val _backStack = MutableStateFlow<List<NavBackStackEntry>>(value = emptyList())
    val backStack = _backStack.asStateFlow()
    val _inProgress = MutableStateFlow<Set<NavBackStackEntry>>(value = emptySet())
    val inProgress = _inProgress.asStateFlow()

    var isTransitioning = false


    /**
     * Pops popUpTo and every entry above it; popUpTo itself is always removed. saveState is
     * accepted but not used, so no state is saved for the popped entries.
     */
    open fun popTo(popUpTo: NavBackStackEntry, saveState: Boolean) {
        lock.withLock {
            val currentStack = backStack.value

            // Keeps only the entries that come before popUpTo; if popUpTo is not on the stack,
            // every entry is kept.
            val updatedStack = currentStack.takeWhile { it != popUpTo }
            _backStack.value = updatedStack
        }
    }

    fun replaceTop(backStackEntry: NavBackStackEntry) {
        // Throws NoSuchElementException when the stack is empty.
        _backStack.value = _backStack.value - _backStack.value.last() + backStackEntry
    }

    open fun push(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            val currentStack = _backStack.value

            _backStack.value = currentStack + backStackEntry
        }
    }

    abstract fun createEntry(destination: NavDestination, args: Bundle?): NavBackStackEntry
}
