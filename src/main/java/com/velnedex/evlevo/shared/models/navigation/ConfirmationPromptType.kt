package com.velnedex.evlevo.shared.models.navigation

/**
 * Links the web cashier sends after a payment; [regex] must match the whole link.
 */
enum class ConfirmationPromptType(val regex: String) {
    DEPOSIT_SUCCESS(".*depositSuccessful.*"),
    WITHDRAW_SUCCESS(".*withdrawalSuccessful.*"),
}
