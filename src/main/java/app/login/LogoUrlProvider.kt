package app.login

import logo.LogoProvider as LogoProviderImpl

/**
 * LogoUrlProvider is a concrete implementation of the [LogoUrlSource] function,
 * acting as a wrapper around the [LogoProviderImpl].
 * @param logoProvider The provider used to retrieve the logo URL.
 */
class LogoUrlProvider(
    private val logoProvider: LogoProviderImpl
): LogoUrlSource {

    /**
     * This function provides a string representing the URL of the logo.
     * It reads [LogoProviderImpl.baseUrl] internally.
     * @return String representing the URL of the logo.
     */
    override fun invoke() : String {
        // The base logo URL is returned as is, with no colour variant chosen.
        return logoProvider.getBaseUrl();
    }
}
