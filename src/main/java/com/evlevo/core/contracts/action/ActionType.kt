package com.evlevo.core.contracts.action

/**
 * Kinds of action a component can request; only DISMISS_QUICK_JALVEDOR is defined.
 */
enum class ActionType {
    DISMISS_QUICK_JALVEDOR;
}
