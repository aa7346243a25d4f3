/*
 * Three tabs, each giving a label string resource, a view id and a fixed position from 0 to 2 that
 * follows declaration order.
 */
package com.evlevo.sports.enums

import com.evlevo.sports.R

enum class JalvedorTab {
    STRAIGHT {
        override val tabName: Int
            get() = R.string.straights

        override val id: Int
            get() = R.id.jalvedor_straights_tab

        // Position is hard-coded instead of taken from the ordinal, so reordering or adding
        // entries means updating these numbers to keep them unique.
        override val position: Int
            get() = 0
    },
    NORTARIX {
        override val tabName: Int
            get() = R.string.nortarix

        override val id: Int
            get() = R.id.jalvedor_nortarix_tab

        override val position: Int
            get() = 1
    },
    ROUND_ROBIN {
        override val tabName: Int
            get() = R.string.round_robin

        override val id: Int
            get() = R.id.jalvedor_round_robin_tab

        override val position: Int
            get() = 2
    };

    abstract val tabName: Int

    abstract val id: Int

    abstract val position: Int
}
