/*
 * Builds the request headers for REST and websocket calls. The two user agents are fixed once in
 * init from the WebView user agent, app version, deeplink path and device model. They differ only
 * in the "rest" or "wss" segment. Each header map is rebuilt per access so it picks up the current
 * member data.
 */
package app.config.impl

import android.webkit.WebSettings
import client.AppConfigurationProvider
import com.velnedex.evlevo.BuildConfig
import device.DeeplinkPathProvider
import device.DeviceDetailsProvider
import network.RequestHeadersProvider
import login.LoginStorage

class HeaderProvider (
    webSettings: WebSettings,
    deeplinkPathProvider: DeeplinkPathProvider,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val deviceDetailsProvider: DeviceDetailsProvider,
    private val storage: LoginStorage)
    : RequestHeadersProvider {

    private val wssUserAgent : String
    override val restUserAgent : String
    /**
     * onLaunch is called before versionInfo is read; with AppConfiguration it does nothing.
     */
    init {
        val androidWebUa = webSettings.userAgentString
        appConfigurationProvider.onLaunch()
        val versionInfo = "v${appConfigurationProvider.versionInfo.name}"
        val buildInfo = appConfigurationProvider.versionInfo.versionCode
        val iconPath = deeplinkPathProvider.path
        val model = " model:${deviceDetailsProvider.deviceModel}"
        // Joined with colons. For versionCode 45 and model X, the tail reads
        // ...:rest:v<name>:45:<path>: model:X, and the model segment keeps its leading space.
        val restColonSeparated = sequenceOf(
            "Chrome cordova",
            "android",
            BuildConfig.APPLICATION_ID,
            "rest",
            versionInfo,
            buildInfo,
            iconPath,
            model)
            .joinToString(separator = ":")
        restUserAgent = "$androidWebUa $restColonSeparated"
        val wssColonSeparated = sequenceOf(
            "Chrome cordova",
            "android",
            BuildConfig.APPLICATION_ID,
            "wss",
            versionInfo,
            buildInfo,
            iconPath,
            model)
            .joinToString(separator = ":")
        wssUserAgent = "$androidWebUa $wssColonSeparated"
    }

    /**
     * Each read builds a new map and queries versionInfo, and through it the package manager,
     * again.
     */
    override val wssHeaders : Map<String, String> get() = compileHeaders(wssUserAgent)
    override val restHeaders : Map<String, String> get() = compileHeaders(restUserAgent)

    private fun compileHeaders(userAgent: String) : Map<String, String> {
        val headers = mutableMapOf(
            "Client-Id" to "android",
            "Client-App-Version" to appConfigurationProvider.versionInfo.name,
            "Client-OS-Version" to deviceDetailsProvider.osVersion,
            "Client-Language" to deviceDetailsProvider.language2,
            "User-Agent" to userAgent)
        // Login-specific headers are added only when member data is stored; each null field is
        // skipped.
        storage.getMemberData()?.run {
            // The ids go through toInt and back to text, so the header holds an integer form.
            memberId?.toInt()?.toString()?.let { headers["client-memberid"] = it }
            loginId?.toInt()?.toString()?.let { headers["client-loginid"] = it }
            // The same gaming token is sent under both client-authtoken and secureToken.
            thirdPartyGamingToken?.let {
                headers["client-authtoken"] = it
                headers["secureToken"] = it
            }
        }
        return headers
    }
}
