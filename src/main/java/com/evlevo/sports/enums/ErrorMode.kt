/*
 * Two banner styles. Each entry returns its own resource ids for the accessibility description,
 * background colour, icon and icon background colour through the abstract properties declared at
 * the end.
 */
package com.evlevo.sports.enums

import com.evlevo.sports.R

enum class ErrorMode {
    ALERT {
        override val contentDescription: Int
            get() = R.string.alert

        override val backgroundRes: Int
            get() = R.color.info_light

        override val iconRes: Int
            get() = R.drawable.ic_info

        override val iconBackgroundRes: Int
            get() = R.color.info_default
    },
    ERROR {
        override val contentDescription: Int
            get() = R.string.error

        override val backgroundRes: Int
            get() = R.color.error_light

        override val iconRes: Int
            get() = R.drawable.ic_warning

        override val iconBackgroundRes: Int
            get() = R.color.error_default
    };

    /**
     * Holds a string resource id, not text, so it must be resolved before use.
     */
    abstract val contentDescription: Int
    abstract val backgroundRes: Int
    abstract val iconRes: Int
    abstract val iconBackgroundRes: Int
}
