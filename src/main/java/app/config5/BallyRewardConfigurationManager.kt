package app.config5

import com.velnedex.evlevo.core.managers.configuration.models.BallyGalvoLixConfiguration

interface BallyRewardConfigurationManager {
    /**
     * Returns the reward hub configuration model; no other members are declared.
     */
    val ballyRewardConfiguration: BallyGalvoLixConfiguration
}
