/*
 * Names the two My Bets tabs, each fixing its string resource and its zero-based tab position.
 */
package com.evlevo.sports.enums

import com.evlevo.sports.R

enum class MyBetsTab {
    OPEN {
        override val tabDisplayStringRes: Int = R.string.my_bets_open
        override val tabPosition: Int = 0
    },
    SETTLED {
        override val tabDisplayStringRes: Int = R.string.my_bets_settled
        override val tabPosition: Int = 1
    };

    abstract val tabDisplayStringRes: Int
    abstract val tabPosition: Int
}
