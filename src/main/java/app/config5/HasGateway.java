package app.config5;

import app.config.OtpConfiguration;

public interface HasGateway {
    /**
     * Returns the OtpConfiguration.
     */
    OtpConfiguration getOtpConfiguration();
}
