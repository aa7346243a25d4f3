/*
 * Five market type codes, kept as short uppercase names.
 */
package com.evlevo.models.enums

enum class RawMarketType {
    FUTURE, ML2W, ML3W, PS, TOTAL
}
