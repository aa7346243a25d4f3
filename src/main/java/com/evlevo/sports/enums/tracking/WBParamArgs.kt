/*
 * Holds the one parameter key for WB stream events, "label", the same key ParamArgs.LABEL sends.
 */
package com.evlevo.sports.enums.tracking

enum class WBParamArgs (val value: String) {
    LABEL ("label"),
}
