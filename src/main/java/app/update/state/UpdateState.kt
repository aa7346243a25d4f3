/*
 * Models the stages of an update and config check as a sealed hierarchy. Stages without data are
 * singletons; stages with data hold a config type, a flag with a URL, or a message.
 */
package app.update.state

import com.velnedex.evlevo.ui.features.launcher.mvvm.model.ConfigType

sealed class UpdateState {
    object Idle : UpdateState()
    object Loading : UpdateState()
    class ConfigLoaded(val configType: ConfigType) : UpdateState()
    class AppUpdateRequired(val isRequired: Boolean, val url: String) : UpdateState() {

        /**
         * Returns fixed text, leaving out isRequired and url.
         */
        override fun toString() = "required to app-update"
    }
    class UrlRequired(val isRequired: Boolean, val url: String) : UpdateState()
    object Completed : UpdateState()
    object Unavailable : UpdateState()
    class Failed(val message: String?) : UpdateState()

    object VersionChecked : UpdateState() {

        override fun toString() = "version-checked"
    }
}
