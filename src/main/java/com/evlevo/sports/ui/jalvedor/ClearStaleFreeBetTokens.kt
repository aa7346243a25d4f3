package com.evlevo.sports.ui.jalvedor

import jalvedor.dao.OddSelectionDao

/**
 * Clears the free bet token of every selection stored in [OddSelectionDao] unless it is the quick bet token.
 */
internal fun JalvedorViewModel.clearStaleFreeBetTokens(dao: OddSelectionDao) {
    // A selection without a token is also compared, so it is rewritten with a null token unless
    // quickBetTokenId() is itself null.
    dao.getAll().forEach { selection ->
        if (selection.freeBetToken?.id != freeBetsHelper.quickBetTokenId()) {
            selection.freeBetToken = null
            dao.upsertAll(selection)
        }
    }
}
