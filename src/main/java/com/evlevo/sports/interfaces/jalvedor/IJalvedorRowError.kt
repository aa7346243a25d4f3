package com.evlevo.sports.interfaces.jalvedor

import com.evlevo.sports.enums.ErrorMode

/**
 * Error attached to one jalvedor row, with a display mode and a string resource id for its message.
 */
interface IJalvedorRowError {
    val errorMode: ErrorMode
    val messageRes: Int
}
