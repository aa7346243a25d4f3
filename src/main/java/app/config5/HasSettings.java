package app.config5;

import app.config.AdobeCampaignConfiguration;

public interface HasSettings {
    /**
     * Returns the AdobeCampaignConfiguration.
     */
    AdobeCampaignConfiguration getAdobeConfiguration();
}
