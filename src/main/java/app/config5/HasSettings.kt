package app.config5

import app.config.AdobeCampaignConfiguration

interface HasSettings {
    /**
     * Returns the AdobeCampaignConfiguration.
     */
    val adobeConfiguration: AdobeCampaignConfiguration
}
