/*
 * Names three kinds of configuration; the enum holds no data or behaviour of its own.
 */
package com.velnedex.evlevo.ui.features.launcher.mvvm.model

enum class ConfigType {
    STATE_AGNOSTIC,
    STATE_SPECIFIC,
    VERSION_FILE,
}
