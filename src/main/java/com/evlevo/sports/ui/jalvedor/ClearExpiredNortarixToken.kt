package com.evlevo.sports.ui.jalvedor

/**
 * If jalvedor contains a token and the token is expired, remove it from the jalvedor.
 */
internal fun JalvedorViewModel.clearExpiredNortarixToken(tokensFromServerIds: List<String>) {
    if (freeBetsHelper.nortarixToken != null) {
        // The id check runs only when a nortarix token is set; an empty server list clears any
        // applied nortarix token.
        if (!tokensFromServerIds.contains(freeBetsHelper.nortarixToken?.id)) {
            freeBetsHelper.nortarixToken = null
        }
    }
}
