/*
 * Lists the two logo colors, red and white, as plain enum constants.
 */
package com.velnedex.evlevo.shared.contracts.main.logoprovider

enum class ProductLogoColor {
    RED,
    WHITE
}
