/*
 * Maps each Android screen density bucket to its scale factor, which is stored as text.
 */
package com.velnedex.evlevo.features.utils.utils

enum class DisplayDensityType(val scale: String) {
    LDPI ("1"),
    MDPI ("1"),
    HDPI ("1.5"),
    XHDPI ("2"),
    XXHDPI ("3"),
    XXXHDPI ("4");
}
