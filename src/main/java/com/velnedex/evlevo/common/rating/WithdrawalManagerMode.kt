/*
 * Pairs each mode with an integer code: NONE takes -1 and the others take 0 to 2.
 */
package com.velnedex.evlevo.common.rating

enum class WithdrawalManagerMode(val code: Int) {
    LATER(0),
    NO_THANKS(1),
    DONE(2),
    NONE(-1)
}
