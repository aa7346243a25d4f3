package app.config5

import app.config.OtpConfiguration

interface HasGateway {
    /**
     * Returns the OtpConfiguration.
     */
    val otpConfiguration: OtpConfiguration
}
