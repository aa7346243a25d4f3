package com.evlevo.sports.util

/**
 * Shared quick-bet state for the whole process.
 */
internal object QuickBetCoordinator {

    private var quickBetCancelled = false
    internal var isFullJalvedorShown = false
    private var initialized = false

    /**
     * Selections persisted from before mean quick bet starts out cancelled.
     */
    fun init(persistedSelections: Int) {
        // Only the first call decides whether quick bet starts out cancelled.
        if (!initialized) {
            quickBetCancelled = (persistedSelections != NO_SELECTIONS)
            initialized = true
        }
    }

    /**
     * Quick bet shows only for exactly one selection, after init, when not cancelled and while the
     * full jalvedor is hidden.
     */
    fun shouldShowQuickBet(selections: Int): Boolean {
        return (selections == SINGLE_SELECTION
                && !quickBetCancelled
                && initialized
                && !isFullJalvedorShown)
    }

    fun setFullJalvedorShown(isShown: Boolean) {
        isFullJalvedorShown = isShown
    }

    fun cancelQuickBet() {
        quickBetCancelled = true
    }

    fun resetQuickBet() {
        quickBetCancelled = false
    }
}

const val NO_SELECTIONS = 0
const val SINGLE_SELECTION = 1
