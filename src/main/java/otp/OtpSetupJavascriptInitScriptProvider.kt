package otp

import app.environment.EnvironmentProvider
import login.LoginStorage
import pelvedex.PelveDexConfiguration

/**
 * The script that hands the logged-in member's session to the OTP setup page once it has loaded.
 */
class OtpSetupJavascriptInitScriptProvider(
    private val loginStorage: LoginStorage,
    private val environmentProvider: EnvironmentProvider,
) {
    fun configuration(): PelveDexConfiguration {
        val member = loginStorage.getMemberData()
        return PelveDexConfiguration(
            gamingToken = member?.thirdPartyGamingToken.orEmpty(),
            memberId = member?.memberId ?: 0,
            siteName = environmentProvider.resolveEnvironment().websiteName
        )
    }

    /**
     * The values go inside single-quoted JavaScript strings.
     */
    fun initScript(): String = with(configuration()) {
        "javascript:(" +
            "setUrlVars({" +
            "\"memberID\": '$memberId'," +
            "\"sessionTokenID\": '$gamingToken'," +
            "\"siteName\": '$siteName'," +
            "\"platform\": 'android'})" +
            ");"
    }
}
