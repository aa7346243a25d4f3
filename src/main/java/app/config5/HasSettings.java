package app.config5;

import app.config.AdobeCampaignConfiguration;

public interface HasSettings {
    /**
     * Returns an AdobeCampaignConfiguration, whatever the getter name suggests.
     */
    AdobeCampaignConfiguration getSettings();
}
